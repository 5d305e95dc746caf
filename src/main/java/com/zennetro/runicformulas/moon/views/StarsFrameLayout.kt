/*
 * Fills a FrameLayout with twinkling white dots, which drift and wrap while isLoading is true. A
 * background HandlerThread updates every star about every 30 ms and requests a redraw. onDraw
 * paints each star at its current position and alpha. Attaching to the window starts the loop and
 * detaching quits it.
 */
package com.zennetro.runicformulas.moon.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.widget.FrameLayout

import com.zennetro.runicformulas.bindrunes.old.getPx

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.random.Random

class StarsFrameLayout @JvmOverloads constructor(context : Context, attrs: AttributeSet?, style : Int = 0) : FrameLayout(context, attrs, style) {

    private var starsCount = 100
    private val minStarSize = getPx(1)
    private val maxStarSize = getPx(4)

    private var fallingStarsThread: UpdateStarsThread? = null

    private val starsList = mutableListOf<StarHolder>()
    var isLoading = false

    init {
        // FrameLayout skips onDraw by default. Without this call, no stars would be painted.
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Makes one star per ten pixels of the larger side, so 1080×1920 gives 192. Stars are
        // built only once, so later resizes keep the first set.
        starsCount = (max(w, h) * 0.1f).roundToInt()
        if(starsList.isEmpty()) initStars()
    }

    private fun initStars() {
        cancelAnimation()
        starsList.clear()
        for (i in 0 until starsCount) {
            // Both upper bounds are exclusive, so alpha is 40 to 189 and size is below
            // maxStarSize.
            val alpha = Random.nextInt(40, 190)
            val x = (Math.random() * width).toFloat()
            val y = (Math.random() * height).toFloat()
            val size = Random.nextInt(minStarSize, maxStarSize)
            starsList.add(StarHolder(x, y, size, alpha))
        }
        startAnimation()
        updateStars()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (star in starsList) { star.draw(canvas) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
        updateStars()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the quit thread, so a later attach starts a new one.
        cancelAnimation()
    }

    private fun updateStars() {
        val thread = fallingStarsThread
        // Each thread posts its loop only once. isRunning then stays true, so the calls from
        // initStars and onAttachedToWindow don't stack loops.
        if (thread == null || thread.isRunning) return
        thread.post {
            for (star in starsList) {
                star.update()
            }
            // The post variant is needed because this block runs on the handler thread.
            postInvalidateOnAnimation()
        }
    }

    fun cancelAnimation() {
        fallingStarsThread?.quit()
        fallingStarsThread = null
    }

    fun startAnimation() {
        if (fallingStarsThread == null) {
            fallingStarsThread = UpdateStarsThread()
        }
    }

    private class UpdateStarsThread : HandlerThread("UpdateStarsThread") {

        var isRunning = false

        val handler by lazy { Handler(looper) }

        init {
            start()
        }

        // Runs the block every 30 ms until the thread quits
        fun post(block: () -> Unit) {
            isRunning = true
            handler.postDelayed({
                block.invoke()
                post(block)
            }, 30)
        }
    }

    private inner class StarHolder(val x: Float, val y: Float, val size: Int, val alpha: Int) {

        var currentX = x
        var currentY = y
        /**
         * The divisor is 1 or 2, so a star with alpha 150 starts at 150 or 75.
         */
        var currentAlpha = alpha/Random.nextInt(1, 3)
        private var isForward = true

        private val starsPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        val speed = Random.nextDouble(0.1, 3.0).toFloat()

        fun update() {
            // While loading, a star moves 5 px per tick on each axis where its origin lies past
            // the centre. On any axis where it leaves the bounds, it jumps back to its origin.
            if(isLoading) {
                val destinationX = width / 2
                val destinationY = height / 2

                val angle = 4.71238898038469 - atan2(-y, x)
                currentX += if ( x > destinationX) 5f else cos(Math.toRadians(angle)).toFloat() * -5f
                currentY += if (y > destinationY) 5f else cos(Math.toRadians(angle)).toFloat() * -5f

                if (currentX > width || currentX < 0) currentX = x
                if (currentY > height || currentY < 0) currentY = y

            } else {
                // Outside loading, each star snaps back to its origin and only its alpha changes.
                currentX = x
                currentY = y
                // Alpha fades up to the star's own alpha, then down to 10, then back up. With
                // speed 2, one step takes 75 to 77.
                if(currentAlpha >= alpha) isForward = false
                else if(currentAlpha <= 10) isForward = true
                currentAlpha = if(isForward) (currentAlpha + speed).roundToInt() else (currentAlpha - speed).roundToInt()
            }
        }

        fun draw(c : Canvas) {
            starsPaint.alpha = currentAlpha
            c.drawCircle(currentX, currentY, size / 2f, starsPaint)
        }
    }
}
