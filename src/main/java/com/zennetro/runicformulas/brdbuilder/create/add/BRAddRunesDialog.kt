/*
 * Shows a full-screen dialog where the user picks one rune from one of two rune sets and hands the
 * pick back to the caller through the fragment result API. The view model holds the chosen set as
 * a flow. The dialog collects that flow to swap the adapter's list and move the chip background.
 * The chip click listeners only tell the view model which set was chosen, and the collector then
 * redraws the dialog. Tapping a rune posts the result and closes the dialog.
 */
package com.zennetro.runicformulas.brdbuilder.create.add

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.brdbuilder.repository.BRRunesVariantsRepository
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BRAddRunesDialog : DialogFragment(R.layout.br_create_add_rune_dialog_view) {

    private val vm: BRAddRuneViewModel by viewModels()
    private val runeSetsAdapter = BRAddRuneAdapter()

    companion object {
        // This string is both the request key and the bundle key of the result, so the listener
        // must use it for both.
        const val requestKey = "addRuneRequestKey"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dialog windows wrap their content by default, so the window is stretched to fill the
        // screen in both directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        dialog?.window?.decorView?.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(view.context, R.color.colorPrimary)
        )

        // Show the selected rune set and highlight its chip
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs in the view lifecycle scope, so it stops when the view is
            // destroyed and its findViewById calls always find a live view. collectLatest drops an
            // unfinished update when a newer set arrives.
            vm.runesSetFlow.collectLatest {
                when (it) {
                    BRAddRuneSets.Standard -> {
                        runeSetsAdapter.submitList(BRRunesVariantsRepository.runes)
                        view.findViewById<TextView>(R.id.brCreateAddDialogStandardVariant)
                            .setBackgroundResource(R.drawable.br_chip_bg)
                        view.findViewById<TextView>(R.id.brCreateAddDialogStylizedVariant)
                            .background = null
                    }
                    BRAddRuneSets.Stylized -> {
                        runeSetsAdapter.submitList(BRRunesVariantsRepository.runesVariantOne)
                        view.findViewById<TextView>(R.id.brCreateAddDialogStandardVariant)
                            .background = null
                        view.findViewById<TextView>(R.id.brCreateAddDialogStylizedVariant)
                            .setBackgroundResource(R.drawable.br_chip_bg)
                    }
                }
            }
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.brCreateAddDialogRecycler)

        // Rune cells flow left to right in rows and wrap onto a new row when one is full. Leftover
        // space in each row is spread between the cells.
        val flexboxLayoutManager = FlexboxLayoutManager(view.context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.SPACE_BETWEEN
        }
        recyclerView.layoutManager = flexboxLayoutManager
        recyclerView.adapter = runeSetsAdapter

        // The tapped rune is stored under requestKey. The result is set before dismiss() so it is
        // posted before the dialog goes away.
        runeSetsAdapter.setCallback {
            setFragmentResult(requestKey, bundleOf(requestKey to it))
            dismiss()
        }

        // The click only changes view-model state, and the collector above does the redraw. This
        // keeps a single path for the redraw, and the choice outlives configuration changes.
        view.findViewById<TextView>(R.id.brCreateAddDialogStandardVariant).setOnClickListener {
            vm.setRunes(BRAddRuneSets.Standard)
        }

        view.findViewById<TextView>(R.id.brCreateAddDialogStylizedVariant).setOnClickListener {
            vm.setRunes(BRAddRuneSets.Stylized)
        }

    }

}
