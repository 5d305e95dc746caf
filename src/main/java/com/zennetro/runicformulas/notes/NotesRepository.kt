package com.zennetro.runicformulas.notes

import android.content.Context
import java.io.File

/** The user's notes: one text file a rune (ids 1 to 24) in the app's own storage. */
object NotesRepository {
    fun folder(context: Context) = File(context.filesDir, "notes")

    /**
     * A note that was never saved reads as the empty string.
     */
    fun getNote(context: Context, runeId: Int): String =
        File(folder(context), "$runeId.txt").takeIf { it.exists() }?.readText().orEmpty()

    fun saveNote(context: Context, runeId: Int, text: String) {
        // The folder is made on the first save; writeText replaces any earlier note for that rune.
        folder(context).mkdirs()
        File(folder(context), "$runeId.txt").writeText(text)
    }
}
