/*
 * Opening screen of the personal formula; it either closes the activity or stacks the name step
 * through the activity's next.
 */
package com.zennetro.runicformulas.personalformula.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.databinding.PfIntroFragmentViewBinding
import com.zennetro.runicformulas.personalformula.pf

class PFIntroFragment : Fragment(R.layout.pf_intro_fragment_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = PfIntroFragmentViewBinding.bind(view)
        // Finishes the whole activity, not only this fragment.
        binding.pfIntroClose.setOnClickListener { pf.finish() }
        binding.pfIntroNext.setOnClickListener { pf.next(PFNameFragment()) }
    }
}
