/*
 * Opens the bundled Hávamál stanza database read-only. On first construction the asset is copied
 * into the app's files folder, and every later instance reuses that copy. Queries map rows by
 * column index, so the column order id, stanza, quote, explanation must hold.
 */
package com.zennetro.runicformulas.hovamol.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.zennetro.runicformulas.Utils.readRows
import com.zennetro.runicformulas.favorites.repository.FavoriteModel
import java.io.File

data class HovamolStanza(val stanza: Int, val quote: String, val explanation: String = "")

/** The Hávamál stanzas, copied from the assets: table stanzas (id, stanza, quote, explanation). */
class HovamolDatabase(context: Context) {
    private val db: SQLiteDatabase

    init {
        val file = File(context.filesDir, dbName)
        // An existing copy is never replaced, so a changed asset only reaches devices that have no
        // file yet.
        if (!file.exists()) context.assets.open(dbName).use { input -> file.outputStream().use { input.copyTo(it) } }
        db = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
    }

    fun getStanzaForFavorite(favorite: FavoriteModel): HovamolStanza? =
        db.query("stanzas", null, "stanza = ?", arrayOf(favorite.favId.toString()), null, null, null).use {
            // Only stanza and quote are read, so explanation stays empty; if several rows share
            // the stanza number, the first row returned wins.
            if (it.moveToFirst()) HovamolStanza(it.getInt(1), it.getString(2)) else null
        }

    fun getAllStanzas(): List<HovamolStanza> =
        db.query("stanzas", null, null, null, null, null, "stanza").readRows { HovamolStanza(it.getInt(1), it.getString(2), it.getString(3)) }

    fun close() = db.close()

    companion object {
        private const val dbName = "hovamol.db"
    }
}
