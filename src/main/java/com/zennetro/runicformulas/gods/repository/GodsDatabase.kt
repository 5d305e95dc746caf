/*
 * Copies a bundled SQLite file from the app assets into private storage and reads localized text
 * rows from it. isUpdateNeeded compares the version saved in the "gods" preferences with
 * databaseVersion. copyDatabase overwrites the file on an IO coroutine and reports back on the
 * main thread. getDataFor opens the copied file read-only, so it needs a completed copy first.
 */
package com.zennetro.runicformulas.gods.repository

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zennetro.runicformulas.Utils.LanguageHelper
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GodsDatabase {
    /**
     * Changing this value makes isUpdateNeeded return true for every install that saved a
     * different number.
     */
    private const val databaseVersion = 20

    // onResult gets false when the copy succeeded and true when it failed
    fun copyDatabase(context: Context, onResult: (Boolean) -> Unit): Job = ProcessLifecycleOwner.get()
        .lifecycleScope.launch(Dispatchers.IO) {
            val dbPath = getDatabasePath(context)

            try {
                context.assets.open("gods.db").use { inputStream ->
                    FileOutputStream(dbPath).use { outputStream ->
                        outputStream.write(inputStream.readBytes())
                        outputStream.flush()
                    }
                }
                val sharedPref = context.getSharedPreferences("gods", Context.MODE_PRIVATE)
                // This is saved only after the write succeeds, so a failed copy keeps the old
                // number and an update stays pending.
                sharedPref.edit().putInt("db", databaseVersion).apply()
                withContext(Dispatchers.Main) {
                    onResult(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    onResult(true)
                }
            }
        }

    suspend fun getDataFor(context: Context, position: Int): String = withContext(Dispatchers.IO) {
        val dbPath = getDatabasePath(context).path
        val db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY)
        // Russian-type languages use main_ru, German uses main_de, and all others use main.
        val tableName = when {
            LanguageHelper.isRussianTypeLanguage() -> "main_ru"
            LanguageHelper.isDeutsch() -> "main_de"
            else -> "main"
        }
        // Ids are 1-based, so position 0 reads id 1; the text comes from the second column.
        val cursor = db.rawQuery("SELECT * FROM $tableName WHERE id = ${position + 1}", null)
        // The database handle is closed with the cursor once the text is read.
        db.use {
            cursor.use {
                it.moveToFirst()
                it.getString(1)
            }
        }
    }

    fun isUpdateNeeded(context: Context): Boolean {
        val sharedPref = context.getSharedPreferences("gods", Context.MODE_PRIVATE)
        // A missing key reads as 0, so a first launch always needs a copy.
        val savedVersion = sharedPref.getInt("db", 0)
        return savedVersion != databaseVersion
    }

    private fun getDatabasePath(context: Context) = File(context.filesDir, "gods.db")
}
