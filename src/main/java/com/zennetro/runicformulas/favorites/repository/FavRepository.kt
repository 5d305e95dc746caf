/*
 * Keeps favorites as rows of type, fav_id and table_name in a private SQLite file. Each kind of
 * item is reduced to a FavoriteModel by its private mapper, and the public is, save and delete
 * functions all pass that model to the same three-column match. getAllFavorites reads every row
 * and returns them grouped by type, with each group led by a FavTitleModel. The open helper is
 * made once, lazily, and shared by all calls.
 */
package com.zennetro.runicformulas.favorites.repository

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.readRows
import com.zennetro.runicformulas.bindrunes.db.BindruneItem
import com.zennetro.runicformulas.formulas.repository.PreFormulaModel
import com.zennetro.runicformulas.galdrabok.models.GaldrabokModel
import com.zennetro.runicformulas.hovamol.data.HovamolStanza

/** The user's favorites, kept in their own database. */
object FavRepository {
    /**
     * These numbers are stored in the table and also order the groups in getAllFavorites, so
     * changing one orphans its saved rows.
     */
    const val TYPE_FORMULA = 1
    const val TYPE_BINDRUNE = 2
    const val TYPE_GALDR = 3
    const val TYPE_HOVAMOL = 4

    /**
     * Schema version 1 with an empty onUpgrade, so raising the version would change nothing in the
     * table.
     */
    private class Helper(context: Context) : SQLiteOpenHelper(context, "favorites.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) =
            db.execSQL("CREATE TABLE favorites (type INTEGER NOT NULL, fav_id INTEGER NOT NULL, table_name TEXT)")

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    @Volatile
    private var helper: Helper? = null

    /**
     * Double-checked creation on the volatile field; passing the application context keeps the
     * helper from holding an activity.
     */
    private fun db(context: Context): SQLiteDatabase = (helper ?: synchronized(this) {
        helper ?: Helper(context.applicationContext).also { helper = it }
    }).writableDatabase

    /** Closes the database; the next call opens it again. */
    fun closeDatabase() = helper?.close()

    private fun bindrune(item: BindruneItem) = FavoriteModel(TYPE_BINDRUNE, item.id, item.tableName)
    /**
     * The formula's key is img parsed as a number: a null img throws NullPointerException and a
     * non-numeric one throws NumberFormatException.
     */
    private fun formula(item: PreFormulaModel) = FavoriteModel(TYPE_FORMULA, item.img!!.toInt(), item.table)
    private fun galdr(item: GaldrabokModel) = FavoriteModel(TYPE_GALDR, item.imageId, null)
    private fun stanza(item: HovamolStanza) = FavoriteModel(TYPE_HOVAMOL, item.stanza, null)

    fun isBRSaved(context: Context, item: BindruneItem) = isSaved(context, bindrune(item))
    fun isFormulasSaved(context: Context, item: PreFormulaModel) = isSaved(context, formula(item))
    fun isGaldrSaved(context: Context, item: GaldrabokModel) = isSaved(context, galdr(item))
    fun isStanzaSaved(context: Context, item: HovamolStanza) = isSaved(context, stanza(item))

    fun saveBindruneToFavorite(context: Context, item: BindruneItem) = save(context, bindrune(item))
    fun saveFormulaToFavorite(context: Context, item: PreFormulaModel) = save(context, formula(item))
    fun saveSigilToFavorite(context: Context, item: GaldrabokModel) = save(context, galdr(item))
    fun saveStanzaToFavorite(context: Context, item: HovamolStanza) = save(context, stanza(item))

    fun deleteBRFav(context: Context, item: BindruneItem) = deleteFavModel(context, bindrune(item))
    fun deleteFormulaFav(context: Context, item: PreFormulaModel) = deleteFavModel(context, formula(item))
    fun deleteGaldrFav(context: Context, item: GaldrabokModel) = deleteFavModel(context, galdr(item))
    fun deleteStanzaFav(context: Context, item: HovamolStanza) = deleteFavModel(context, stanza(item))

    /**
     * IFNULL lets a model without a table, such as a galdr or a stanza, match a row whose
     * table_name is NULL by passing an empty string. For example, galdr 12 gives the arguments 3,
     * 12 and empty.
     */
    private const val WHERE = "type = ? AND fav_id = ? AND IFNULL(table_name, '') = ?"
    private fun args(model: FavoriteModel) = arrayOf(model.type.toString(), model.favId.toString(), model.table.orEmpty())

    private fun isSaved(context: Context, model: FavoriteModel) =
        db(context).query("favorites", null, WHERE, args(model), null, null, null).use { it.count > 0 }

    private fun save(context: Context, model: FavoriteModel) {
        // An existing match ends the call, so saving twice through this function leaves one row.
        if (isSaved(context, model)) return
        db(context).insert("favorites", null, ContentValues().apply {
            put("type", model.type)
            put("fav_id", model.favId)
            put("table_name", model.table)
        })
    }

    fun deleteFavModel(context: Context, model: FavoriteModel) {
        db(context).delete("favorites", WHERE, args(model))
    }

    /** All favorites grouped by kind, each group under its title. */
    fun getAllFavorites(context: Context): List<FavModelOverall> {
        // Columns 0 to 2 follow the CREATE TABLE order, and ordering by rowid keeps insertion
        // order inside each group.
        val all = db(context).query("favorites", null, null, null, null, null, "rowid").readRows { cursor ->
            FavoriteModel(cursor.getInt(0), cursor.getInt(1), cursor.getString(2))
        }
        val titles = mapOf(TYPE_FORMULA to R.string.main_formulas, TYPE_BINDRUNE to R.string.main_bind,
            TYPE_GALDR to R.string.main_galdr, TYPE_HOVAMOL to R.string.hovamol)
        // toSortedMap orders the groups by type number. For example, rows of formula 7, bindrune 5
        // and formula 2 become a formulas title, 7 and 2, then a bindrunes title and 5. A type
        // missing from titles makes getValue throw.
        return all.groupBy { it.type }.toSortedMap().flatMap { (type, favorites) ->
            listOf(FavTitleModel(context.getString(titles.getValue(type)), type)) + favorites
        }
    }
}
