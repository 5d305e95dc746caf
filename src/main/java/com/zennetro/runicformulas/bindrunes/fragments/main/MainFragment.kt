/*
 * Shows the bindrune categories from the hosting activity's repository in a vertical list and
 * sends user actions back to that activity. Tapping a row passes the category's table name to the
 * activity to open its subcategory screen. The close button finishes the activity. The search
 * button opens search only for premium users and launches the premium screen for everyone else.
 */
package com.zennetro.runicformulas.bindrunes.fragments.main

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.App
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.toBindruneActivity
import com.zennetro.runicformulas.premium.PremiumActivity

class MainFragment : Fragment(R.layout.br_categories_view) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val categoriesRV = view.findViewById<RecyclerView>(R.id.brCategoriesRV)
        categoriesRV.layoutManager = LinearLayoutManager(categoriesRV.context)

        // The !! throws if toBindruneActivity returns null, so this fragment must be hosted where
        // that conversion succeeds.
        val data = requireActivity().toBindruneActivity()!!.repository.categories
        val adapter = MainFragmentAdapter(data)
        adapter.onClickCallback = { category ->
            requireActivity().toBindruneActivity()?.openSubcategoryFragment(category)
        }
        categoriesRV.adapter = adapter

        view.findViewById<ImageButton>(R.id.brMainClose).setOnClickListener {
            activity?.finish()
        }

        view.findViewById<ImageButton>(R.id.brMainSearch).setOnClickListener {
            if (App.billingHelper.isPremiumUser()) {
                activity?.toBindruneActivity()?.openSearchFragment()
            } else {
                PremiumActivity.launch(requireContext())
            }
        }
    }
}
