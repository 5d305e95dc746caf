/*
 * Switches the whole activity between three content views with setContentView: a copy screen while
 * GodsDatabase copies its data, the list of gods, and one god's description. The list and
 * description bindings are inflated once and reused on every switch. The back callback is enabled
 * only while a description shows, so back returns to the list from there and leaves the activity
 * from the list.
 */
package com.zennetro.runicformulas.gods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.databinding.GodsCopyBinding
import com.zennetro.runicformulas.databinding.GodsDescriptionBinding
import com.zennetro.runicformulas.databinding.GodsMainBinding
import com.zennetro.runicformulas.databinding.GodsMainItemBinding
import com.zennetro.runicformulas.gods.repository.GodsDatabase
import com.zennetro.runicformulas.gods.repository.GodsModel
import com.zennetro.runicformulas.gods.repository.GodsRepository
import kotlinx.coroutines.launch

/** The gods and goddesses: their list, and the description of one. */
class GodsActivity : AppCompatActivity() {
    /**
     * Lazy, so neither layout is inflated until first needed, and afterwards the same views are
     * kept, together with the adapter set on the list.
     */
    private val main by lazy { GodsMainBinding.inflate(layoutInflater) }
    private val description by lazy { GodsDescriptionBinding.inflate(layoutInflater) }

    /** Back on a description returns to the list. */
    private val backToList = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = showList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backToList)
        main.godsMainClose.setOnClickListener { finish() }
        description.godsDescClose.setOnClickListener { showList() }
        // When the copy is already current, the list loads at once and the copy screen is never
        // shown.
        if (!GodsDatabase.isUpdateNeeded(this)) {
            loadList()
            return
        }
        val copy = GodsCopyBinding.inflate(layoutInflater)
        setContentView(copy.root)
        copy.godsCopyClose.setOnClickListener { finish() }
        // The callback's flag reports failure: then the loading view is hidden and the error view
        // is shown; otherwise the list loads.
        GodsDatabase.copyDatabase(this) { error ->
            if (error) {
                copy.godsCopyLoading.isVisible = false
                copy.godsCopyError.isVisible = true
            } else loadList()
        }
    }

    /**
     * Runs in lifecycleScope, so the load is dropped if the activity is destroyed first; each call
     * replaces the adapter.
     */
    private fun loadList() = lifecycleScope.launch {
        main.godsMainRecycler.adapter = GodsAdapter(GodsRepository.getAllGodsList(this@GodsActivity))
        showList()
    }

    private fun showList() {
        // Disabling the callback hands back to the default behaviour, which finishes the activity.
        backToList.isEnabled = false
        setContentView(main.root)
    }

    private fun showDescription(god: GodsModel) {
        backToList.isEnabled = true
        description.godsDescTitle.text = god.name
        description.godsDescImage.setImageResource(god.image)
        description.godsDescText.text = god.description
        setContentView(description.root)
    }

    private inner class GodsAdapter(val gods: List<GodsModel>) : RecyclerView.Adapter<GodsAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(GodsMainItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val god = gods[position]
            holder.binding.godsMRTitle.text = god.name
            holder.binding.godsMRImage.setImageResource(god.image)
            // The adapter is an inner class, so a row click can call the activity's
            // showDescription directly.
            holder.itemView.setOnClickListener { showDescription(god) }
        }

        override fun getItemCount() = gods.size

        inner class Holder(val binding: GodsMainItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
