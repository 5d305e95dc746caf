/*
 * Serves a random quote from an SQLite database shipped in the app assets. Before any read,
 * copyIfNeeded copies the asset into the files directory whenever the version stored in shared
 * preferences differs from DB_VERSION, then records that version. getQuote opens the copy
 * read-only and picks one random row from table en. It draws again when that row matches the id
 * saved by the previous call, so the same quote is not returned twice in a row. The chosen id is
 * saved in the same preferences file, and any exception yields null.
 */
package com.zennetro.runicformulas.quotes.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.zennetro.runicformulas.quotes.model.QuoteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class QuotesRepository {

    companion object {
        private const val dbName = "quotes.db"
        private const val DB_VERSION = 1

        private const val QUOTES_PREFS = "quotes prefs"
        private const val QUOTES_SAVED_VERSION_NUMBER = "QUOTES_SAVED_VERSION_NUMBER"
        private const val QUOTES_LAST_ID = "QUOTES_LAST_ID"

        /**
         * Runs on the IO dispatcher. The stored version defaults to 0, so a first launch (0 != 1)
         * copies, and raising DB_VERSION forces the asset to overwrite the existing copy on the
         * next call.
         */
        suspend fun copyIfNeeded(context: Context) {
            withContext(Dispatchers.IO) {
                val savedVersion = getDatabaseVersion(context)

                if (savedVersion != DB_VERSION) {
                    val output = FileOutputStream(File(context.filesDir, dbName))

                    val input = context.assets.open(dbName).apply { copyTo(output) }

                    output.flush()
                    output.close()
                    input.close()

                    // Saving the version only after the streams close means a copy that throws is
                    // retried on the next call.
                    saveCopiedDatabaseVersion(context)
                }
            }
        }

        internal fun getDatabaseVersion(context: Context): Int {
            return context.getSharedPreferences(QUOTES_PREFS, Context.MODE_PRIVATE).getInt(QUOTES_SAVED_VERSION_NUMBER, 0)
        }

        internal fun saveCopiedDatabaseVersion(context: Context) {
            context.getSharedPreferences(QUOTES_PREFS, Context.MODE_PRIVATE).edit().putInt(QUOTES_SAVED_VERSION_NUMBER, DB_VERSION).apply()
        }
    }

    suspend fun getQuote(context: Context): QuoteModel? {
        return try {
            copyIfNeeded(context)

            val db = withContext(Dispatchers.IO) { getDatabase(context) }
            val cursor = db.rawQuery("SELECT * FROM en ORDER BY RANDOM() LIMIT 1", null)

            if (!cursor.moveToFirst()) {
                cursor.close()
                db.close()
                return null
            }

            var quote: QuoteModel?
            if (cursor.getInt(0) != getLastQuoteId(context)) {
                quote = QuoteModel(
                    id = cursor.getInt(0),
                    quote = cursor.getString(1),
                    from = getEddaFromType(cursor.getInt(2)),
                    stanzaId = cursor.getInt(3)
                )
            } else {
                // get new id, avoid to get the last quote shown
                quote = getQuote(context)
            }
            // A null quote, possible only after a failed recursive draw, leaves the stored id
            // unchanged.
            saveLastQuoteId(context, quote?.id)

            cursor.close()
            db.close()
            return quote
        } catch ( e: Exception) {
            e.printStackTrace()
            null
        }
    }

    internal fun getDatabase(context: Context): SQLiteDatabase {
        return SQLiteDatabase.openDatabase(
            File(context.filesDir, dbName).path, null, SQLiteDatabase.OPEN_READONLY
        )
    }

    private fun getLastQuoteId(context: Context): Int {
        return context.getSharedPreferences(QUOTES_PREFS, Context.MODE_PRIVATE).getInt(QUOTES_LAST_ID, 0)
    }

    private fun saveLastQuoteId(context: Context, id: Int?) {
        id?.let {
            context.getSharedPreferences(QUOTES_PREFS, Context.MODE_PRIVATE).edit().putInt(QUOTES_LAST_ID, it).apply()
        }
    }

    /**
     * Type 2 maps to Sigrdrífumál, and every other value, including unknown ones, falls back to
     * Hávamál.
     */
    private fun getEddaFromType(type: Int): String {
        return if (type == 2) "Sigrdrífumál" else "Hávamál"
    }
}
