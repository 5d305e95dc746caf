/*
 * Shows one rune: its name and original name in the header, and a list of its data from
 * RunesDataRepository. The fragment reads the rune id and the examples flag from its arguments,
 * which getInstance puts there. It loads the data on the IO dispatcher and hands it to
 * RuneDataAdapter. Taps in the list either play the rune's pronunciation or ask the host activity
 * to open a bindrune.
 */
package com.zennetro.runicformulas.bookofrunes.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.RunesHelper
import com.zennetro.runicformulas.Utils.gone
import com.zennetro.runicformulas.bookofrunes.data.RunesDataRepository
import com.zennetro.runicformulas.bookofrunes.jsinterface.AudioInterface
import com.zennetro.runicformulas.bookofrunes.RuneDescriptionActivity
import com.zennetro.runicformulas.bookofrunes.view.adapter.RuneDataAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RuneDataFragment: Fragment(R.layout.activity_new_rune_description_fragment) {
    /**
     * The id is 1-based, because the name arrays are read at runeId - 1, so the default of 1 picks
     * the first entry.
     */
    private val runeId: Int by lazy {
        requireArguments().getInt(runeIdExtra, 1)
    }

    private val showExamples: Boolean by lazy {
        requireArguments().getBoolean(showExamplesExtra, true)
    }

    /**
     * This adapter is a field, so it lives as long as the fragment, and onViewCreated attaches it
     * to each new view's RecyclerView.
     */
    private val adapter = RuneDataAdapter()

    private val runeRepository: RunesDataRepository by lazy {
        RunesDataRepository.getInstance(requireContext())
    }

    /**
     * Lazy, so it is built on the first pronounce tap. It is tied to the fragment's lifecycle,
     * which outlives the view when a bindrune example is opened on top.
     */
    private val audioInterface: AudioInterface by lazy {
        AudioInterface(
            context = requireContext(),
            runeId = runeId,
            lifecycle = lifecycle
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val runeNames = RunesHelper.getRunesNamesArray(requireContext())
        val originalNames = RunesHelper.getRunesOriginalNamesArray(requireContext())

        view.findViewById<TextView>(R.id.rdTitle).text = runeNames[runeId - 1]
        // A blank original name hides the subtitle instead of showing an empty line; for example,
        // runeId 3 reads index 2 of both arrays.
        if (originalNames[runeId - 1].isBlank()) {
            view.findViewById<TextView>(R.id.rdSubtitle).gone()
        } else {
            view.findViewById<TextView>(R.id.rdSubtitle).text = originalNames[runeId - 1]
        }

        view.findViewById<ImageView>(R.id.rdClose).setOnClickListener{
            activity?.onBackPressed()
        }

        view.findViewById<RecyclerView>(R.id.rdRuneDataRecycler).adapter = adapter

        // This load runs in the view's scope, so it is cancelled if the view is destroyed. The
        // adapter is only updated back on the main dispatcher.
        viewLifecycleOwner.lifecycleScope.launch {
            val runeData = withContext(Dispatchers.IO) {
                runeRepository.getRuneData(runeId, showExamples)
            }
            adapter.data = runeData
        }

        adapter.onPronounceRequest = {
            audioInterface.playPronunciation()
        }

        // The safe cast makes the tap do nothing when the host is any other activity.
        adapter.onBindruneTap = {
            (activity as? RuneDescriptionActivity)?.openBindruneFragment(it)
        }
    }

    companion object {
        private const val runeIdExtra = "runeIdExtra"
        private const val showExamplesExtra = "showExamplesExtra"

        /**
         * Get instance of RuneDataFragment with passed runeId. Via fragment arguments.
         */
        fun getInstance(runeId: Int, showExamples: Boolean = true): RuneDataFragment {
            // Both values go into the arguments bundle, which the lazy fields read under the same
            // keys.
            return RuneDataFragment().apply {
                arguments = bundleOf(
                    runeIdExtra to runeId,
                    showExamplesExtra to showExamples
                )
            }
        }
    }
}
