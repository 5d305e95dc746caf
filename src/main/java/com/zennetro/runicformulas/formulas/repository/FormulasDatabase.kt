/*
 * Reads rune formulas from a read-only SQLite file in the app's files directory, and copies that
 * file from the bundled assets when SharedHelper says it is stale. Every read maps cursor rows to
 * PreFormulaModel by column position: 0 id, 1 img, 2 category, 3 description, 4 stave, 5 runes, 6
 * item_id. Every queried table must therefore share that layout. The constructor opens the file at
 * once, so the companion copy must have finished before FormulasDatabase is built. One handle
 * serves all queries until close().
 */
package com.zennetro.runicformulas.formulas.repository

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zennetro.runicformulas.Utils.SharedHelper
import com.zennetro.runicformulas.favorites.repository.FavoriteModel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FormulasDatabase(context: Context) {
    /**
     * Same path that copyFormulas writes to.
     */
    private val dbPath = File(context.filesDir, formulasDbName)
    /**
     * Opening throws if the file is missing or unreadable, which is why the copy has to come
     * first.
     */
    val db: SQLiteDatabase = SQLiteDatabase.openDatabase(dbPath.path, null, SQLiteDatabase.OPEN_READONLY)

    /**
     * Reads every row of the table chosen for the type, ordered by id, and stores that table name
     * in each model. An empty table gives emptyList().
     */
    fun getDataByType(type: FormulasType) = db.query(getTableName(type), null, null, null, null, null, "id").use {
        if (it.moveToFirst()) {
            val items = mutableListOf<PreFormulaModel>()
            // moveToFirst has already placed the cursor on the first row, so each pass reads
            // before it advances, and the loop stops once moveToNext passes the last row.
            while (!it.isAfterLast) {
                items += PreFormulaModel(
                    id = it.getInt(0),
                    img = it.getString(1),
                    category = it.getString(2),
                    desc = it.getString(3),
                    stave = it.getString(4),
                    runes = it.getString(5),
                    item_id = it.getInt(6),
                    table = getTableName(type)
                )
                it.moveToNext()
            }
            items
        } else
            emptyList()
    }

    /**
     * Returns null when the favorite has no table, when no row matches, or when the query throws;
     * the exception is only printed. The img column is compared with favId, and only the first
     * matching row is used.
     */
    fun getFormulaForFavorite(favoriteModel: FavoriteModel) =
        favoriteModel.table?.let {
            try {
                db.query(favoriteModel.table, null, "img=${favoriteModel.favId}", null, null, null, null).use {
                    if (it.moveToFirst()) {
                        PreFormulaModel(
                            id = it.getInt(0),
                            img = it.getString(1),
                            category = it.getString(2),
                            desc = it.getString(3),
                            stave = it.getString(4),
                            runes = it.getString(5),
                            item_id = it.getInt(6),
                            table = favoriteModel.table
                        )
                    } else
                        null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * A blank or whitespace-only term returns emptyList() without a query. Otherwise results are
     * appended in the fixed type order HEALTH, CAREER, REL, PROTECTION, PETS, FAMILY. Within a
     * table, rows come in whatever order SQLite yields, since there is no ORDER BY.
     */
    fun searchFor(what: String): List<PreFormulaModel> {
        if (what.isBlank())
            return emptyList()
        val results = mutableListOf<PreFormulaModel>()
        results.addAll(searchInTable(getTableName(FormulasType.HEALTH), what))
        results.addAll(searchInTable(getTableName(FormulasType.CAREER), what))
        results.addAll(searchInTable(getTableName(FormulasType.REL), what))
        results.addAll(searchInTable(getTableName(FormulasType.PROTECTION), what))
        results.addAll(searchInTable(getTableName(FormulasType.PETS), what))
        results.addAll(searchInTable(getTableName(FormulasType.FAMILY), what))
        return results
    }

    fun searchForExample(rune: String): PreFormulaModel? {
        // HEALTH and PETS are left out. The order is reshuffled on every call, so both the table
        // that answers and the row it gives can differ between calls.
        val tables = listOf(
            getTableName(FormulasType.CAREER),
            getTableName(FormulasType.REL),
            getTableName(FormulasType.PROTECTION),
            getTableName(FormulasType.FAMILY)
        ).shuffled()
        tables.forEach { table ->
            val example = getExampleFromTable(table, rune)
            if (example != null)
                return example
        }
        return null
    }

    private fun searchInTable(table: String, what: String): List<PreFormulaModel> {
        // The term is bound as a parameter and wrapped in %, giving a substring match. SQLite's
        // LIKE ignores ASCII case by default, so "Luck" also finds "luck".
        val query = "SELECT * FROM $table WHERE description like ?"
        return db.rawQuery(query, arrayOf("%$what%")).use {
            if (it.moveToFirst()) {
                val items = mutableListOf<PreFormulaModel>()
                while (!it.isAfterLast) {
                    items += PreFormulaModel(
                        id = it.getInt(0),
                        img = it.getString(1),
                        category = it.getString(2),
                        desc = it.getString(3),
                        stave = it.getString(4),
                        runes = it.getString(5),
                        item_id = it.getInt(6),
                        table = table
                    )
                    it.moveToNext()
                }
                items
            } else
                emptyList()
        }
    }

    private fun getExampleFromTable(table: String, what: String): PreFormulaModel? {
        // The three patterns find the rune in the middle, at the start or at the end of a
        // '+'-joined list. For runes "A+B+C", B matches the first pattern, A the second and C the
        // third. A row whose runes is just "A" matches none of them. RANDOM() with LIMIT 1 picks
        // one match.
        val query = "SELECT * FROM $table WHERE runes like ? OR runes like ? OR runes like ? ORDER BY RANDOM() LIMIT 1"
        return db.rawQuery(query, arrayOf("%+$what+%", "$what+%", "%+$what")).use {
            // This return leaves getExampleFromTable from inside the inline use block, and use
            // still closes the cursor.
            if (!it.moveToFirst())
                return null
            PreFormulaModel(
                id = it.getInt(0),
                img = it.getString(1),
                category = it.getString(2),
                desc = it.getString(3),
                stave = it.getString(4),
                runes = it.getString(5),
                item_id = it.getInt(6),
                table = table
            )
        }
    }

    /**
     * Same read as getDataByType for a fixed table name, and the five methods below repeat it for
     * their own tables. These methods pass the seven values by position and give no table
     * argument.
     */
    fun getHealthFormulas() = db.query("health", null, null, null, null, null, "id").use {
        if (it.moveToFirst()) {
            val items = mutableListOf<PreFormulaModel>()
            while (!it.isAfterLast) {
                items += PreFormulaModel(it.getInt(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4), it.getString(5), it.getInt(6))
                it.moveToNext()
            }
            items
        } else
            emptyList()
    }

    fun getCareerFormulas() = db.query("career", null, null, null, null, null, "id").use {
        if (it.moveToFirst()) {
            val items = mutableListOf<PreFormulaModel>()
            while (!it.isAfterLast) {
                items += PreFormulaModel(it.getInt(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4), it.getString(5), it.getInt(6))
                it.moveToNext()
            }
            items
        } else
            emptyList()
    }

    fun getRelFormulas() = db.query("rel", null, null, null, null, null, "id").use {
        if (it.moveToFirst()) {
            val items = mutableListOf<PreFormulaModel>()
            while (!it.isAfterLast) {
                items += PreFormulaModel(it.getInt(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4), it.getString(5), it.getInt(6))
                it.moveToNext()
            }
            items
        } else
            emptyList()
    }

    fun getProtectionFormulas() = db.query("protection", null, null, null, null, null, "id").use {
        if (it.moveToFirst()) {
            val items = mutableListOf<PreFormulaModel>()
            while (!it.isAfterLast) {
                items += PreFormulaModel(it.getInt(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4), it.getString(5), it.getInt(6))
                it.moveToNext()
            }
            items
        } else
            emptyList()
    }

    fun getPetsFormulas() = db.query("pets", null, null, null, null, null, "id").use {
        if (it.moveToFirst()) {
            val items = mutableListOf<PreFormulaModel>()
            while (!it.isAfterLast) {
                items += PreFormulaModel(it.getInt(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4), it.getString(5), it.getInt(6))
                it.moveToNext()
            }
            items
        } else
            emptyList()
    }

    fun getFamilyFormulas() = db.query("family", null, null, null, null, null, "id").use {
        if (it.moveToFirst()) {
            val items = mutableListOf<PreFormulaModel>()
            while (!it.isAfterLast) {
                items += PreFormulaModel(it.getInt(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4), it.getString(5), it.getInt(6))
                it.moveToNext()
            }
            items
        } else
            emptyList()
    }

    /**
     * The shared handle is closed; any query on this instance afterwards throws.
     */
    fun close() {
        db.close()
    }

    companion object {
        /**
         * Serves as both the asset name and the file name in filesDir.
         */
        private const val formulasDbName = "formulas.db"
        /**
         * The version of the bundled database; a different saved version makes the copy run again.
         */
        const val formulaDbVersion = 9

        /**
         * Runs copyFormulas off the main thread in the process-wide lifecycle scope. Callers that
         * then build FormulasDatabase should join the returned Job first.
         */
        fun copyFormulasIfNeeded(context: Context): Job = ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Default) {
            copyFormulas(context)
        }

        /** Copies the bundled database when its version changed; a failed copy throws. */
        fun copyFormulas(context: Context) {
            // Nothing is copied unless an update is reported as needed.
            if (SharedHelper.isFormulasUpdateNeeded(context)) {
                val dbPath = File(context.filesDir, formulasDbName)
                // FileOutputStream truncates any earlier copy before the new bytes are written.
                val outputStream = FileOutputStream(dbPath)
                context.assets.open(formulasDbName).use {
                    // readBytes loads the whole asset into memory, and it is written in a single
                    // call.
                    outputStream.write(it.readBytes())
                    outputStream.flush()
                    outputStream.close()
                    // The version is saved only after the write succeeds, so a copy that throws
                    // leaves the old version in place and the next call tries again.
                    SharedHelper.saveFormulaDatabaseVersion(context)
                }
            }
        }

        /**
         * The flag passed to onResult means error: true when the copy failed, false when it
         * finished. The callback runs on the main thread.
         */
        fun saveImportFormulasDatabase(context: Context, onResult: (error: Boolean) -> Unit): Job = ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Default) {
            try {
                // The copy runs in this job, so onResult(false) is posted after it has finished,
                // and a failure inside the copy reaches this catch.
                copyFormulas(context)
                withContext(Dispatchers.Main) {
                    onResult(false)
                }
            } catch (e: Exception) {
                // Any Exception raised during the copy, such as an I/O failure, is printed and
                // then reported as true.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    onResult(true)
                }
            }
        }
    }
}
