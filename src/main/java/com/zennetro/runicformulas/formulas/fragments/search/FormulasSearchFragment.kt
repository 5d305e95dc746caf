/*
 * Runs FormulasDatabase.searchFor with the input text and shows the result in a
 * FormulasCategoryAdapter, both on each text change and on the search button.
 */
package com.zennetro.runicformulas.formulas.fragments.search

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.databinding.BrSearchViewBinding
import com.zennetro.runicformulas.formulas.fragments.category.FormulasCategoryAdapter
import com.zennetro.runicformulas.formulas.repository.FormulasDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Finds formulas by their description. */
class FormulasSearchFragment : Fragment(R.layout.br_search_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = BrSearchViewBinding.bind(view)
        val adapter = FormulasCategoryAdapter()
        binding.brSearchRV.layoutManager = LinearLayoutManager(view.context)
        binding.brSearchRV.adapter = adapter
        // Each call starts its own coroutine in the view's lifecycle scope and reads the text when
        // it starts. It then opens and closes a database instance on the IO dispatcher for one
        // query.
        fun search() = viewLifecycleOwner.lifecycleScope.launch {
            val text = binding.brSearchInput.text.toString()
            adapter.swapData(withContext(Dispatchers.IO) {
                FormulasDatabase(requireContext()).run { searchFor(text).also { close() } }
            })
        }
        // Every edit triggers a search, so the button only repeats the current one.
        binding.brSearchInput.doAfterTextChanged { search() }
        binding.brSearchButton.setOnClickListener { search() }
        binding.brSearchClose.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }
}
