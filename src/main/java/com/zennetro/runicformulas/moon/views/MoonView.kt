/*
 * Draws a moon phase in a square view: a shadow-coloured disc, clipped to itself, with a gradient
 * oval of light whose width follows the lit fraction. setMoonIllumination stores a suncalc value
 * and invalidates. drawMoon then uses the sign of the phase to pick which edge the light sits on,
 * and uses the fraction for its width.
 */
package com.zennetro.runicformulas.moon.views

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.log

import org.shredzone.commons.suncalc.MoonIllumination

class MoonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

    private val moonStartColor = ContextCompat.getColor(context, R.color.moonLightColor)
    private val moonEndColor = ContextCompat.getColor(context, R.color.moonEndColor)

    /**
     * The light fill. Its shader is replaced on every draw so the gradient spans the current
     * height.
     */
    private val lightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = moonStartColor
        this.maskFilter = BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL)
    }

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = ContextCompat.getColor(context, R.color.moonShadowColor)
        this.maskFilter = BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL)
    }

    private var moonIllumination: MoonIllumination? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Squares the view on the smaller measured side, so 400×300 becomes 300×300.
        val size = minOf(measuredWidth, measuredHeight)
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawMoon(canvas)
    }

    fun setMoonIllumination(moonIllumination: MoonIllumination?) {
        this.moonIllumination = moonIllumination
        invalidate()
    }

    private fun drawMoon(canvas: Canvas) {
        // Nothing is drawn until an illumination value has been set.
        val phase = moonIllumination?.phase ?: return
        // Turns the fraction into a percentage, so 0.25 gives 25, and passes it to log.
        val illumination = (moonIllumination!!.fraction * 100).also(::log)

        // Draw boundary moon
        val radius = ((width / 2).coerceAtMost(height / 2) * 0.95).toFloat()
        // The radius uses integer halves of the smaller side, so width 300 gives 150 × 0.95 =
        // 142.5.
        val moonPath = Path().apply {
            addCircle((width / 2).toFloat(), (height / 2).toFloat(), radius, Path.Direction.CW)
        }
        canvas.drawPath(moonPath, shadowPaint)

        // Clip canvas to boundary moon
        canvas.clipPath(moonPath)
        // Vertical gradient for the illuminated part
        lightPaint.shader = LinearGradient(0f, 0f, 0f, height.toFloat(), moonStartColor, moonEndColor, Shader.TileMode.CLAMP)
        // Display illuminated side of moon
        if (phase < 0) {
            // A negative phase anchors the light to the right edge. At 25% on width 300, the oval
            // spans 225 to 300.
            canvas.drawOval(RectF(width - width * (illumination.toFloat() / 100f), 0f, width.toFloat(), height.toFloat()), lightPaint)
        } else {
            // Otherwise the light grows from the left edge, 0 to 75 for the same numbers. The clip
            // trims the oval to the disc.
            canvas.drawOval(RectF(0f, 0f, width * (illumination.toFloat() / 100F), height.toFloat()), lightPaint)
        }
    }

    fun setShadowColor(color: Int) {
        this.shadowPaint.color = color
        invalidate()
    }
}
