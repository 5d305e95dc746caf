/*
 * Reads the day and month typed as numbers and asks ZodiacActivity.birthRune for the rune id. A
 * null answer gives an error toast. Any other answer opens ZodiacRuneFragment on top, with the id
 * in its arguments.
 */
package com.zennetro.runicformulas.zodiac.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.openOnTop
import com.zennetro.runicformulas.Utils.toast
import com.zennetro.runicformulas.databinding.ZodiacDateFragmentBinding
import com.zennetro.runicformulas.zodiac.ZodiacActivity

/** Asks for the day and month of birth. */
class ZodiacDateFragment : Fragment(R.layout.zodiac_date_fragment) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ZodiacDateFragmentBinding.bind(view)
        binding.zodiacBack.setOnClickListener { requireActivity().finish() }
        binding.zodiacCalculate.setOnClickListener {
            // toIntOrNull gives null for empty or non-numeric text, and birthRune returns null for
            // those and for dates that don't exist. For example, day 30 with month 2 fails because
            // February 2000 has 29 days.
            val rune = ZodiacActivity.birthRune(binding.zodiacDay.text.toString().toIntOrNull(), binding.zodiacMonth.text.toString().toIntOrNull())
            if (rune == null) requireContext().toast(getString(R.string.error_date))
            else requireActivity().openOnTop(R.id.zodiacContainer, ZodiacRuneFragment().apply { arguments = bundleOf(ZodiacRuneFragment.ARG_RUNE to rune) })
        }
    }
}
