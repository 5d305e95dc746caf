/*
 * Binds a fixed list of categories to list_row views, each showing a drawable resource and a
 * title. Row taps report the category's tableName through onClickCallback, which the owner sets
 * after construction; until it is set, taps do nothing.
 */
package com.zennetro.runicformulas.bindrunes.fragments.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.bindrunes.db.CategoryItem

class MainFragmentAdapter(val data: List<CategoryItem>): RecyclerView.Adapter<MainFragmentAdapter.ViewHolder>() {
    /**
     * Receives the category's tableName rather than the CategoryItem; while null, clicks are
     * ignored.
     */
    var onClickCallback: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        holder.bind(data[pos])
    }

    override fun getItemCount() = data.size

    inner class ViewHolder(v: View): RecyclerView.ViewHolder(v) {
        /**
         * The click listener is reassigned on every bind, so a recycled row reports the item it
         * now shows.
         */
        fun bind(item: CategoryItem) = with(itemView) {
            val imageView = findViewById<ImageView>(R.id.thumbnail)
            imageView.setImageResource(item.imageRes)
            findViewById<TextView>(R.id.title).text = item.title
            this.setOnClickListener {
                onClickCallback?.invoke(item.tableName)
            }
        }
    }
}
