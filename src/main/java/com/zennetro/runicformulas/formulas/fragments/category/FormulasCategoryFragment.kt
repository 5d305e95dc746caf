/*
 * Shows the formulas of one FormulasType. getInstance stores the title and the type's enum name as
 * arguments, and onViewCreated loads that type's rows from FormulasDatabase on the IO dispatcher.
 * withHeadings then inserts a heading row before each category group, and the list goes to
 * FormulasCategoryAdapter.
 */
package com.zennetro.runicformulas.formulas.fragments.category

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.showHelp
import com.zennetro.runicformulas.databinding.FormulasCategoryViewBinding
import com.zennetro.runicformulas.formulas.repository.FormulasDatabase
import com.zennetro.runicformulas.formulas.repository.FormulasType
import com.zennetro.runicformulas.formulas.repository.PreFormulaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The formulas of one category, under a heading for each of its groups. */
class FormulasCategoryFragment : Fragment(R.layout.formulas_category_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FormulasCategoryViewBinding.bind(view)
        // The type travels as its enum name, so a fragment made without getInstance fails here on
        // the missing argument.
        val type = FormulasType.valueOf(requireArguments().getString(ARG_TYPE)!!)
        binding.formulasCategoryTitle.text = requireArguments().getString(ARG_TITLE)
        binding.formulasCategoryClose.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.formulasCategoryHelp.setOnClickListener { requireContext().showHelp(R.string.formulas_help) }
        val adapter = FormulasCategoryAdapter()
        binding.formulasCategoryRV.layoutManager = LinearLayoutManager(view.context)
        binding.formulasCategoryRV.adapter = adapter
        // Tied to the view's lifecycle, so a load still running when the view is destroyed is
        // cancelled instead of filling a dead adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            val formulas = withContext(Dispatchers.IO) {
                // A fresh database instance is opened for each load and closed once the query
                // returns.
                FormulasDatabase(requireContext()).run { getDataByType(type).also { close() } }
            }
            adapter.swapData(withHeadings(formulas))
        }
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_TYPE = "ARG_TYPE"

        fun getInstance(title: String, type: FormulasType) =
            FormulasCategoryFragment().apply { arguments = bundleOf(ARG_TITLE to title, ARG_TYPE to type.name) }

        /**
         * groupBy keeps the first-seen order of the categories and the rows' order inside each, so
         * X1, Y1, X2 become heading X, X1, X2, heading Y, Y1. A null category gives a heading with
         * an empty title.
         */
        internal fun withHeadings(formulas: List<PreFormulaModel>) = formulas.groupBy { it.category }
            .flatMap { (category, group) -> listOf(PreFormulaModel(title = category.orEmpty())) + group }
    }
}
