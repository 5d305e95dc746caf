/*
 * SQLite storage for the user's bindrunes in two tables: one row per bindrune with its title,
 * description and PNG image, and one row per placed rune keyed by bindrune id and position. Runes
 * are stored by drawable resource entry name and turned back into ids on reading, and the position
 * column keeps drawing order. Callers open a helper, make one call and close it, as the fragments
 * do with use.
 */
package com.zennetro.runicformulas.brdbuilder.repository

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import com.zennetro.runicformulas.Utils.readRows
import com.zennetro.runicformulas.brdbuilder.create.lib.BRPlacedRune
import java.io.ByteArrayOutputStream

/** A bindrune the user designed; image is its rendered PNG. */
class BRSavedBindrune(val id: Long, val title: String, val description: String, val image: ByteArray)

/** The user's own bindrunes with their runes in drawing order, in the app's own database. */
class BRBindrunesDatabase(private val context: Context) : SQLiteOpenHelper(context, "my_bindrunes.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        // Columns are read by index in query and getRunes, so their order here must match those
        // indexes.
        db.execSQL("CREATE TABLE bindrunes (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, description TEXT, image BLOB)")
        db.execSQL("CREATE TABLE bindrune_runes (bindrune_id INTEGER, position INTEGER, rune TEXT, flip_horizontal INTEGER, " +
            "flip_vertical INTEGER, scale REAL, visible INTEGER, description TEXT)")
    }

    /**
     * The schema is at version 1, so there is no upgrade step.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun save(title: String, description: String, runes: List<BRPlacedRune>, image: Bitmap): Long = writableDatabase.run {
        // The bindrune and all its rune rows are written in one transaction: if any step throws,
        // endTransaction runs without setTransactionSuccessful and everything is rolled back.
        beginTransaction()
        try {
            // PNG is lossless, so the quality value 100 has no effect.
            val png = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            val id = insert("bindrunes", null, ContentValues().apply {
                put("title", title)
                put("description", description)
                put("image", png)
            })
            // The list index becomes position, so reading back in position order returns the runes
            // in drawing order.
            runes.forEachIndexed { position, rune ->
                insert("bindrune_runes", null, ContentValues().apply {
                    put("bindrune_id", id)
                    put("position", position)
                    // The entry name is stored rather than the numeric id, because resource ids
                    // can change between builds.
                    put("rune", context.resources.getResourceEntryName(rune.res))
                    // Booleans are stored as 1 or 0 in INTEGER columns, which getRunes reads back
                    // by comparing with 1.
                    put("flip_horizontal", rune.flipHorizontal)
                    put("flip_vertical", rune.flipVertical)
                    put("scale", rune.scale)
                    put("visible", rune.visible)
                    put("description", rune.description)
                })
            }
            setTransactionSuccessful()
            id
        } finally {
            endTransaction()
        }
    }

    fun getAll(): List<BRSavedBindrune> = query(null)

    fun get(id: Long): BRSavedBindrune? = query(id).firstOrNull()

    /**
     * A null id gives no selection, so every bindrune is returned, newest first by descending id.
     */
    private fun query(id: Long?) = readableDatabase.query("bindrunes", null, id?.let { "id = ?" }, id?.let { arrayOf(it.toString()) },
        null, null, "id DESC").readRows { BRSavedBindrune(it.getLong(0), it.getString(1), it.getString(2), it.getBlob(3)) }

    fun getRunes(id: Long): List<BRPlacedRune> =
        readableDatabase.query("bindrune_runes", null, "bindrune_id = ?", arrayOf(id.toString()), null, null, "position").readRows {
            // getIdentifier returns 0 when no drawable has the stored name.
            BRPlacedRune(context.resources.getIdentifier(it.getString(2), "drawable", context.packageName),
                it.getInt(3) == 1, it.getInt(4) == 1, it.getFloat(5), it.getInt(6) == 1, it.getString(7))
        }
}
