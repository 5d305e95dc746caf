package com.zennetro.runicformulas.search.view.adapter.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.loader.R
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.bindrunes.BindrunesHelper
import com.zennetro.runicformulas.bindrunes.db.BindruneItem

/**
 * Row for one bindrune; a tap passes the item to the callback, and a null callback makes the tap
 * do nothing.
 */
class BindruneHolder(
    v: View,
    private val onBindruneTapCallback: ((BindruneItem) -> Unit)?
) : RecyclerView.ViewHolder(v) {

    /**
     * The title id comes from the androidx.loader R class while the image id comes from the app's
     * R, so the layout must use both ids.
     */
    private val bindruneTitle = v.findViewById<TextView>(R.id.title)
    private val bindruneImage =
        v.findViewById<ImageView>(com.zennetro.runicformulas.R.id.thumbnail)

    fun bind(item: BindruneItem) {
        val context = itemView.context
        val bindruneImageDrawable =
            BindrunesHelper.getImageFromAsset(context, item.imageRes)

        bindruneImage.setImageDrawable(bindruneImageDrawable)
        bindruneTitle.setText(item.title)
        // The listener is reset on every bind so a recycled row reports its current item.
        itemView.setOnClickListener {
            onBindruneTapCallback?.invoke(item)
        }
    }
}
