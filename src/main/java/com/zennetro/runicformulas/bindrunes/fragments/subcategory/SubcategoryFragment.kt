package com.zennetro.runicformulas.bindrunes.fragments.subcategory

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.showHelp
import com.zennetro.runicformulas.Utils.toBindruneActivity
import com.zennetro.runicformulas.bindrunes.fragments.search.SearchFragmentAdapter
import com.zennetro.runicformulas.databinding.BrSubcategoryViewBinding

/** The bindrunes of one category. */
class SubcategoryFragment : Fragment(R.layout.br_subcategory_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = BrSubcategoryViewBinding.bind(view)
        val activity = requireActivity().toBindruneActivity()!!
        val tableName = requireArguments().getString(ARG_TABLE)!!
        binding.brSubTitle.text = activity.repository.categories.first { it.tableName == tableName }.title
        binding.brSubBack.setOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
        binding.brSubHelp.setOnClickListener { activity.showHelp(R.string.bindrunes_help) }
        binding.brSubRV.layoutManager = LinearLayoutManager(view.context)
        binding.brSubRV.adapter = SearchFragmentAdapter().apply {
            swapData(activity.repository.getCategory(tableName))
            onClickCallback = { activity.openShowFragment(it) }
        }
    }

    companion object {
        private const val ARG_TABLE = "ARG_TABLE"

        fun getInstance(tableName: String) = SubcategoryFragment().apply { arguments = bundleOf(ARG_TABLE to tableName) }
    }
}
