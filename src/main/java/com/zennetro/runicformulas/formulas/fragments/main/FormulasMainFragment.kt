/*
 * Lists every FormulasType, in declaration order, as a category row of MainFragmentAdapter keyed
 * by the enum name. A click turns that name back into the type and asks FormulasActivity to open
 * its category under the localized title.
 */
package com.zennetro.runicformulas.formulas.fragments.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.bindrunes.db.CategoryItem
import com.zennetro.runicformulas.bindrunes.fragments.main.MainFragmentAdapter
import com.zennetro.runicformulas.databinding.FormulasMainViewBinding
import com.zennetro.runicformulas.formulas.FormulasActivity
import com.zennetro.runicformulas.formulas.repository.FormulasType

/** The formula categories. */
class FormulasMainFragment : Fragment(R.layout.formulas_main_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FormulasMainViewBinding.bind(view)
        // Requires FormulasActivity as the host; any other activity makes this cast throw
        // ClassCastException.
        val activity = requireActivity() as FormulasActivity
        binding.formulasCategoriesRV.layoutManager = LinearLayoutManager(view.context)
        binding.formulasCategoriesRV.adapter = MainFragmentAdapter(FormulasType.values().map {
            CategoryItem(it.imageRes, getString(it.titleRes), it.name)
        }).apply {
            onClickCallback = { name ->
                val type = FormulasType.valueOf(name)
                activity.openCategoryFragment(getString(type.titleRes), type)
            }
        }
        // Close finishes the whole activity, unlike the category screen's close, which only goes
        // back.
        binding.formulasMainClose.setOnClickListener { activity.finish() }
        binding.formulasMainSearch.setOnClickListener { activity.openSearchFragment() }
    }
}
