/*
 * Screen where runes are stacked into the bindrune: it draws the shared vm.runes list in the image
 * view and keeps the edit controls in step with the selected rune. The image view holds the same
 * list object as the view model, so adding or removing through vm.runes changes what is drawn.
 * Runes come back from the add dialog as a drawable id through the child fragment manager's result
 * API, and Next opens the save screen only when at least one rune is placed.
 */
package com.zennetro.runicformulas.brdbuilder.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.brdbuilder.builder
import com.zennetro.runicformulas.brdbuilder.create.add.BRAddRunesDialog
import com.zennetro.runicformulas.brdbuilder.create.lib.BRPlacedRune
import com.zennetro.runicformulas.databinding.BrCreateConfigViewBinding

/** Places runes over one another; the selected one is flipped, cloned, deleted or given its size back. */
class BRConfigFragment : Fragment(R.layout.br_create_config_view) {
    private val vm: BRBuilderViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = BrCreateConfigViewBinding.bind(view)
        val image = binding.brccImage
        val controls = listOf(binding.brccCloneButton, binding.brccDeleteButton, binding.brccInitialScaleButton,
            binding.brccFlipHorizontal, binding.brccFlipVertical)
        // Set before selected is assigned below, because the selected setter fires onSelect, and
        // this is what enables the controls and sets the flip switches; with no selection all five
        // controls are disabled.
        image.onSelect = { rune ->
            controls.forEach { it.isEnabled = rune != null }
            binding.brccFlipHorizontal.isChecked = rune?.flipHorizontal == true
            binding.brccFlipVertical.isChecked = rune?.flipVertical == true
        }
        image.runes = vm.runes
        // Selects the topmost rune on entering the screen; an empty list gives null and disabled
        // controls.
        image.selected = vm.runes.lastOrNull()
        fun add(rune: BRPlacedRune) {
            vm.runes += rune
            image.selected = rune
        }
        // The dialog's result bundle holds the drawable id under the request key itself.
        childFragmentManager.setFragmentResultListener(BRAddRunesDialog.requestKey, viewLifecycleOwner) { key, result ->
            add(BRPlacedRune(result.getInt(key)))
        }
        view.findViewById<View>(R.id.brccAdd).setOnClickListener { BRAddRunesDialog().show(childFragmentManager, null) }
        // The switches change the selected rune in place, so invalidate is needed for the view to
        // redraw it.
        binding.brccFlipHorizontal.setOnCheckedChangeListener { _, checked -> image.selected?.flipHorizontal = checked; image.invalidate() }
        binding.brccFlipVertical.setOnCheckedChangeListener { _, checked -> image.selected?.flipVertical = checked; image.invalidate() }
        // copy makes a separate rune with the same flips, scale and words, which is added on top
        // and selected.
        binding.brccCloneButton.setOnClickListener { image.selected?.let { add(it.copy()) } }
        binding.brccDeleteButton.setOnClickListener {
            vm.runes.remove(image.selected)
            // After removal the selection falls to the new topmost rune, or to null when none
            // remain, which disables the controls.
            image.selected = vm.runes.lastOrNull()
        }
        binding.brccInitialScaleButton.setOnClickListener {
            image.selected?.scale = 1f
            image.invalidate()
        }
        view.findViewById<View>(R.id.brccBack).setOnClickListener { builder.onBackPressedDispatcher.onBackPressed() }
        view.findViewById<View>(R.id.brccNext).setOnClickListener { if (vm.runes.isNotEmpty()) builder.open(BRSaveFragment()) }
    }
}
