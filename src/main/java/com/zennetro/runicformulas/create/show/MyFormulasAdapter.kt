/*
 * Shows saved formulas as list rows, each with an optional title, an optional description and one
 * or more rows of rune images. setData swaps in a whole new list and redraws every row.
 * notifyItemDeleted looks up the item's index in the list the adapter still holds, so it must run
 * before that list is replaced. Taps and long presses on a row go to the onTapWidget and onLongTap
 * callbacks, which the host sets. Each callback receives the row's rune container, and the long
 * press also receives the formula.
 */
package com.zennetro.runicformulas.create.show

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.LinearLayout
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.log
import com.zennetro.runicformulas.create.FormulaBuilderHelper
import com.zennetro.runicformulas.create.FormulaModel

class MyFormulasAdapter : RecyclerView.Adapter<MyFormulasAdapter.ViewHolder>() {

    private var data: List<FormulaModel> = emptyList()

    /**
     * The list is kept by reference rather than copied, and notifyDataSetChanged rebinds every
     * visible row.
     */
    fun setData(list: List<FormulaModel>) {
        data = list
        list.size.log()
        notifyDataSetChanged()
    }

    fun notifyItemDeleted(item: FormulaModel) {
        // indexOf relies on FormulaModel equality, so the item must still be in the current list
        // for the removal to animate at the right position.
        notifyItemRemoved(data.indexOf(item))
    }

    /**
     * Both callbacks are nullable. A row with no callback set ignores the gesture, except that a
     * long press is still consumed.
     */
    var onLongTap: ((cont: ViewGroup, item: FormulaModel) -> Unit)? = null
    var onTapWidget: ((cont: ViewGroup) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.saved_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(position: Int) {
            val item = data[position]
            // Null and blank titles both hide the view. The else branch sets VISIBLE again because
            // a recycled holder may have hidden it for an earlier item.
            if (item.title.isNullOrBlank()) {
                itemView.findViewById<TextView>(R.id.savedItemTitle).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.savedItemTitle).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.savedItemTitle).text = item.title
            }
            if (item.description.isNullOrBlank()) {
                itemView.findViewById<TextView>(R.id.savedItemDesc).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.savedItemDesc).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.savedItemDesc).text = item.description
            }
            // Recycled holders still hold the previous item's rune rows, and without this the rows
            // would pile up on every rebind.
            itemView.findViewById<LinearLayout>(R.id.savedItemRunesCont).removeAllViews()
            "init position: $position".log()
            item.log()
            // Old formulas are drawn as a single row of middleRunes. The !! means an old formula
            // is expected to always have middleRunes.
            if (item.isOldFormula) {
                "isOneLine".log()
                val cont = FormulaBuilderHelper.createFlexLayout(itemView.context)
                item.middleRunes!!.forEach {
                    "For rune: $it".log()
                    cont.addView(FormulaBuilderHelper.createImageView(itemView.context, it))
                }
                itemView.findViewById<LinearLayout>(R.id.savedItemRunesCont).addView(cont)
            } else {
                // NOT one line (new builder view)
                if (item.topRunes != null) {
                    // Up to three rows are added in top, middle, bottom order. A null list skips
                    // its row, while an empty list still adds an empty row.
                    val cont = FormulaBuilderHelper.createFlexLayout(itemView.context)
                    item.topRunes?.forEach { rune ->
                        cont.addView(FormulaBuilderHelper.createImageView(itemView.context, rune))
                    }
                    itemView.findViewById<LinearLayout>(R.id.savedItemRunesCont).addView(cont)
                }
                if (item.middleRunes != null) {
                    val cont = FormulaBuilderHelper.createFlexLayout(itemView.context)
                    item.middleRunes?.forEach { rune ->
                        cont.addView(FormulaBuilderHelper.createImageView(itemView.context, rune))
                    }
                    itemView.findViewById<LinearLayout>(R.id.savedItemRunesCont).addView(cont)
                }
                if (item.bottomRunes != null) {
                    val cont = FormulaBuilderHelper.createFlexLayout(itemView.context)
                    item.bottomRunes?.forEach { rune ->
                        cont.addView(FormulaBuilderHelper.createImageView(itemView.context, rune))
                    }
                    itemView.findViewById<LinearLayout>(R.id.savedItemRunesCont).addView(cont)
                }
            }
            // Listeners are set again on each bind so they capture this item rather than an
            // earlier one. Returning true consumes the long press, so the click listener does not
            // fire as well.
            itemView.setOnLongClickListener {
                onLongTap?.invoke(itemView.findViewById<LinearLayout>(R.id.savedItemRunesCont), item)
                true
            }
            itemView.setOnClickListener {
                onTapWidget?.invoke(itemView.findViewById<LinearLayout>(R.id.savedItemRunesCont))
            }
        }
    }

}
