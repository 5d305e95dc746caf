/*
 * Binds a formula search result to its row. It fills in the runes text, the description and an
 * optional author line, then draws the runes as rows of images. A long press opens a popup with
 * two actions: open the formula in the designer, or add it to or remove it from favorites. Both
 * actions send non-premium users to PremiumActivity instead.
 */
package com.zennetro.runicformulas.search.view.adapter.holders

import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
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
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FormulaHolder(v: View) : RecyclerView.ViewHolder(v) {

    fun bind(item: PreFormulaModel) {
        itemView.findViewById<TextView>(R.id.f_cat_item_runes).text = item.runes
        itemView.findViewById<TextView>(R.id.f_cat_item_desc).text = item.desc
        // Both branches set visibility explicitly because a recycled row may keep the previous
        // item's state.
        if (item.author != null) {
            itemView.findViewById<TextView>(R.id.f_cat_item_author).text = item.author
            itemView.findViewById<TextView>(R.id.f_cat_item_author).show()
        } else {
            itemView.findViewById<TextView>(R.id.f_cat_item_author).visibility = View.GONE
        }

        // A new popup is built on each long press, so the favorite label reflects the stored state
        // at that moment.
        itemView.setOnLongClickListener { v ->
            val popup = PopupMenu(
                ContextThemeWrapper(v.context, R.style.MyFormulaPopup),
                v,
                Gravity.CENTER_HORIZONTAL
            )
            // isSaved is read once when the menu opens. Both the label and the action chosen below
            // depend on this snapshot, not on a fresh lookup at click time.
            val isSaved = FavRepository.isFormulasSaved(itemView.context, item)
            // The item ids 0 and 1 are matched in the click handler below. The order values 1 and
            // 2 place "open" above the favorites entry.
            popup.menu.add(0, 0, 1, itemView.context.getString(R.string.open_in_designer))
            popup.menu.add(
                0,
                1,
                2,
                if (isSaved) R.string.remove_from_favorites else R.string.add_to_favorites
            )

            popup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    0 -> {
                        if (App.billingHelper.isPremiumUser()) {
                            FormulaBuilderActivity.openFromFormula(itemView.context, item)
                        } else {
                            PremiumActivity.launch(itemView.context)
                        }
                    }

                    // If the formula was saved when the menu opened, this deletes it. Otherwise it
                    // saves it.
                    1 -> {
                        if (App.billingHelper.isPremiumUser()) {
                            if (isSaved) {
                                // The repository call runs in a coroutine started on MainScope, so
                                // the menu click returns immediately.
                                MainScope().launch {
                                    FavRepository.deleteFormulaFav(itemView.context, item)
                                }
                            } else {
                                MainScope().launch {
                                    FavRepository.saveFormulaToFavorite(itemView.context, item)
                                }
                            }
                        } else {
                            PremiumActivity.launch(itemView.context)
                        }
                    }
                }
                // Returning true marks the menu click as handled.
                true
            }
            popup.show()
            // Returning true consumes the long press.
            return@setOnLongClickListener true
        }

        val runesString = item.runes
        // The container is cleared first so that a recycled row does not keep rune views from an
        // earlier item.
        itemView.findViewById<LinearLayout>(R.id.f_cat_item_data_container).removeAllViews()
        if (runesString != null) { //drawing runes in rows
            // For example, "A+B\nC" produces two flex rows: the first holds images for A and B,
            // the second holds an image for C.
            val runesRows = runesString.split("\n")
            runesRows.forEach { rowString ->
                val row = FormulaBuilderHelper.createFlexLayout(itemView.context)
                val runes = rowString.split("+")
                runes.forEach {
                    row.addView(
                        FormulaBuilderHelper.createImageView(
                            itemView.context,
                            RunesHelper.getRuneResByName(it)
                        )
                    )
                }
                itemView.findViewById<LinearLayout>(R.id.f_cat_item_data_container).addView(row)
            }
        }
    }
}
