/*
 * Shows the birth rune whose id, 1 to 24, arrives under ARG_RUNE. The RunesHelper lookups take a
 * zero-based index, so each gets rune - 1, while RuneDescriptionActivity.launch gets the id
 * itself.
 */
package com.zennetro.runicformulas.zodiac.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.RunesHelper
import com.zennetro.runicformulas.bookofrunes.RuneDescriptionActivity
import com.zennetro.runicformulas.databinding.ZodiaRuneFragmentBinding

/** The birth rune: its image, name and keywords, and a way to its page. */
class ZodiacRuneFragment : Fragment(R.layout.zodia_rune_fragment) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ZodiaRuneFragmentBinding.bind(view)
        // The id set by ZodiacDateFragment. Id 1 maps to index 0 in every lookup below.
        val rune = requireArguments().getInt(ARG_RUNE)
        binding.birthRuneImage.setImageResource(RunesHelper.getRuneRes(rune - 1))
        binding.birthRuneName.text = RunesHelper.getRunesNamesArray(requireContext())[rune - 1]
        binding.birthRuneDesc.text = RunesHelper.getRuneKeywords(requireContext(), rune - 1)
        binding.birthRuneMore.setOnClickListener { RuneDescriptionActivity.launch(requireContext(), rune) }
        // Goes through the dispatcher, so this button takes the same path as the system back.
        binding.birthBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    companion object {
        /**
         * The key under which ZodiacDateFragment stores the id.
         */
        internal const val ARG_RUNE = "ARG_RUNE"
    }
}
