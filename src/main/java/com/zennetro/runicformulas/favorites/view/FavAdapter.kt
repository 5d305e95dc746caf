/*
 * Shows saved favorites as one RecyclerView list that mixes section title rows with rows for
 * formulas, bindrunes, Hovamol stanzas and Galdrabok entries. swapData loads the FavModelOverall
 * items, getItemViewType turns each item into a numeric type, and onCreateViewHolder picks a
 * layout and holder for that number. Each favorite holder loads its full record from its own
 * database or repository at bind time. All of them share FavVH's long-press menu, which edits the
 * adapter's list, deletes the favorite through FavRepository and may drop an emptied section
 * title.
 */
package com.zennetro.runicformulas.favorites.view

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.RunesHelper
import com.zennetro.runicformulas.Utils.show
import com.zennetro.runicformulas.bindrunes.BindrunesHelper
import com.zennetro.runicformulas.bindrunes.db.BindruneItem
import com.zennetro.runicformulas.bindrunes.db.BindrunesRepository
import com.zennetro.runicformulas.create.FormulaBuilderHelper
import com.zennetro.runicformulas.databinding.HovamolFragmentItemBinding
import com.zennetro.runicformulas.favorites.repository.FavRepository
import com.zennetro.runicformulas.favorites.repository.FavModelOverall
import com.zennetro.runicformulas.favorites.repository.FavTitleModel
import com.zennetro.runicformulas.favorites.repository.FavoriteModel
import com.zennetro.runicformulas.formulas.repository.FormulasDatabase
import com.zennetro.runicformulas.galdrabok.GaldrabokHelper
import com.zennetro.runicformulas.galdrabok.repository.GaldrDatabase
import com.zennetro.runicformulas.hovamol.data.HovamolDatabase

import kotlinx.coroutines.launch

/**
 * Opens four data stores when constructed and keeps them for every later bind; they stay open
 * until closeDatabases is called.
 */
class FavAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the hosting screen and called from BindruneVH with the loaded bindrune when its row
     * is tapped; while null, taps do nothing.
     */
    var onBindruneTap: ((BindruneItem) -> Unit)? = null

    private val brRepository = BindrunesRepository(context)
    private val formulasRepository = FormulasDatabase(context)
    private val galdrDatabase = GaldrDatabase(context)
    private val hovamolDatabase = HovamolDatabase(context)

    /**
     * Titles and favorites in display order; the long-press menu removes entries in place, so each
     * removal is paired with a notifyItemRemoved at the same index.
     */
    private var data: MutableList<FavModelOverall> = mutableListOf()

    fun swapData(newList: List<FavModelOverall>) {
        // A new mutable copy is made so later removals do not touch the caller's list; the whole
        // list is then redrawn.
        this.data = newList.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View

        // Type 0 is a title, 1 a formula, 2 a bindrune and 4 a Hovamol stanza; any other number,
        // such as 3, gets the Galdrabok layout.
        return when (viewType) {
            0 -> {
                view = inflater.inflate(R.layout.formulas_cat_item_title, parent, false)
                TitleHolder(view)
            }
            1 -> {
                view = inflater.inflate(R.layout.formulas_cat_item_amulet, parent, false)
                FormulasVH(view)
            }
            2 -> {
                view = inflater.inflate(R.layout.list_row, parent, false)
                BindruneVH(view)
            }
            4 -> {
                view = inflater.inflate(R.layout.hovamol_fragment_item, parent, false)
                HovamolHolder(view)
            }
            else -> {   // Galdrabok
                view = inflater.inflate(R.layout.galdrabok_item, parent, false)
                GaldrabokHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = data[position]
        // Any item that is not a FavoriteModel on a FavVH is cast as a title pair, which relies on
        // getItemViewType giving 0 to every FavTitleModel.
        if (holder is FavVH && currentItem is FavoriteModel) {
            holder.bind(currentItem)
        } else (holder as TitleHolder).bind(currentItem as FavTitleModel)
    }

    override fun getItemViewType(position: Int): Int {
        // A favorite's own type field is returned unchanged, so a favorite with type 2 gets a
        // BindruneVH and one with type 1 gets a FormulasVH.
        return when (data[position]) {
            is FavTitleModel -> 0
            else -> (data[position] as FavoriteModel).type
        }
    }

    override fun getItemCount(): Int = data.size

    inner class TitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(favModel: FavTitleModel) {
            itemView.findViewById<TextView>(R.id.f_cat_item_title).text = favModel.title
        }
    }

    abstract inner class FavVH(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(favModel: FavoriteModel)

        /**
         * The popup has a single entry, so any menu click removes this favorite.
         */
        fun onLongClick(favModel: FavoriteModel) {
            val popup = PopupMenu(
                ContextThemeWrapper(itemView.context, R.style.MyFormulaPopup),
                itemView,
                Gravity.CENTER
                )
                popup.menu.add(itemView.context.getString(R.string.remove_from_favorites))
                popup.setOnMenuItemClickListener {
                    // The favorite is removed from the list first, and notifyItemRemoved uses this
                    // holder's adapter position.
                    data.remove(favModel)
                    notifyItemRemoved(adapterPosition)
                    // The database delete runs in the process-wide scope, so it outlives this
                    // screen, and the list change does not wait for it.
                    ProcessLifecycleOwner.get().lifecycleScope.launch {
                        FavRepository.deleteFavModel(itemView.context, favModel)
                    }
                    // Drop the section title once its last favorite is gone
                    if (data.any { model ->
                            model.type == favModel.type
                        }) return@setOnMenuItemClickListener true
                    // Titles are matched by subType against the favorite's type; removing the last
                    // favorite of type 1 finds the title with subType 1.
                    val titleToCheck: FavTitleModel? = data.filterIsInstance<FavTitleModel>()
                        .find { title -> title.subType == favModel.type }
                    if (titleToCheck != null) {
                        try {
                            // The index is read after the favorite is gone, so it matches the
                            // current list passed to notifyItemRemoved.
                            val index = data.indexOf(titleToCheck)
                            data.removeAt(index)
                            notifyItemRemoved(index)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    true
                }
            popup.show()
        }
    }

    inner class FormulasVH(view: View) : FavVH(view) {
        override fun bind(favModel: FavoriteModel) {
            // Returns null when the favorite no longer maps to a stored formula, which is handled
            // below.
            val preModel = formulasRepository.getFormulaForFavorite(favModel)
            // Recycled holders keep the rune images and the long-press menu of their earlier bind,
            // so both are replaced before anything else.
            itemView.findViewById<LinearLayout>(R.id.f_cat_item_data_container).removeAllViews()
            itemView.setOnLongClickListener {
                onLongClick(favModel)
                true
            }
            // The favorite may point at a formula that no longer exists, so an error text is shown
            // in place of the formula, and the long-press menu still removes this favorite.
            if (preModel == null) {
                itemView.findViewById<TextView>(R.id.f_cat_item_runes).text = null
                itemView.findViewById<TextView>(R.id.f_cat_item_author).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.f_cat_item_desc).text =
                    itemView.context.getString(R.string.error_br_not_found)
                return
            }
            itemView.findViewById<TextView>(R.id.f_cat_item_runes).text = preModel.runes
            itemView.findViewById<TextView>(R.id.f_cat_item_desc).text = preModel.desc
            if (preModel.author != null) {
                itemView.findViewById<TextView>(R.id.f_cat_item_author).text = preModel.author
                itemView.findViewById<TextView>(R.id.f_cat_item_author).show()
            } else itemView.findViewById<TextView>(R.id.f_cat_item_author).visibility = View.GONE

            // Rows are split on newlines and runes within a row on "+". For example, "X+Y\nZ"
            // gives two flex lines, the first with two images and the second with one.
            val list = preModel.runes?.split("\n")
            list?.let {
                for (row in it) {
                    val runeNames = row.split("+")
                    val line = FormulaBuilderHelper.createFlexLayout(itemView.context)
                    runeNames.forEach { runeName ->
                        line.addView(
                            FormulaBuilderHelper.createImageView(
                                itemView.context,
                                RunesHelper.getRuneResByName(runeName)
                            )
                        )
                    }
                        itemView.findViewById<LinearLayout>(R.id.f_cat_item_data_container)
                            .addView(line)
                }
            }
        }
    }

    inner class BindruneVH(view: View) : FavVH(view) {
        override fun bind(favModel: FavoriteModel) {
            // Null when the bindrune linked to this favorite cannot be found.
            val br = brRepository.getBindruneFromFavorite(favModel)
            if (br == null) {
                itemView.findViewById<TextView>(R.id.title).text =
                    itemView.context.getString(R.string.error_br_not_found)
                // A recycled holder would otherwise keep the earlier bindrune's image and tap.
                itemView.findViewById<ImageView>(R.id.thumbnail).setImageDrawable(null)
                itemView.setOnClickListener(null)
            } else {
                itemView.findViewById<TextView>(R.id.title).text = br.title
                itemView.findViewById<ImageView>(R.id.thumbnail).setImageDrawable(BindrunesHelper.getImageFromAsset(context, br.imageRes))
                itemView.setOnClickListener { onBindruneTap?.invoke(br) }
            }

            // Set in both branches, so a favorite with a missing bindrune can still be removed.
            itemView.setOnLongClickListener {
                onLongClick(favModel)
                true
            }
        }
    }

    inner class HovamolHolder(view: View) : FavVH(view) {
        /**
         * Bound once per holder and reused on every later bind.
         */
        private val binding = HovamolFragmentItemBinding.bind(view)

        override fun bind(favModel: FavoriteModel) {
            val hovamolItem = hovamolDatabase.getStanzaForFavorite(favModel)
            // A missing stanza shows the text "Error" and stanza number 0, and its long-press menu
            // still works.
            binding.quoteText.text = hovamolItem?.quote ?: "Error"
            binding.stanzaText.text = binding.root.context.getString(R.string.hovamol_stanza_template, hovamolItem?.stanza ?: 0)
            binding.root.setOnLongClickListener {
                onLongClick(favModel)
                true
            }
        }
    }

    inner class GaldrabokHolder(view: View) : FavVH(view) {
        override fun bind(favModel: FavoriteModel) {
            // Looked up by favId alone, while the other holders pass the whole FavoriteModel.
            val galdrModel = galdrDatabase.getGaldrabokFromFav(favModel.favId)
            itemView.findViewById<TextView>(R.id.gbItemTitle).text = galdrModel?.title
            // Stored descriptions hold escaped sequences: a backslash followed by n becomes a line
            // break, and escaped single and double quotes lose their backslash.
            itemView.findViewById<TextView>(R.id.gbItemDescription).text =
                galdrModel?.description?.replace("\\n", "\n")?.replace("\\'", "'")
                    ?.replace("\\\"", "\"")

            // A missing record falls back to image id 0, and the callback writes the drawable into
            // this holder's image view.
            GaldrabokHelper.getImageByPosition(itemView.context, galdrModel?.imageId ?: 0) {
                itemView.findViewById<ImageView>(R.id.gbItemImage).setImageDrawable(it)
            }

            // Set on every bind, so a recycled holder never keeps the menu of its earlier
            // favorite.
            itemView.setOnLongClickListener {
                onLongClick(favModel)
                true
            }

        }
    }

    /**
     * Every holder queries these stores on each bind, so this is safe to call only once no more
     * rows will be bound.
     */
    fun closeDatabases() {
        brRepository.closeDatabase()
        formulasRepository.close()
        galdrDatabase.close()
        hovamolDatabase.close()
    }
}
