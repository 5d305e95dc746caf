/*
 * Binds the rune list: each row shows an image and a display name, and a tap hands that rune's
 * resource name to onTap.
 */
package com.zennetro.runicformulas.create.add

import android.content.Context
import android.widget.TextView
import android.widget.ImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.create.FormulaBuilderHelper


class AddRuneAdapter(context: Context) : RecyclerView.Adapter<AddRuneAdapter.ViewHolder>() {

    var onTap: ((String) -> Unit)? = null
    /**
     * The row count comes from this list, and runesNames is read at the same index, so the string
     * array must list the names in the same order and be at least as long.
     */
    private val runesRes = FormulaBuilderHelper.runesResName
    private val runesNames = context.resources.getStringArray(R.array.add_formula_rune_name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.add_rune_item, parent, false)

        return ViewHolder(layout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = runesRes.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(position: Int) = with(itemView) {
            val res = runesRes[position]
            findViewById<ImageView>(R.id.addRuneItemImage).setImageResource(FormulaBuilderHelper.nameToRes(context, res))
            findViewById<TextView>(R.id.addRuneItemName).text = runesNames[position]
            // Passes the resource name, not the display name; nothing happens while onTap is null.
            setOnClickListener { onTap?.invoke(res) }
        }
    }
}
