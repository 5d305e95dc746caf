/*
 * Switches one activity between two layouts, a list of runes and an editor for one rune's note, by
 * calling setContentView with either binding's root. Notes are stored under rune ids starting at
 * 1, while names and images are indexed from 0, hence the constant plus-one and minus-one
 * conversions. A back callback is enabled only when the editor was reached from the list, so back
 * there returns to the list instead of closing the activity.
 */
package com.zennetro.runicformulas.notes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.RunesHelper
import com.zennetro.runicformulas.Utils.share.ShareHelper
import com.zennetro.runicformulas.Utils.toast
import com.zennetro.runicformulas.databinding.NotesEditViewBinding
import com.zennetro.runicformulas.databinding.NotesListItemBinding
import com.zennetro.runicformulas.databinding.NotesListViewBinding

/** A note for each of the 24 runes: the list, and the note of one rune. */
class MyNotesActivity : AppCompatActivity() {
    /**
     * Both bindings are inflated once and kept, so the editor reuses the same views for every rune
     * it shows.
     */
    private val list by lazy { NotesListViewBinding.inflate(layoutInflater) }
    private val edit by lazy { NotesEditViewBinding.inflate(layoutInflater) }
    private val names by lazy { RunesHelper.getRunesNamesArray(this) }

    /** Back on a note opened from the list returns to the list. */
    private val backToList = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = showList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backToList)
        list.nListClose.setOnClickListener { finish() }
        // A missing extra gives 0, which fails the range check and opens the list; an id from 1 to
        // names.size opens that note directly.
        val runeId = intent.getIntExtra(EXTRA_RUNE_ID, 0)
        if (runeId in 1..names.size) showNote(runeId, fromList = false) else showList()
    }

    private fun showList() {
        backToList.isEnabled = false
        // A new adapter on each return rereads every note, so a note saved a moment ago appears in
        // the list.
        list.nListRV.adapter = NotesAdapter()
        setContentView(list.root)
    }

    private fun showNote(runeId: Int, fromList: Boolean) {
        // Opened straight from the intent, back stays with the system and finishes the activity.
        backToList.isEnabled = fromList
        edit.nEditRuneName.text = names[runeId - 1]
        edit.nEditImage.setImageResource(RunesHelper.getRuneRes(runeId - 1))
        edit.nEditText.setText(NotesRepository.getNote(this, runeId))
        // Close goes through the dispatcher so it behaves exactly like back: the list when the
        // callback is enabled, otherwise finishing.
        edit.nEditClose.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        edit.nEditSave.setOnClickListener {
            NotesRepository.saveNote(this, runeId, edit.nEditText.text.toString())
            toast(getString(R.string.notes_saved))
            // Saving always returns to the list, even for a note that was opened straight from the
            // intent.
            showList()
        }
        edit.nEditShare.setOnClickListener {
            ShareHelper(this).setText("${names[runeId - 1]}\n${edit.nEditText.text}").share()
        }
        setContentView(edit.root)
    }

    private inner class NotesAdapter : RecyclerView.Adapter<NotesAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(NotesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Position 0 is rune id 1; the row shows the note's text, or the rune's name while the
            // note is blank.
            val note = NotesRepository.getNote(this@MyNotesActivity, position + 1)
            holder.binding.nListItemImage.setImageResource(RunesHelper.getRuneRes(position))
            holder.binding.nListItemText.text = note.ifBlank { names[position] }
            holder.itemView.setOnClickListener { showNote(position + 1, fromList = true) }
        }

        override fun getItemCount() = names.size

        inner class Holder(val binding: NotesListItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val EXTRA_RUNE_ID = "EXTRA_RUNE_ID"

        /** Opens the notes on the note about the rune with this id. */
        fun getIntentStartFromRune(context: Context, runeId: Int): Intent =
            Intent(context, MyNotesActivity::class.java).putExtra(EXTRA_RUNE_ID, runeId)
    }
}
