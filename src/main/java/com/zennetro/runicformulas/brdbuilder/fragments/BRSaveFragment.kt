/*
 * Last step of the builder: lists the runes of vm.runes in drawing order so each can be given
 * words, hidden or shown, and dragged by its handle into another order, then saves the bindrune
 * under a title. Edits change the rune objects in the shared list directly, so the rendered image
 * and the saved rows both see them. Saving renders the visible runes to a bitmap, writes it and
 * every rune in one transaction, and pops the builder's back stack.
 */
package com.zennetro.runicformulas.brdbuilder.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.toast
import com.zennetro.runicformulas.brdbuilder.builder
import com.zennetro.runicformulas.brdbuilder.create.lib.BRCreateImageView
import com.zennetro.runicformulas.brdbuilder.create.lib.BRPlacedRune
import com.zennetro.runicformulas.brdbuilder.repository.BRBindrunesDatabase
import com.zennetro.runicformulas.brdbuilder.repository.BRRunesVariantsRepository
import com.zennetro.runicformulas.databinding.BrCreateInputViewBinding
import com.zennetro.runicformulas.databinding.BrCreateSaveItemBinding
import com.zennetro.runicformulas.databinding.BrCreateSaveViewBinding
import java.util.Collections

/** The placed runes in drawing order, each with words, shown or hidden, dragged into order; then saved. */
class BRSaveFragment : Fragment(R.layout.br_create_save_view) {
    private val vm: BRBuilderViewModel by activityViewModels()
    /**
     * Reads vm.runes on every call, so its rows follow the shared list as it is reordered.
     */
    private val adapter = RunesAdapter()

    /**
     * Dragging starts only from the handle, as long-press dragging is turned off; no swipe
     * direction is enabled, so onSwiped does nothing.
     */
    internal val reorder = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(recyclerView: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            // Each move step swaps two adjacent entries in the shared list, so drawing order
            // changes as the user drags; e.g. dragging item 0 down to row 2 swaps 0 with 1, then 1
            // with 2.
            Collections.swap(vm.runes, from.bindingAdapterPosition, to.bindingAdapterPosition)
            adapter.notifyItemMoved(from.bindingAdapterPosition, to.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun isLongPressDragEnabled() = false
    }
    private val dragging = ItemTouchHelper(reorder)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = BrCreateSaveViewBinding.bind(view)
        binding.msSaveFlowOrderRV.adapter = adapter
        dragging.attachToRecyclerView(binding.msSaveFlowOrderRV)
        binding.msSaveCloseButton.setOnClickListener { builder.onBackPressedDispatcher.onBackPressed() }
        binding.msSaveSpreadButton.setOnClickListener { askAndSave() }
    }

    private fun askAndSave() {
        val input = BrCreateInputViewBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext(), R.style.DialogStyle).setTitle(R.string.br_save_title)
            .setView(input.root).setPositiveButton(R.string.save_button, null).setNegativeButton(R.string.cancel, null).show()
        // The positive button's listener is replaced after show, so an empty title keeps the
        // dialog open with a toast instead of closing it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // The title is trimmed, so a title of only spaces counts as empty; the description is
            // saved as typed.
            val title = input.msInputSpreadTitle.text.toString().trim()
            if (title.isEmpty()) return@setOnClickListener requireContext().toast(getString(R.string.br_no_title))
            // Renders at the default 512-pixel size from the current list, so hidden runes are
            // left out of the image but are still saved as rows.
            val image = BRCreateImageView.render(requireContext(), vm.runes)
            BRBindrunesDatabase(requireContext()).use { it.save(title, input.msInputSpreadDescription.text.toString(), vm.runes, image) }
            dialog.dismiss()
            requireContext().toast(getString(R.string.br_saved))
            // Pops every entry off the activity's fragment back stack once the bindrune is stored.
            builder.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    private inner class RunesAdapter : RecyclerView.Adapter<RunesAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(BrCreateSaveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val rune = vm.runes[position]
            holder.binding.brcSaveItemImage.setImageResource(rune.res)
            // The rune's name is the hint, so a row with no words still shows which rune it is.
            holder.binding.brcSaveItemDescription.hint = BRRunesVariantsRepository.nameOf(requireContext(), rune.res)
            holder.binding.brcSaveItemDescription.setText(rune.description)
            holder.showVisibility(rune)
        }

        override fun getItemCount() = vm.runes.size

        @SuppressLint("ClickableViewAccessibility")
        inner class Holder(val binding: BrCreateSaveItemBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Looked up by current adapter position at each use, so after a drag the holder edits
             * the rune now in its row; with no position the lookup gives null and the edit is
             * dropped.
             */
            private val rune get() = vm.runes.getOrNull(bindingAdapterPosition)

            init {
                // Listeners are set once per holder rather than per bind, so a recycled holder
                // never stacks watchers.
                binding.brcSaveItemDescription.doAfterTextChanged { text -> rune?.description = text.toString() }
                binding.brcSaveItemVisible.setOnClickListener { rune?.let { it.visible = !it.visible; showVisibility(it) } }
                // Pressing the handle starts the drag at once; returning false leaves the event
                // for other handlers.
                binding.brcSaveItemDrag.setOnTouchListener { _, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) dragging.startDrag(this)
                    false
                }
            }

            /**
             * Both the icon and the content description follow the flag, so screen readers report
             * the state too.
             */
            fun showVisibility(rune: BRPlacedRune) {
                binding.brcSaveItemVisible.setImageResource(if (rune.visible) R.drawable.ic_visible else R.drawable.ic_hidden)
                binding.brcSaveItemVisible.contentDescription = getString(if (rune.visible) R.string.br_shown else R.string.br_hidden)
            }
        }
    }
}
