/*
 * importDatabase copies the galdrabok database from the assets into filesDir whenever the version
 * stored in preferences differs from databaseVersion. Each instance opens that copy read-only, so
 * the import has to run before an instance is made.
 */
package com.zennetro.runicformulas.galdrabok.repository

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zennetro.runicformulas.Utils.readRows
import com.zennetro.runicformulas.galdrabok.models.GaldrabokModel
import java.io.File

/** The bundled galdrabok database, copied from the assets: table staves (id, title, description, image_id). */
class GaldrDatabase(context: Context) {
    private val db = SQLiteDatabase.openDatabase(File(context.filesDir, dbName).path, null, SQLiteDatabase.OPEN_READONLY)

    fun getGaldrabokFromFav(favId: Int): GaldrabokModel? =
        db.query("staves", null, "image_id = ?", arrayOf(favId.toString()), null, null, null).use {
            // Returns the first stave whose image_id equals the favorite's key, or null if none
            // does.
            if (it.moveToFirst()) read(it) else null
        }

    /**
     * A substring match on title or description, ordered by id; a % or _ in the text works as a
     * LIKE wildcard.
     */
    fun searchFor(text: String): List<GaldrabokModel> =
        db.query("staves", null, "title LIKE ? OR description LIKE ?", arrayOf("%$text%", "%$text%"), null, null, "id")
            .readRows(::read)

    fun close() = db.close()

    private fun read(cursor: Cursor) = GaldrabokModel(cursor.getString(1), cursor.getString(2), cursor.getInt(3))

    companion object {
        private const val dbName = "galdrabok.db"
        private const val PREFS = "galdrabok db"
        private const val VERSION = "VERSION"
        private const val databaseVersion = 2

        fun isUpdateNeeded(context: Context) =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(VERSION, 0) != databaseVersion

        fun importDatabase(context: Context) {
            if (!isUpdateNeeded(context)) return
            context.assets.open(dbName).use { input ->
                File(context.filesDir, dbName).outputStream().use { input.copyTo(it) }
            }
            // The version is written only after the copy completes, so a failed copy is retried on
            // the next call.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(VERSION, databaseVersion).apply()
        }
    }
}
