/*
 * A checkable star image that shows its state by its opacity and by a matching content
 * description; setChecked and toggle both go through refresh.
 */
package com.zennetro.runicformulas.favorites

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.zennetro.runicformulas.R

/** A star that shows whether the item is in the favorites. */
class FavButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs), Checkable {
    private var checked = false

    init {
        setImageResource(R.drawable.start_favorites)
        // Draws the unchecked state, at 0.4 alpha, before any setChecked call.
        refresh()
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refresh()
    }

    override fun toggle() = setChecked(!checked)

    private fun refresh() {
        alpha = if (checked) 1f else 0.4f
        // The description names the opposite action: remove when checked, add when not.
        contentDescription = context.getString(if (checked) R.string.remove_from_favorites else R.string.add_to_favorites)
    }
}
