/*
 * Shows one of two screens, chosen by the billing helper's premium status flow: a locked screen
 * with buttons that open the formulas, bindrunes and galdrabok activities plus an unlock link, or
 * a live search screen. In search mode, each text change runs a repository search on the IO
 * dispatcher and emits the result into searchFlow. A collector on searchFlow hands each list to
 * the adapter, and bindrune taps go to the host activity.
 */
package com.zennetro.runicformulas.search.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.App
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.gone
import com.zennetro.runicformulas.Utils.show
import com.zennetro.runicformulas.bindrunes.BindrunesActivity
import com.zennetro.runicformulas.formulas.FormulasActivity
import com.zennetro.runicformulas.galdrabok.GaldrabokActivity
import com.zennetro.runicformulas.premium.PremiumActivity
import com.zennetro.runicformulas.search.SearchEverywhereActivity
import com.zennetro.runicformulas.search.model.SearchEverywhereInterface
import com.zennetro.runicformulas.search.repository.SearchRepository
import com.zennetro.runicformulas.search.view.adapter.SearchEverywhereAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SearchEverywhereFragment: Fragment(R.layout.search_everywhere_fragment) {
    /**
     * Built on first use, which is in onQueryTextChange after the view exists; requireContext
     * throws if the fragment is not attached at that moment.
     */
    internal val searchRepository: SearchRepository by lazy {
        SearchRepository(requireContext())
    }
    /**
     * Made with the fragment rather than the view; initRegularInterface attaches it to the
     * recycler and sets its tap callback.
     */
    internal val searchAdapter = SearchEverywhereAdapter()
    /**
     * Has no replay, so a list emitted before the collector below starts is not kept. Its one
     * buffered value drops the oldest, so emit never suspends.
     */
    internal val searchFlow = MutableSharedFlow<List<SearchEverywhereInterface>>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /** The search for the latest text; a new text cancels it. */
    private var searchJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment is detached, activity is null and the tap does nothing.
        view.findViewById<ImageView>(R.id.seClose).setOnClickListener {
            activity?.finish()
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed. Each status
        // value reruns one of the two init methods, so the screen switches if premium status
        // changes while it is shown.
        viewLifecycleOwner.lifecycleScope.launch {
            App.billingHelper.premiumStatusFlow.collectLatest { hasPremium ->
                if (hasPremium) {
                    initRegularInterface()
                } else {
                    initLockedInterface()
                }
            }
        }
    }

    /**
     * Each lookup goes through view?, so with no view every step is skipped.
     */
    private fun initLockedInterface() {
        view?.findViewById<LinearLayout>(R.id.searchContainer)?.gone()
        view?.findViewById<LinearLayout>(R.id.seLockedContainer)?.show()

        view?.findViewById<Button>(R.id.seOpenFormulas)?.setOnClickListener {
            context?.startActivity(Intent(context, FormulasActivity::class.java))
        }

        view?.findViewById<Button>(R.id.seOpenBindrunes)?.setOnClickListener {
            context?.startActivity(Intent(context, BindrunesActivity::class.java))
        }

        view?.findViewById<Button>(R.id.seOpenGaldrabok)?.setOnClickListener {
            context?.startActivity(Intent(context, GaldrabokActivity::class.java))
        }

        view?.findViewById<TextView>(R.id.seUnlockNow)?.setOnClickListener {
            // Starts the premium screen with the clicked view's context rather than the
            // fragment's.
            PremiumActivity.launch(it.context)
        }
    }

    private fun initRegularInterface() {
        view?.findViewById<LinearLayout>(R.id.seLockedContainer)?.gone()
        view?.findViewById<LinearLayout>(R.id.searchContainer)?.show()
        // The adapter is set before the collector below starts submitting lists to it.
        view?.findViewById<RecyclerView>(R.id.seRecycler)?.adapter = searchAdapter
        // Uses a safe cast, so a host other than SearchEverywhereActivity ignores bindrune taps.
        searchAdapter.onBindruneTapCallback = {
            (activity as? SearchEverywhereActivity)?.openBindrune(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            searchFlow.collectLatest {
                searchAdapter.submitList(it)
            }
        }

        val search = view?.findViewById<SearchView>(R.id.seSearchInput)
        search?.let {
            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning true marks submit as handled; results come only from text changes.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Each text change cancels the search still running for the previous text. Only
                    // the search itself runs on IO, and a cancelled job stops when it returns, so
                    // only the list for the latest text is emitted.
                    searchJob?.cancel()
                    searchJob = viewLifecycleOwner.lifecycleScope.launch {
                        searchFlow.emit(
                            withContext(Dispatchers.IO) { searchRepository.searchFor(newText) }
                        )
                    }

                    // True marks the change as handled by this listener.
                    return true
                }
            })
        }
    }
}
