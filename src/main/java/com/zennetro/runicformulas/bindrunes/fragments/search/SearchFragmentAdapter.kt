/*
 * Holds a replaceable list of search results and binds each one to a list_row view with a fade-in,
 * a title and an image loaded from assets. Callers replace the whole list through swapData, which
 * triggers a full rebind. Row taps pass the bound item to onClickCallback.
 */
package com.zennetro.runicformulas.bindrunes.fragments.search

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.bindrunes.BindrunesHelper
import com.zennetro.runicformulas.bindrunes.db.BindruneItem

class SearchFragmentAdapter: RecyclerView.Adapter<SearchFragmentAdapter.ViewHolder>() {
    private var data = listOf<BindruneItem>()
    var onClickCallback: ((BindruneItem) -> Unit)? = null

    fun swapData(list: List<BindruneItem>) {
        this.data = list
        // This is a full refresh because the new list has no relation to the old one; it must be
        // called on the main thread, which SearchFragment ensures through runOnUiThread.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_row, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        holder.bind(data[pos])
    }

    override fun getItemCount() = data.size

    inner class ViewHolder(v: View): RecyclerView.ViewHolder(v) {
        fun bind(item: BindruneItem) {
            // Runs on every bind, including recycled rows, and fades each row from transparent to
            // opaque over 150 ms.
            ObjectAnimator.ofFloat(itemView, View.ALPHA, 0f, 1f).apply { duration = 150 }.start()
            itemView.findViewById<TextView>(R.id.title).text = item.title
            BindrunesHelper.getImageFromAsset(itemView.context, item.imageRes).also {
                itemView.findViewById<ImageView>(R.id.thumbnail).setImageDrawable(it)
            }
            itemView.setOnClickListener {
                onClickCallback?.invoke(item)
            }
        }
    }
}
