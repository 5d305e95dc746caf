package com.zennetro.runicformulas.brdbuilder

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.openOnTop
import com.zennetro.runicformulas.Utils.toast
import com.zennetro.runicformulas.bindrunes.old.getPx
import com.zennetro.runicformulas.brdbuilder.create.add.BRAddRunesDialog
import com.zennetro.runicformulas.brdbuilder.create.lib.BRCreateImageView
import com.zennetro.runicformulas.brdbuilder.create.lib.BRPlacedRune
import com.zennetro.runicformulas.brdbuilder.repository.BRBindrunesDatabase
import com.zennetro.runicformulas.brdbuilder.repository.BRRunesVariantsRepository
import com.zennetro.runicformulas.databinding.BrCreateConfigViewBinding
import com.zennetro.runicformulas.databinding.BrCreateInputViewBinding
import com.zennetro.runicformulas.databinding.BrCreateMainItemBinding
import com.zennetro.runicformulas.databinding.BrCreateMainViewBinding
import com.zennetro.runicformulas.databinding.BrCreateSaveItemBinding
import com.zennetro.runicformulas.databinding.BrCreateSaveViewBinding
import com.zennetro.runicformulas.databinding.BrCreateShowViewBinding
import java.util.Collections

/** The bindrune designer: the user's bindrunes, and a new one placed, ordered and saved. */
class BRBuilderActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragmentContainer })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, BRMainFragment()).commit()
        }
    }

    fun open(fragment: Fragment) = openOnTop(R.id.fragmentContainer, fragment)
}

/** The runes of the bindrune being designed, shared by its screens. */
class BRBuilderViewModel : ViewModel() {
    val runes = mutableListOf<BRPlacedRune>()
}

private val Fragment.builder get() = requireActivity() as BRBuilderActivity

/** An entry that creates a new bindrune, then the saved ones. */
class BRMainFragment : Fragment(R.layout.br_create_main_view) {
    private val vm: BRBuilderViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = BrCreateMainViewBinding.bind(view)
        view.findViewById<View>(R.id.brcMainClose).setOnClickListener { builder.finish() }
        val saved = BRBindrunesDatabase(requireContext()).use { it.getAll() }
        binding.brcMainRecycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(BrCreateMainItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = BrCreateMainItemBinding.bind(holder.itemView)
                if (position == 0) {
                    item.brcMainItemImage.setImageResource(R.drawable.ic_add)
                    item.brcMainItemTitle.setText(R.string.br_new)
                    holder.itemView.setOnClickListener {
                        vm.runes.clear()
                        builder.open(BRConfigFragment())
                    }
                } else {
                    val bindrune = saved[position - 1]
                    item.brcMainItemImage.setImageBitmap(BitmapFactory.decodeByteArray(bindrune.image, 0, bindrune.image.size))
                    item.brcMainItemTitle.text = bindrune.title
                    holder.itemView.setOnClickListener { builder.open(BRShowFragment().apply { arguments = bundleOf(ARG_ID to bindrune.id) }) }
                }
            }

            override fun getItemCount() = saved.size + 1
        }
    }
}

