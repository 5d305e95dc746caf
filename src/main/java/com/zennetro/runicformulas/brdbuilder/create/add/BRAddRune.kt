/*
 * Support for picking a rune to add: a view model holding the chosen rune set, starting at
 * Standard and exposed read-only as a StateFlow, and a list adapter of drawable ids whose items
 * report a tap. The adapter compares items by value only, since an id is the whole item.
 */
package com.zennetro.runicformulas.brdbuilder.create.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.databinding.DialogBrAddItemBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

enum class BRAddRuneSets { Standard, Stylized }

class BRAddRuneViewModel : ViewModel() {
    private val runesSet = MutableStateFlow(BRAddRuneSets.Standard)
    val runesSetFlow: StateFlow<BRAddRuneSets> = runesSet

    /**
     * Setting the set that is already chosen emits nothing, as a StateFlow skips equal values.
     */
    fun setRunes(set: BRAddRuneSets) {
        runesSet.value = set
    }
}

/** Rune images to pick from; a tap hands the image's drawable id to the callback. */
class BRAddRuneAdapter : ListAdapter<Int, BRAddRuneAdapter.Holder>(object : DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
}) {
    private var callback: ((Int) -> Unit)? = null

    fun setCallback(callback: (Int) -> Unit) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DialogBrAddItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val res = getItem(position)
        holder.binding.dialogBRItemImage.setImageResource(res)
        // The listener captures this item's id, so it is set again on each bind; taps before
        // setCallback is called do nothing.
        holder.itemView.setOnClickListener { callback?.invoke(res) }
    }

    class Holder(val binding: DialogBrAddItemBinding) : RecyclerView.ViewHolder(binding.root)
}
