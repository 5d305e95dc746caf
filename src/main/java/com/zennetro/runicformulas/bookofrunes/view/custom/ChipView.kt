/*
 * Text view drawn as a chip: init applies the main text colour, the chip background and an
 * elevation, and setFlexboxLayoutParams sizes it to wrap content with equal margins inside a
 * FlexboxLayout. Every setText through this overload capitalises the first character.
 */
package com.zennetro.runicformulas.bookofrunes.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.bindrunes.old.getPx
import com.google.android.flexbox.FlexboxLayout
import java.util.Locale

class ChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextColor(ContextCompat.getColor(context, R.color.mainTextColor))
        setBackgroundResource(R.drawable.br_chip_bg)
        elevation = getPx(4).toFloat()
    }

    /**
     * Replaces any existing layout params, so call it before adding the chip to a FlexboxLayout;
     * each margin is getPx(8).
     */
    fun setFlexboxLayoutParams() {
        val lp = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(getPx(8),getPx(8), getPx(8), getPx(8))
        layoutParams = lp
    }

    /**
     * Example: "fehu" becomes "Fehu", using the default locale. Empty text and text starting with
     * any other character pass through unchanged.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        val str = text.toString().let {
            if (it.isNotEmpty()) {
                it.replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(Locale.getDefault())
                    else char.toString()
                }
            } else it
        }
        super.setText(str, type)
    }
}
