/*
 * View holders that show each section of a rune page, one holder per RunePresentationModel kind,
 * each filled by its bind call. List values are shown as chips in a FlexboxLayout, text fields
 * turn literal backslash-n sequences into real line breaks, and the parts holder nests its own
 * adapter. The two example holders open a database on bind, run one search, close it and hand the
 * result to an existing list adapter, so the lookup runs each time the item is bound, on the
 * thread that binds it.
 */
package com.zennetro.runicformulas.bookofrunes.view.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.gone
import com.zennetro.runicformulas.Utils.show
import com.zennetro.runicformulas.bindrunes.db.BindruneItem
import com.zennetro.runicformulas.bindrunes.db.BindrunesRepository
import com.zennetro.runicformulas.bindrunes.fragments.search.SearchFragmentAdapter
import com.zennetro.runicformulas.bookofrunes.data.RunesDataRepository
import com.zennetro.runicformulas.bookofrunes.model.RuneDescriptionPart
import com.zennetro.runicformulas.bookofrunes.model.RunePoem
import com.zennetro.runicformulas.bookofrunes.model.RunePresentationModel
import com.zennetro.runicformulas.bookofrunes.view.custom.ChipView
import com.zennetro.runicformulas.databinding.RuneDescItemBrExampleBinding
import com.zennetro.runicformulas.databinding.RuneDescItemDescriptionBinding
import com.zennetro.runicformulas.databinding.RuneDescItemFormulasExampleBinding
import com.zennetro.runicformulas.databinding.RuneDescItemImageBinding
import com.zennetro.runicformulas.databinding.RuneDescItemKeywordsBinding
import com.zennetro.runicformulas.databinding.RuneDescItemPartBinding
import com.zennetro.runicformulas.databinding.RuneDescItemPartRecyclerBinding
import com.zennetro.runicformulas.databinding.RuneDescItemPoemBinding
import com.zennetro.runicformulas.databinding.RuneDescItemPronounceBinding
import com.zennetro.runicformulas.databinding.RuneDescItemShortBinding
import com.zennetro.runicformulas.formulas.fragments.category.FormulasCategoryAdapter
import com.zennetro.runicformulas.formulas.repository.FormulasDatabase

/**
 * Replaces whatever chips the container holds with one ChipView per non-blank value, in list
 * order; removeAllViews comes first because a recycled holder still holds the chips of its
 * previous rune. An empty or all-blank list leaves the container empty.
 */
private fun FlexboxLayout.setChips(values: List<String>) {
    removeAllViews()
    values.filter { it.isNotBlank() }.forEach { value ->
        addView(ChipView(context).apply {
            setFlexboxLayoutParams()
            text = value
        })
    }
}

class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = RuneDescItemImageBinding.bind(view)

    fun bind(model: RunePresentationModel.Image) {
        binding.mainRuneView.setImageResource(model.runeRes)
        // The look-alike row is shown or hidden on every bind, since a recycled view may come from
        // a rune that had one.
        if (model.mayLookLike == null) binding.mayLooksLikeContainer.gone()
        else {
            binding.mayLooksLikeContainer.show()
            binding.variantRuneView.setImageResource(model.mayLookLike)
        }
    }
}

class PronounceHolder(view: View, private val onPronounceRequest: (() -> Unit)?) : RecyclerView.ViewHolder(view) {
    private val binding = RuneDescItemPronounceBinding.bind(view)

    /**
     * The listener is set again on every bind; with a null callback a tap does nothing.
     */
    fun bind() = binding.pronouncePlayButton.setOnClickListener { onPronounceRequest?.invoke() }
}

class KeywordsHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = RuneDescItemKeywordsBinding.bind(view)

    fun bind(model: RunePresentationModel.Keywords) = binding.keywordsContainer.setChips(model.list)
}

class PoemHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = RuneDescItemPoemBinding.bind(view)

    fun bind(poem: RunePoem) {
        // Only the Norwegian kind gets its own title; any other poem gets the Anglo-Saxon title.
        binding.title.setText(if (poem is RunePoem.Norwegian) R.string.r_desc_norwegian_poem else R.string.r_desc_anglo_saxon_poem)
        // The stored text holds the two characters backslash and n where lines break; they are
        // turned into real newlines here.
        binding.poem.text = poem.text.replace("\\n", "\n")
    }
}

class DescriptionHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = RuneDescItemDescriptionBinding.bind(view)

    fun bind(model: RunePresentationModel.Description) {
        // Joins the description and the Anglo-Saxon poem with a blank line, skipping the poem when
        // it is null; e.g. description "A" and poem "B\nC" give A, a blank line, B, then C on its
        // own line.
        binding.textView.text = listOfNotNull(model.description, model.angloSaxonPoem).joinToString("\n\n").replace("\\n", "\n")
    }
}

class ShortHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = RuneDescItemShortBinding.bind(view)

    fun bind(model: RunePresentationModel.Short) {
        binding.title.text = model.name
        // Alternative translations are joined with a comma and a space; an empty list leaves the
        // text empty.
        binding.shortData.text = model.alternativeTranslations.joinToString(", ")
    }
}

class DescriptionPartHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = RuneDescItemPartRecyclerBinding.bind(view)

    fun bind(model: RunePresentationModel.Parts) {
        binding.partRecycler.layoutManager = LinearLayoutManager(itemView.context)
        // Parts with no non-blank value are dropped here, so no title appears over an empty chip
        // area; a new layout manager and adapter are set on every bind.
        binding.partRecycler.adapter = PartsAdapter(model.list.filter { part -> part.list.any { it.isNotBlank() } })
    }

    private class PartsAdapter(val parts: List<RuneDescriptionPart>) : RecyclerView.Adapter<PartsAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RuneDescItemPartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val part = parts[position]
            // The title comes from the repository by the part's type, since a part carries only
            // its values.
            holder.binding.title.text = RunesDataRepository.getDescriptionPartTitleByModel(holder.itemView.context, part)
            holder.binding.dataContainer.setChips(part.list)
        }

        override fun getItemCount() = parts.size

        class Holder(val binding: RuneDescItemPartBinding) : RecyclerView.ViewHolder(binding.root)
    }
}

class FormulaExampleHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = RuneDescItemFormulasExampleBinding.bind(view)

    fun bind(model: RunePresentationModel.FormulasExample) {
        binding.title.setText(R.string.r_desc_formulas_example)
        // Opens the formulas database, searches for one example by rune name and closes it in the
        // same expression; the search runs synchronously while binding.
        val example = FormulasDatabase(itemView.context).run { searchForExample(model.name).also { close() } }
        binding.fExamplesRecycler.layoutManager = LinearLayoutManager(itemView.context)
        // listOfNotNull turns a missing example into an empty list, so the section then shows only
        // its title.
        binding.fExamplesRecycler.adapter = FormulasCategoryAdapter().apply { swapData(listOfNotNull(example)) }
    }
}

class BindrunesExamplesHolder(view: View, private val onBindruneTap: ((BindruneItem) -> Unit)?) : RecyclerView.ViewHolder(view) {
    private val binding = RuneDescItemBrExampleBinding.bind(view)

    fun bind(model: RunePresentationModel.BindrunesExample) {
        binding.title.setText(R.string.r_desc_bindrunes_example)
        // Same open, search and close pattern as the formulas example, but every matching bindrune
        // is listed.
        val examples = BindrunesRepository(itemView.context).run { searchByRune(model.name).also { closeDatabase() } }
        binding.brExamplesRecycler.layoutManager = LinearLayoutManager(itemView.context)
        binding.brExamplesRecycler.adapter = SearchFragmentAdapter().apply {
            swapData(examples)
            // Taps on a bindrune go to the callback given to this holder, which may be null.
            onClickCallback = onBindruneTap
        }
    }
}
