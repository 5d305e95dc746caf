/*
 * Shows a flat list of PreFormulaModel items. Any item with a title becomes a header row, and
 * every other item becomes a formula row with runes text, a description, an optional author and
 * rows of rune images. swapData replaces the whole list and redraws it. Long-pressing a formula
 * row opens a popup to open the formula in the designer or toggle it as a favorite. Both actions
 * need a premium user, and anyone else is sent to PremiumActivity instead.
 */
package com.zennetro.runicformulas.formulas.fragments.category

import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.App
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.RunesHelper
import com.zennetro.runicformulas.Utils.show
import com.zennetro.runicformulas.create.FormulaBuilderActivity
import com.zennetro.runicformulas.create.FormulaBuilderHelper
import com.zennetro.runicformulas.favorites.repository.FavRepository
import com.zennetro.runicformulas.formulas.repository.PreFormulaModel
import com.zennetro.runicformulas.premium.PremiumActivity
import kotlinx.coroutines.launch

class FormulasCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions index straight into this list, so it should only be replaced through swapData,
     * which also notifies the view.
     */
    private var data: List<PreFormulaModel> = emptyList()
    /**
     * Process-wide scope, so favorite writes started from a popup keep running after the row or
     * its screen is gone.
     */
    private val scope = ProcessLifecycleOwner.get().lifecycleScope

    fun swapData(newData: List<PreFormulaModel>) {
        data = newData
        // Full refresh with no diffing, so every visible row is bound again.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // A non-null title alone makes a header row, so an item with both a title and runes shows
        // only its title.
        return if (data[position].title != null) viewTypeTitle else viewTypeFormula
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeTitle) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.formulas_cat_item_title, parent, false)
            TitleViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.formulas_cat_item_amulet, parent, false)
            FormulasViewHolder(itemView)
        }
    }

    /**
     * The holder class created for the view type picks which bind runs, and both read the same
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {
                holder.bind(data[position])
            }

            is FormulasViewHolder -> {
                holder.bind(data[position])
            }
        }
    }

    override fun getItemCount(): Int = data.size


    inner class FormulasViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: PreFormulaModel) {
            itemView.findViewById<TextView>(R.id.f_cat_item_runes).text = item.runes
            itemView.findViewById<TextView>(R.id.f_cat_item_desc).text = item.desc

            // Visibility is set on every bind because a recycled row keeps whatever visibility the
            // previous item left.
            if (item.author != null) {
                itemView.findViewById<TextView>(R.id.f_cat_item_author).text = item.author
                itemView.findViewById<TextView>(R.id.f_cat_item_author).show()
            } else {
                itemView.findViewById<TextView>(R.id.f_cat_item_author).visibility = View.GONE
            }

            // The listener is set again on each bind so it captures the current item, not the one
            // this recycled row showed before.
            itemView.setOnLongClickListener {
                val popup = PopupMenu(ContextThemeWrapper(it.context, R.style.MyFormulaPopup), it, Gravity.CENTER_HORIZONTAL)
                popup.menu.add(0, 0, 1, itemView.context.getString(R.string.open_in_designer))

                // Favorite state is read once, when the menu opens, and that captured value later
                // decides between delete and save.
                val isFav = FavRepository.isFormulasSaved(itemView.context, item)
                popup.menu.add(0, 1, 2, if (isFav) R.string.remove_from_favorites else R.string.add_to_favorites)

                // Item id 0 is the designer entry, and any other id is the favorite toggle.
                popup.setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == 0) {
                        if (App.billingHelper.isPremiumUser()) {
                            FormulaBuilderActivity.openFromFormula(itemView.context, item)
                        } else {
                            PremiumActivity.launch(itemView.context)
                        }
                    } else {
                        if (App.billingHelper.isPremiumUser()) {
                            if (isFav) {
                                scope.launch {
                                    FavRepository.deleteFormulaFav(itemView.context, item)
                                }
                            } else {
                                scope.launch {
                                    FavRepository.saveFormulaToFavorite(itemView.context, item)
                                }
                            }
                        } else {
                            PremiumActivity.launch(itemView.context)
                        }
                    }

                    // Returning true marks the menu click as handled.
                    return@setOnMenuItemClickListener true
                }
                popup.show()
                return@setOnLongClickListener true
            }

            // Rows are recycled, so rune views left from an earlier item are cleared first, also
            // for an item without runes.
            itemView.findViewById<LinearLayout>(R.id.f_cat_item_data_container).removeAllViews()
            if (item.runes != null) {
                // Lines are split on newlines and runes within a line on '+', so "A+B\nC" gives
                // two rows: two images, then one.
                val runes = item.runes.split("\n")
                for (runeLine in runes) {
                    val line = FormulaBuilderHelper.createFlexLayout(itemView.context)
                    val runesSingle = runeLine.split("+")
                    for (rune in runesSingle) {
                        // Each rune name is looked up through RunesHelper, and the result is
                        // handed to the image view factory.
                        line.addView(FormulaBuilderHelper.createImageView(itemView.context, RunesHelper.getRuneResByName(rune)))
                    }

                    itemView.findViewById<LinearLayout>(R.id.f_cat_item_data_container).addView(line)
                }
            }

        }
    }

    inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: PreFormulaModel) {
            itemView.findViewById<TextView>(R.id.f_cat_item_title).text = item.title
        }
    }

    /**
     * These only need to differ from each other; getItemViewType and onCreateViewHolder compare
     * against them.
     */
    private val viewTypeTitle = 1
    private val viewTypeFormula = 2
}
