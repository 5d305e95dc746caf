package com.zennetro.runicformulas.create

import android.content.Context
import android.widget.ImageView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.zennetro.runicformulas.Utils.RunesHelper
import com.zennetro.runicformulas.bindrunes.old.getPx

object FormulaBuilderHelper {
    /** Drawable names of the runes, in the order of the add_formula_rune_name array. */
    val runesResName: List<String> = RunesHelper.runesImagesIdStringWOReversed.toList()

    /**
     * getIdentifier returns 0 when no drawable has that name.
     */
    fun nameToRes(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    /** A rune image; a long press runs onDelete when it is given. */
    fun createImageView(context: Context, res: String, onDelete: (() -> Unit)? = null) = ImageView(context).apply {
        layoutParams = FlexboxLayout.LayoutParams(40.getPx(), 56.getPx()).apply { setMargins(4.getPx(), 4.getPx(), 4.getPx(), 4.getPx()) }
        setImageResource(nameToRes(context, res))
        // Returning true consumes the long press, so no click follows it.
        if (onDelete != null) setOnLongClickListener { onDelete(); true }
    }

    fun createFlexLayout(context: Context) = FlexboxLayout(context).apply {
        // Runes that don't fit on one line wrap to the next, and every line is centred.
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.CENTER
    }
}
