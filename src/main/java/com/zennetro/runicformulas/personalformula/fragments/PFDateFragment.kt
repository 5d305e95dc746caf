/*
 * Date step of the personal formula: reads day, month and year as text, checks them as a real date
 * through PFActivity.dateNumber, stores the digit sum on the activity and moves on to the
 * animation.
 */
package com.zennetro.runicformulas.personalformula.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.toast
import com.zennetro.runicformulas.databinding.PfDateFragmentViewBinding
import com.zennetro.runicformulas.personalformula.PFActivity
import com.zennetro.runicformulas.personalformula.pf

class PFDateFragment : Fragment(R.layout.pf_date_fragment_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = PfDateFragmentViewBinding.bind(view)
        binding.pfDateNext.setOnClickListener {
            val number = PFActivity.dateNumber(binding.pfDateDay.text.toString(), binding.pfDateMonth.text.toString(), binding.pfDateYear.text.toString())
            // An impossible or non-numeric date only shows a toast; nothing is stored and the
            // screen stays.
            if (number == null) return@setOnClickListener requireContext().toast(getString(R.string.error_date))
            pf.dateNumber = number
            pf.next(PFMagicFragment())
        }
    }
}
