/*
 * Makes a fixed two-second pause between the date step and the result, spinning two circles one
 * full turn in opposite directions.
 */
package com.zennetro.runicformulas.personalformula.fragments

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.databinding.PfMagicFragmentViewBinding
import com.zennetro.runicformulas.personalformula.pf

/** Turns its circles for a moment, then shows the result. */
class PFMagicFragment : Fragment(R.layout.pf_magic_fragment_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = PfMagicFragmentViewBinding.bind(view)
        ObjectAnimator.ofFloat(binding.pfMagicBigCircle, View.ROTATION, 0f, 360f).setDuration(MAGIC_MS).start()
        ObjectAnimator.ofFloat(binding.pfMagicSmallCircle, View.ROTATION, 0f, -360f).setDuration(MAGIC_MS).start()
        // The delay equals the animation length; the isResumed check stops a callback that fires
        // after the screen was paused or left from adding the result.
        view.postDelayed({ if (isResumed) pf.next(PFResultFragment()) }, MAGIC_MS)
    }

    companion object {
        const val MAGIC_MS = 2000L
    }
}
