package com.zennetro.runicformulas.bookofrunes.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.zennetro.runicformulas.bookofrunes.model.RuneDataModel

class RunesDatabase(context: Context) {
    /**
     * The file is opened read-only and must already exist, so importDatabase has to finish first;
     * otherwise openDatabase throws.
     */
    private val db: SQLiteDatabase = SQLiteDatabase.openDatabase(
        RunesDBUpdateHelper.getDatabasePath(context).path, null, SQLiteDatabase.OPEN_READONLY
    )

    /**
     * Retrieves a RuneDataModel object from the database by its runeId.
     *
     * @param runeId The ID of the rune to retrieve.
     * @return A RuneDataModel object containing the rune's data, or null if the rune could not be found.
     */
    fun getRuneData(runeId: Int) = db.rawQuery("SELECT * FROM runes WHERE id=$runeId", null)
        .use { cursor ->
            if (cursor.moveToFirst()) {
                // Columns are read by position, with column 0 skipped. Comma-separated fields are
                // split and trimmed, for example "Fire, Air" becomes [Fire, Air]; column 12 is
                // split on newlines instead.
                return@use RuneDataModel(
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3).split(",").map { it.trim() },
                    cursor.getString(4).split(",").map { it.trim() },
                    cursor.getString(5),
                    cursor.getString(6).split(",").map { it.trim() },
                    cursor.getString(7).split(",").map { it.trim() },
                    cursor.getString(8).split(",").map { it.trim() },
                    cursor.getString(9),
                    if (cursor.isNull(10)) null else cursor.getString(10),
                    if (cursor.isNull(11)) null else cursor.getString(11),
                    cursor.getString(12).split("\n").map { it.trim() },
                )
            }
            // A missing row gives null, which the repository turns into an empty list.
            null
        }

}
