/*
 * Copies a bundled SQLite file from assets into the app's files directory and opens it read-only.
 * The copy happens only when DBSharedHelper reports an update is needed. The callback form of
 * importDatabase runs the copy on the IO dispatcher and reports a boolean error flag on the main
 * thread. Constructing an instance opens the file at once, so an import must have finished first.
 * copyDatabase repeats the copy without checking the flag.
 */
package com.zennetro.runicformulas.bindrunes.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BindrunesDatabase(private val context: Context) {
    companion object {
        private const val dbName = "bindrunes.db"

        // copies the database on the IO dispatcher, reports error = true on failure on the main thread
        fun importDatabase(context: Context, onResult: (error: Boolean) -> Unit): Job {
            // The process lifecycle scope is not tied to any screen, so leaving an activity does
            // not cancel the copy.
            val coroutineScope = ProcessLifecycleOwner.get().lifecycleScope
            return coroutineScope.launch(Dispatchers.IO) {
                try {
                    importDatabase(context)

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
        }

        fun importDatabase(context: Context) {
            // When no update is needed the existing file is left as is, and the async caller still
            // gets false.
            if (!DBSharedHelper.isUpdateNeeded(context))
                return

            val dbPath = File(context.filesDir, dbName)

            if (dbPath.exists()) {
                // If the existing file cannot be opened read-write, the exception stops the import
                // before the delete and before setUpdated runs.
                SQLiteDatabase.openDatabase(
                    dbPath.path,
                    null,
                    SQLiteDatabase.OPEN_READWRITE
                )
                    .close()
                dbPath.delete()
            }

            context.assets.open("bindrunes/$dbName").use { inputStream ->
                FileOutputStream(dbPath).use { outputStream ->
                    inputStream.copyTo(outputStream)
                    outputStream.flush()
                }
            }

            // This is reached only after a full copy, so a failed copy leaves the update flagged
            // and the next call retries it.
            DBSharedHelper.setUpdated(context)
        }
    }

    // database path
    private val dbPath = File(context.filesDir, dbName)
    /**
     * The file is opened during construction, so it must already be in place.
     */
    val db: SQLiteDatabase = SQLiteDatabase.openDatabase(
        dbPath.path,
        null, SQLiteDatabase.OPEN_READONLY
    )

    // check is database need update
    private fun isDatabaseNeedCopy(): Boolean {
        return DBSharedHelper.isUpdateNeeded(context)
    }

    // copying the database from assets
    @Throws(IOException::class)
    fun copyDatabase() {
        Log.d("rf_", "COPYING DATABASE")
        if (dbPath.exists()) {
            SQLiteDatabase.openDatabase(dbPath.path, null, SQLiteDatabase.OPEN_READWRITE).close()
            dbPath.delete()
        }

        // Both streams are closed once copied, as in importDatabase.
        context.assets.open("bindrunes/$dbName").use { inputStream ->
            FileOutputStream(dbPath).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }

        DBSharedHelper.setUpdated(context)
    }
}
