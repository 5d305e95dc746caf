/*
 * Start screen of the builder: a list whose first item begins a new bindrune and whose other items
 * are the saved bindrunes, newest first as the database returns them. Saved bindrunes are read
 * once when the view is created, with the database closed right after; tapping one opens its
 * detail screen by id.
 */
package com.zennetro.runicformulas.brdbuilder.fragments

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.brdbuilder.builder
import com.zennetro.runicformulas.brdbuilder.repository.BRBindrunesDatabase
import com.zennetro.runicformulas.databinding.BrCreateMainItemBinding
import com.zennetro.runicformulas.databinding.BrCreateMainViewBinding

/** An entry that creates a new bindrune, then the saved ones. */
class BRMainFragment : Fragment(R.layout.br_create_main_view) {
    private val vm: BRBuilderViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = BrCreateMainViewBinding.bind(view)
        view.findViewById<View>(R.id.brcMainClose).setOnClickListener { builder.finish() }
        // Read once here, so the list reflects the database only as of this view's creation.
        val saved = BRBindrunesDatabase(requireContext()).use { it.getAll() }
        binding.brcMainRecycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(BrCreateMainItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The holders carry no binding, so the item binding is bound again from the item
                // view on every bind.
                val item = BrCreateMainItemBinding.bind(holder.itemView)
                // Position 0 is the new-bindrune entry, so saved items are offset by one; e.g.
                // position 3 shows saved[2].
                if (position == 0) {
                    item.brcMainItemImage.setImageResource(R.drawable.ic_add)
                    item.brcMainItemTitle.setText(R.string.br_new)
                    holder.itemView.setOnClickListener {
                        // Clearing the shared list starts the new bindrune empty, since the
                        // activity's view model keeps the runes of any earlier design.
                        vm.runes.clear()
                        builder.open(BRConfigFragment())
                    }
                } else {
                    val bindrune = saved[position - 1]
                    // The stored PNG bytes are decoded on the main thread at every bind.
                    item.brcMainItemImage.setImageBitmap(BitmapFactory.decodeByteArray(bindrune.image, 0, bindrune.image.size))
                    item.brcMainItemTitle.text = bindrune.title
                    holder.itemView.setOnClickListener { builder.open(BRShowFragment().apply { arguments = bundleOf(BRShowFragment.ARG_ID to bindrune.id) }) }
                }
            }

            // One more than the saved count for the new entry; with nothing saved the list shows
            // only that entry.
            override fun getItemCount() = saved.size + 1
        }
    }
}
