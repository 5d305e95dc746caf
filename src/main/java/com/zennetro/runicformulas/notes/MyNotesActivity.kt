package com.zennetro.runicformulas.notes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.databinding.NotesListViewBinding

class MyNotesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(NotesListViewBinding.inflate(layoutInflater).root)
    }

    companion object {
        const val EXTRA_RUNE_ID = "EXTRA_RUNE_ID"

        /** Opens the notes on a new note about the rune with this id. */
        fun getIntentStartFromRune(context: Context, runeId: Int): Intent =
            Intent(context, MyNotesActivity::class.java).putExtra(EXTRA_RUNE_ID, runeId)
    }
}
