package com.zennetro.runicformulas.brdbuilder.create.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.bindrunes.old.getPx

/** One rune placed on the bindrune: its image, flips, size, visibility and the user's words about it. */
data class BRPlacedRune(
    val res: Int,
    var flipHorizontal: Boolean = false,
    var flipVertical: Boolean = false,
    var scale: Float = 1f,
    var visible: Boolean = true,
    var description: String = "",
)

/**
 * The bindrune being designed: its runes drawn over one another in order, the selected one outlined.
 * A tap selects the topmost rune under it; a pinch resizes the selected one.
 */
class BRCreateImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    /**
     * Assigning a new list redraws the view. Changes made to the list in place need invalidate().
     */
    var runes: MutableList<BRPlacedRune> = mutableListOf()
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Every assignment, including null or the same rune, is reported to onSelect and redraws the
     * view.
     */
    var selected: BRPlacedRune? = null
        set(value) {
            field = value
            onSelect?.invoke(value)
            invalidate()
        }

    /**
     * Set this before selected is first assigned, or that first report is missed.
     */
    var onSelect: ((BRPlacedRune?) -> Unit)? = null

    private val outline = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = getPx(2).toFloat()
        color = ContextCompat.getColor(context, R.color.colorAccent)
    }

    private val pinch = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Each pinch step multiplies the selected rune's scale and keeps it between 0.2 and 3;
            // e.g. 2.5 × 1.5 gives 3. With nothing selected, it only redraws.
            selected?.let { it.scale = (it.scale * detector.scaleFactor).coerceIn(0.2f, 3f) }
            invalidate()
            return true
        }
    })

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        draw(context, canvas, width, height, runes)
        // The outline is drawn last so it sits over every rune. It is drawn even when the selected
        // rune is hidden.
        selected?.let { canvas.drawRect(bounds(context, it, width, height), outline) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        pinch.onTouchEvent(event)
        // Selection happens on finger lift, and only while no pinch is in progress.
        if (event.actionMasked == MotionEvent.ACTION_UP && !pinch.isInProgress) {
            // Later runes are drawn on top, so lastOrNull picks the topmost visible rune under the
            // touch. A tap on empty space keeps the current selection.
            runes.lastOrNull { it.visible && bounds(context, it, width, height).contains(event.x, event.y) }?.let { selected = it }
            performClick()
        }
        // Always consumes the event, so the following moves and the lift arrive here and reach the
        // pinch detector.
        return true
    }

    override fun performClick() = super.performClick()

    companion object {
        /** Where a rune is drawn: centred, as high as most of the canvas times its scale. */
        fun bounds(context: Context, rune: BRPlacedRune, width: Int, height: Int) =
            bounds(ContextCompat.getDrawable(context, rune.res)!!, rune, width, height)

        private fun bounds(drawable: Drawable, rune: BRPlacedRune, width: Int, height: Int): RectF {
            // Height is 80% of the shorter side times the scale, and width keeps the drawable's
            // aspect. E.g. a 1000×800 view, scale 1 and a 100×200 drawable give h = 640, w = 320
            // and rect (340, 80, 660, 720).
            val h = minOf(width, height) * 0.8f * rune.scale
            val w = h * drawable.intrinsicWidth / drawable.intrinsicHeight
            return RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        }

        /** Draws the visible runes in order, each flipped and sized as placed. */
        fun draw(context: Context, canvas: Canvas, width: Int, height: Int, runes: List<BRPlacedRune>) {
            // Hidden runes are skipped, both on screen and in the rendered image. List order is
            // drawing order.
            runes.filter { it.visible }.forEach { rune ->
                val drawable = ContextCompat.getDrawable(context, rune.res)!!
                val rect = bounds(drawable, rune, width, height)
                drawable.setBounds(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
                canvas.save()
                // Flips mirror about the rune's own centre, so a flipped rune stays in place.
                // save/restore stops one rune's flip from carrying over to the next.
                canvas.scale(if (rune.flipHorizontal) -1f else 1f, if (rune.flipVertical) -1f else 1f, rect.centerX(), rect.centerY())
                drawable.draw(canvas)
                canvas.restore()
            }
        }

        /** The bindrune as a square image. */
        fun render(context: Context, runes: List<BRPlacedRune>, size: Int = 512): Bitmap =
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also { draw(context, Canvas(it), size, size, runes) }
    }
}
