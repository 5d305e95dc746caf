/*
 * Displays a mixed list of search results, where each entry is a bindrune, a formula or a
 * galdrabok item, and each kind gets its own row layout and holder. getItemViewType picks an
 * integer tag from the item's runtime class. onCreateViewHolder turns that tag into the matching
 * layout and holder, and onBindViewHolder fills the holder with the same item. submitList swaps in
 * the whole list at once. The bindrune tap callback is passed to holders only when they are
 * created.
 */
package com.zennetro.runicformulas.search.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.bindrunes.db.BindruneItem
import com.zennetro.runicformulas.formulas.repository.PreFormulaModel
import com.zennetro.runicformulas.galdrabok.models.GaldrabokModel
import com.zennetro.runicformulas.search.model.SearchEverywhereInterface
import com.zennetro.runicformulas.search.view.adapter.holders.BindruneHolder
import com.zennetro.runicformulas.search.view.adapter.holders.FormulaHolder
import com.zennetro.runicformulas.search.view.adapter.holders.GaldrabokHolder

class SearchEverywhereAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: List<SearchEverywhereInterface> = emptyList()
    /**
     * Each BindruneHolder copies this value when it is constructed, so changing it later does not
     * reach holders that already exist.
     */
    var onBindruneTapCallback: ((BindruneItem) -> Unit)? = null

    /**
     * Replaces the list and redraws every row without computing differences, so an empty list
     * simply clears the view.
     */
    fun submitList(newData: List<SearchEverywhereInterface>) {
        data = newData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ViewTypes.formula ->
                FormulaHolder(inflater.inflate(R.layout.formulas_cat_item_amulet, parent, false))

            ViewTypes.bindrune -> BindruneHolder(
                inflater.inflate(R.layout.list_row, parent, false),
                onBindruneTapCallback
            )

            ViewTypes.sigil ->
                GaldrabokHolder(inflater.inflate(R.layout.galdrabok_item, parent, false))

            else ->
                DummyHolder(View(parent.context))
        }
    }

    /**
     * For example, a GaldrabokModel gives 3, which onCreateViewHolder maps to the galdrabok_item
     * layout. Any other SearchEverywhereInterface type gives -1 and becomes an empty DummyHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is BindruneItem -> ViewTypes.bindrune
            is PreFormulaModel -> ViewTypes.formula
            is GaldrabokModel -> ViewTypes.sigil
            else -> ViewTypes.undefined
        }
    }

    override fun getItemCount(): Int =
        data.size

    /**
     * The casts hold because each holder's class was chosen from the class of the item at this
     * position. A DummyHolder matches no branch and stays blank.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FormulaHolder -> holder.bind(data[position] as PreFormulaModel)
            is BindruneHolder -> holder.bind(data[position] as BindruneItem)
            is GaldrabokHolder -> holder.bind(data[position] as GaldrabokModel)
        }
    }

    private class DummyHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * The values only need to be distinct. undefined is the tag for unknown item types.
     */
    private object ViewTypes {
        const val undefined = -1
        const val bindrune = 2
        const val formula = 1
        const val sigil = 3
    }
}
