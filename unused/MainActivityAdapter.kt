/*
 * Lists menu entries, each with a thumbnail and a title, and passes taps and long presses by
 * position to onItemClick and onLongItemClick. While ads are enabled every title is shown.
 * disableAds hides the last row by lowering the count and notifying the removal, so titles and
 * imageIds must stay in the same order.
 */
package com.zennetro.runicformulas

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.list_row.view.*

class MainActivityAdapter(

        private val titles: List<String>,
        private val imageIds: Array<Int>,
) : RecyclerView.Adapter<MainActivityAdapter.ViewHolder>() {

    var onItemClick: ((Int) -> Unit)? = null
    var onLongItemClick: ((Int) -> Unit)? = null
    // Starts true; only disableAds changes it, and nothing sets it back.
    private var isAdsEnabled = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_row, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount(): Int {
        return if (isAdsEnabled) titles.size else titles.size - 1
    }

    fun disableAds() {
        isAdsEnabled = false
        // The hidden row is the last title, at index titles.size - 1.
        notifyItemRemoved(titles.size - 1)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){

        fun bind(pos: Int) {
            itemView.thumbnail.setImageResource(imageIds[pos])
            itemView.title.text = titles[pos]
            // Entries 17 and 18 (external app and Instagram) keep their own icon colours
            if (pos == 17 || pos == 18) {
                if (Build.VERSION.SDK_INT >= 21) {
                    itemView.thumbnail.imageTintList = null
                    itemView.thumbnail.backgroundTintList = null
                }
                itemView.thumbnail.colorFilter = null
            } else {
                // Every other entry is greyed with a fixed tint, and the branch above has to clear
                // it because recycled views keep their previous filter.
                itemView.thumbnail.setColorFilter(Color.parseColor("#C6C6C6"))
            }

            itemView.setOnClickListener { onItemClick?.invoke(pos) }
            itemView.setOnLongClickListener {
                onLongItemClick?.invoke(pos)
                // Returning true consumes the long press, so no ordinary click follows.
                true
            }
        }
    }
}
