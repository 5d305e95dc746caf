/*
 * Shows one bindrune search result as a title plus an image loaded from assets, and passes row
 * taps to the callback given at construction.
 */
package com.zennetro.runicformulas.search.view.adapter.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.bindrunes.BindrunesHelper
import com.zennetro.runicformulas.bindrunes.db.BindruneItem

class BindruneHolder(
    v: View,
    private val onBindruneTapCallback: ((BindruneItem) -> Unit)?
) : RecyclerView.ViewHolder(v) {

    private val bindruneTitle = v.findViewById<TextView>(R.id.title)
    private val bindruneImage = v.findViewById<ImageView>(R.id.thumbnail)

    /**
     * The click listener is set again on every bind, so a recycled row always reports the item it
     * currently shows. If the callback is null, a tap does nothing.
     */
    fun bind(item: BindruneItem) {
        bindruneImage.setImageDrawable(BindrunesHelper.getImageFromAsset(itemView.context, item.imageRes))
        bindruneTitle.setText(item.title)
        itemView.setOnClickListener {
            onBindruneTapCallback?.invoke(item)
        }
    }
}
