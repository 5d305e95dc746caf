/*
 * Searches bindrunes by title through the hosting activity's repository, lists the matches, and
 * opens a tapped result through the activity. Queries run on a single background thread, so they
 * execute one at a time in submission order, and results are posted back to the UI thread to
 * replace the adapter's list. Typing searches once the input is longer than three characters and
 * clears the list otherwise, while the search button searches any non-blank input. Apostrophes are
 * stripped from queries before they reach the repository.
 */
package com.zennetro.runicformulas.bindrunes.fragments.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.toBindruneActivity
import com.zennetro.runicformulas.bindrunes.db.BindruneItem
import java.util.concurrent.Executors

class SearchFragment: Fragment(R.layout.br_search_view) {
    /**
     * Lazy, so the activity is looked up only at the first search, after the fragment is attached;
     * the !! throws if toBindruneActivity returns null.
     */
    private val repo by lazy { (requireActivity().toBindruneActivity()!!.repository) }
    /**
     * One worker thread is shared by typed and button searches and is shut down in onDestroy.
     */
    private val executor = Executors.newSingleThreadExecutor()

    init {
        // Set in init so the fades apply from the first time the fragment is shown.
        enterTransition = Fade(Fade.MODE_IN)
        exitTransition = Fade(Fade.MODE_OUT)
    }

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = SearchFragmentAdapter()
        adapter.onClickCallback = { item: BindruneItem ->
            activity?.toBindruneActivity()?.openShowFragment(item)
        }

        view.findViewById<RecyclerView>(R.id.br_search_rv).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        view.findViewById<EditText>(R.id.br_search_input).apply {
            addTextChangedListener(object: TextWatcher { // Setup Listener for text input
                override fun afterTextChanged(text: Editable?) {}

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    if (text == null) return

                    if (text.length > 3) { // Apply this filter on 4th character
                        // Copied to a String now because the CharSequence may change before the
                        // background task runs; this copy is also what results are matched against
                        // when they return.
                        val query = text.toString()
                        executor.execute {
                            val items = repo.searchByTitle(query.replace("'", ""))
                            // Results may arrive after the fragment detaches; a null activity
                            // simply drops them, and so does a text changed since.
                            activity?.runOnUiThread {
                                if (this@apply.text.toString() == query) adapter.swapData(items)
                            }
                        }
                    } else {
                        adapter.swapData(listOf()) // Clear data when there are fewer than 4 characters
                    }
                }
            })
        }

        // Button click
        view.findViewById<ImageButton>(R.id.br_search_button).setOnClickListener {
            val input = view.findViewById<EditText>(R.id.br_search_input).text.toString()
            // Unlike typing, the button has no minimum length, so a one-letter query such as "a"
            // still searches.
            if (input.isBlank()) return@setOnClickListener

            executor.execute { // Search BindruneItems on background thread
                val items = repo.searchByTitle(input.replace("'", ""))
                activity?.runOnUiThread {
                    adapter.swapData(items)
                }
            }
        }

        // Close button
        view.findViewById<ImageButton>(R.id.br_search_close).setOnClickListener {
            // Closing goes through the activity's back handling.
            activity?.onBackPressed()
        }

        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            view.findViewById(R.id.br_search_input), 0)
    }
}