/** Places runes over one another; the selected one is flipped, cloned, deleted or given its size back. */
class BRConfigFragment : Fragment(R.layout.br_create_config_view) {
    private val vm: BRBuilderViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = BrCreateConfigViewBinding.bind(view)
        val image = binding.brccImage
        val controls = listOf(binding.brccCloneButton, binding.brccDeleteButton, binding.brccInitialScaleButton,
            binding.brccFlipHorizontal, binding.brccFlipVertical)
        image.onSelect = { rune ->
            controls.forEach { it.isEnabled = rune != null }
            binding.brccFlipHorizontal.isChecked = rune?.flipHorizontal == true
            binding.brccFlipVertical.isChecked = rune?.flipVertical == true
        }
        image.runes = vm.runes
        image.selected = vm.runes.lastOrNull()
        fun add(rune: BRPlacedRune) {
            vm.runes += rune
            image.selected = rune
        }
        childFragmentManager.setFragmentResultListener(BRAddRunesDialog.requestKey, viewLifecycleOwner) { key, result ->
            add(BRPlacedRune(result.getInt(key)))
        }
        view.findViewById<View>(R.id.brccAdd).setOnClickListener { BRAddRunesDialog().show(childFragmentManager, null) }
        binding.brccFlipHorizontal.setOnCheckedChangeListener { _, checked -> image.selected?.flipHorizontal = checked; image.invalidate() }
        binding.brccFlipVertical.setOnCheckedChangeListener { _, checked -> image.selected?.flipVertical = checked; image.invalidate() }
        binding.brccCloneButton.setOnClickListener { image.selected?.let { add(it.copy()) } }
        binding.brccDeleteButton.setOnClickListener {
            vm.runes.remove(image.selected)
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

/** The placed runes in drawing order, each with words, shown or hidden, dragged into order; then saved. */
class BRSaveFragment : Fragment(R.layout.br_create_save_view) {
    private val vm: BRBuilderViewModel by activityViewModels()
    private val adapter = RunesAdapter()

    internal val reorder = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(recyclerView: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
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
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val title = input.msInputSpreadTitle.text.toString().trim()
            if (title.isEmpty()) return@setOnClickListener requireContext().toast(getString(R.string.br_no_title))
            val image = BRCreateImageView.render(requireContext(), vm.runes)
            BRBindrunesDatabase(requireContext()).use { it.save(title, input.msInputSpreadDescription.text.toString(), vm.runes, image) }
            dialog.dismiss()
            requireContext().toast(getString(R.string.br_saved))
            builder.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    private inner class RunesAdapter : RecyclerView.Adapter<RunesAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(BrCreateSaveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val rune = vm.runes[position]
            holder.binding.brcSaveItemImage.setImageResource(rune.res)
            holder.binding.brcSaveItemDescription.hint = BRRunesVariantsRepository.nameOf(requireContext(), rune.res)
            holder.binding.brcSaveItemDescription.setText(rune.description)
            holder.showVisibility(rune)
        }

        override fun getItemCount() = vm.runes.size

        @SuppressLint("ClickableViewAccessibility")
        inner class Holder(val binding: BrCreateSaveItemBinding) : RecyclerView.ViewHolder(binding.root) {
            private val rune get() = vm.runes.getOrNull(bindingAdapterPosition)

            init {
                binding.brcSaveItemDescription.doAfterTextChanged { text -> rune?.description = text.toString() }
                binding.brcSaveItemVisible.setOnClickListener { rune?.let { it.visible = !it.visible; showVisibility(it) } }
                binding.brcSaveItemDrag.setOnTouchListener { _, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) dragging.startDrag(this)
                    false
                }
            }

            fun showVisibility(rune: BRPlacedRune) {
                binding.brcSaveItemVisible.setImageResource(if (rune.visible) R.drawable.ic_visible else R.drawable.ic_hidden)
                binding.brcSaveItemVisible.contentDescription = getString(if (rune.visible) R.string.br_shown else R.string.br_hidden)
            }
        }
    }
}

/** A saved bindrune: its image, its description and its runes. */
class BRShowFragment : Fragment(R.layout.br_create_show_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = BrCreateShowViewBinding.bind(view)
        val id = requireArguments().getLong(ARG_ID)
        val (bindrune, runes) = BRBindrunesDatabase(requireContext()).use { it.get(id)!! to it.getRunes(id) }
        binding.brcShowImage.setImageBitmap(BitmapFactory.decodeByteArray(bindrune.image, 0, bindrune.image.size))
        binding.brcShowDescription.text = bindrune.description
        val names = runes.map { BRRunesVariantsRepository.nameOf(requireContext(), it.res) }
        binding.brcShowRunesText.text = names.joinToString(" + ")
        runes.forEachIndexed { i, rune ->
            binding.brcShowRunesContainer.addView(LinearLayout(requireContext()).apply {
                gravity = android.view.Gravity.CENTER_VERTICAL
                addView(ImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(40.getPx(), 56.getPx())
                    setImageResource(rune.res)
                    scaleX = if (rune.flipHorizontal) -1f else 1f
                    scaleY = if (rune.flipVertical) -1f else 1f
                })
                addView(TextView(context).apply {
                    setPadding(16.getPx(), 0, 0, 0)
                    setTextColor(ContextCompat.getColor(context, R.color.mainTextColor))
                    text = rune.description.ifBlank { names[i] }
                })
            })
        }
    }
}

private const val ARG_ID = "ARG_ID"
