/*
 * Copies the bundled runes.db asset into the app's files directory once per database version, and
 * stores the installed version in the "runes" shared preferences. importDatabase runs the copy on
 * the Default dispatcher and reports success as true, or prints the exception and returns false.
 * copyDatabase checks the stored version first, removes any existing copy, streams the asset over
 * it, and only then records the new version. getDatabasePath gives the file location that the
 * database reader opens.
 */
package com.zennetro.runicformulas.bookofrunes.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RunesDBUpdateHelper {
    private const val dbName = "runes.db"
    private const val dbVersionSharedName = "runesDBVersionSharedName"
    private const val databaseVersion = 3

    suspend fun importDatabase(context: Context) = withContext(Dispatchers.Default) {
        try {
            copyDatabase(context)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun copyDatabase(context: Context) {
        if (!isUpdateNeeded(context)) return
        val dbPath = getDatabasePath(context)

        // Close and remove any old copy before replacing it with the bundled one.
        if (dbPath.exists()) {
            SQLiteDatabase.openDatabase(dbPath.path, null, SQLiteDatabase.OPEN_READWRITE).close()

            dbPath.delete()
        }
        context.assets.open(dbName).use { inputStream ->
            FileOutputStream(dbPath).use { outputStream ->
                inputStream.copyTo(outputStream)
                outputStream.flush()
            }
        }
        // The version is recorded only after the copy completes, so an exception above leaves the
        // old number in place and the next import copies again.
        setIsUpdated(context)
    }

    fun isUpdateNeeded(context: Context): Boolean {
        val prefs = context.getSharedPreferences("runes", Context.MODE_PRIVATE)
        // -1 is the value on first run, so it never equals databaseVersion and a fresh install
        // always copies.
        val curVer = prefs.getInt(dbVersionSharedName, -1)
        return curVer != databaseVersion
    }

    private fun setIsUpdated(context: Context) {
        context.getSharedPreferences("runes", Context.MODE_PRIVATE)
            .edit()
            .putInt(dbVersionSharedName, databaseVersion)
            .apply()
    }

    fun getDatabasePath(context: Context): File {
        return File(context.filesDir, dbName)
    }
}
