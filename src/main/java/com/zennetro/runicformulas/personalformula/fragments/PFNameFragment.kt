/*
 * Name step of the personal formula. The name's number is recalculated and stored on the activity
 * after every text change, and tapping the shown number lets the user overwrite it by hand before
 * going on to the date step.
 */
package com.zennetro.runicformulas.personalformula.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.databinding.PfNameFragmentViewBinding
import com.zennetro.runicformulas.databinding.PfNameNumberDialogViewBinding
import com.zennetro.runicformulas.personalformula.PFActivity
import com.zennetro.runicformulas.personalformula.pf

class PFNameFragment : Fragment(R.layout.pf_name_fragment_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = PfNameFragmentViewBinding.bind(view)
        fun showNumber(number: Int) {
            pf.nameNumber = number
            binding.pfNameInputCalculated.text = number.toString()
        }
        // Run once at start so the stored and shown number match whatever text the field starts
        // with.
        showNumber(PFActivity.nameNumber(binding.pfNameInput.text.toString()))
        binding.pfNameInput.doAfterTextChanged { showNumber(PFActivity.nameNumber(it.toString())) }
        binding.pfNameInputCalculated.setOnClickListener {
            val dialogView = PfNameNumberDialogViewBinding.inflate(layoutInflater)
            val dialog = AlertDialog.Builder(requireContext(), R.style.DialogStyle).setView(dialogView.root).show()
            dialogView.pfNameDialogDone.setOnClickListener {
                // Input that isn't a whole number is ignored and the old number stays; a later
                // edit of the name replaces a number typed by hand.
                dialogView.pfNameDialogInput.text.toString().toIntOrNull()?.let(::showNumber)
                dialog.dismiss()
            }
        }
        binding.pfNameNext.setOnClickListener {
            // Only the stored name is trimmed; the number came from the untrimmed text, where
            // spaces count nothing anyway.
            pf.name = binding.pfNameInput.text.toString().trim()
            pf.next(PFDateFragment())
        }
    }
}
