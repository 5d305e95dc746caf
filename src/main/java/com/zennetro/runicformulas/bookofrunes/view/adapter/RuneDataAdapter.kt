/*
 * Feeds a RecyclerView with a rune's presentation sections, one row per RunePresentationModel in
 * data. getItemViewType maps each model subclass to a ViewTypes id, and onCreateViewHolder
 * inflates the layout and holder for that id. onBindViewHolder then picks the branch by holder
 * class and casts the model at the same position to the subclass that holder needs. Replacing data
 * rebinds the whole list. The two callbacks are handed to holders only when they are created, so
 * they should be set before the first rows appear.
 */
package com.zennetro.runicformulas.bookofrunes.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.bindrunes.db.BindruneItem
import com.zennetro.runicformulas.bookofrunes.model.RunePresentationModel
import com.zennetro.runicformulas.bookofrunes.view.holders.BindrunesExamplesHolder
import com.zennetro.runicformulas.bookofrunes.view.holders.DescriptionHolder
import com.zennetro.runicformulas.bookofrunes.view.holders.DescriptionPartHolder
import com.zennetro.runicformulas.bookofrunes.view.holders.FormulaExampleHolder
import com.zennetro.runicformulas.bookofrunes.view.holders.ImageHolder
import com.zennetro.runicformulas.bookofrunes.view.holders.KeywordsHolder
import com.zennetro.runicformulas.bookofrunes.view.holders.PoemHolder
import com.zennetro.runicformulas.bookofrunes.view.holders.PronounceHolder
import com.zennetro.runicformulas.bookofrunes.view.holders.ShortHolder

class RuneDataAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list calls notifyDataSetChanged, so every visible row is rebound without
     * item animations; changing the contents of the same list without reassigning it sends no
     * notification.
     */
    var data: List<RunePresentationModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read only in onCreateViewHolder and passed to each new BindrunesExamplesHolder; holders
     * created before this is set receive null, and reassigning it later does not reach existing
     * holders.
     */
    var onBindruneTap: ((BindruneItem) -> Unit)? = null
    /**
     * Handed to PronounceHolder at creation in the same way as onBindruneTap, so the value at that
     * moment is the one the holder gets.
     */
    var onPronounceRequest: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The id comes from getItemViewType; any unknown id, including the -1 returned for an
        // unmapped model, yields a DummyHolder over an empty View so the row still lays out.
        return when (viewType) {
            ViewTypes.image -> {
                val view = inflater.inflate(R.layout.rune_desc_item_image, parent, false)
                ImageHolder(view)
            }
            ViewTypes.keywords -> {
                val view = inflater.inflate(R.layout.rune_desc_item_keywords, parent, false)
                KeywordsHolder(view)
            }
            ViewTypes.poem -> {
                val view = inflater.inflate(R.layout.rune_desc_item_poem, parent, false)
                PoemHolder(view)
            }
            ViewTypes.descPart -> {
                val view = inflater.inflate(R.layout.rune_desc_item_part_recycler, parent, false)
                DescriptionPartHolder(view)
            }
            ViewTypes.description -> {
                val view = inflater.inflate(R.layout.rune_desc_item_description, parent, false)
                DescriptionHolder(view)
            }
            ViewTypes.pronounce -> {
                val view = inflater.inflate(R.layout.rune_desc_item_pronounce, parent, false)
                PronounceHolder(view, onPronounceRequest)
            }
            ViewTypes.short -> {
                val view = inflater.inflate(R.layout.rune_desc_item_short, parent, false)
                ShortHolder(view)
            }
            ViewTypes.brExamples -> {
                val view = inflater.inflate(R.layout.rune_desc_item_br_example, parent, false)
                BindrunesExamplesHolder(view, onBindruneTap)
            }
            ViewTypes.formulaExamples -> {
                val view = inflater.inflate(R.layout.rune_desc_item_formulas_example, parent, false)
                FormulaExampleHolder(view)
            }
            else -> DummyHolder(View(parent.context))
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold only because getItemViewType and onCreateViewHolder pair each model
        // subclass with exactly one holder class; a mismatch would throw ClassCastException. A
        // DummyHolder matches no branch and is left unbound, and PronounceHolder binds without the
        // model.
        val model = data[position]
        when (holder) {
            is ImageHolder -> holder.bind(model as RunePresentationModel.Image)
            is PronounceHolder -> holder.bind()
            is DescriptionHolder -> holder.bind(model as RunePresentationModel.Description)
            is KeywordsHolder -> holder.bind(model as RunePresentationModel.Keywords)
            is DescriptionPartHolder -> holder.bind(model as RunePresentationModel.Parts)
            is PoemHolder -> holder.bind((model as RunePresentationModel.Poem).poem)
            is ShortHolder -> holder.bind(model as RunePresentationModel.Short)
            is BindrunesExamplesHolder -> holder.bind(model as RunePresentationModel.BindrunesExample)
            is FormulaExampleHolder -> holder.bind(model as RunePresentationModel.FormulasExample)
        }
    }

    /**
     * Example: a Poem at some position returns 6, onCreateViewHolder turns 6 into a PoemHolder,
     * and onBindViewHolder passes that Poem's poem field to it. Any subclass not listed returns
     * -1.
     */
    override fun getItemViewType(position: Int): Int {
        val model = data[position]
        return when (model) {
            is RunePresentationModel.Image -> ViewTypes.image
            is RunePresentationModel.Pronounce -> ViewTypes.pronounce
            is RunePresentationModel.Description -> ViewTypes.description
            is RunePresentationModel.Keywords -> ViewTypes.keywords
            is RunePresentationModel.Parts -> ViewTypes.descPart
            is RunePresentationModel.Poem -> ViewTypes.poem
            is RunePresentationModel.Short -> ViewTypes.short
            is RunePresentationModel.BindrunesExample -> ViewTypes.brExamples
            is RunePresentationModel.FormulasExample -> ViewTypes.formulaExamples
            else -> -1
        }
    }

    /**
     * Ids must stay distinct, because RecyclerView reuses holders between rows that report the
     * same view type.
     */
    private object ViewTypes {
        const val image = 1
        const val pronounce = 2
        const val description = 3
        const val keywords = 4
        const val descPart = 5
        const val poem = 6
        const val short = 7
        const val brExamples = 8
        const val formulaExamples = 9
    }

    /**
     * Placeholder for unmapped view types; it shows nothing and is never bound.
     */
    private class DummyHolder(v: View) : RecyclerView.ViewHolder(v)
}
