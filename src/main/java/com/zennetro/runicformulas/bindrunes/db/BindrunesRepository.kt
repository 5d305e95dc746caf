package com.zennetro.runicformulas.bindrunes.db

import android.content.Context
import android.database.Cursor
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.readRows
import com.zennetro.runicformulas.favorites.repository.FavoriteModel

data class CategoryItem(val imageRes: Int, val title: String, val tableName: String)

/** Reads the bundled bindrunes database: one table of bindrunes per category. */
class BindrunesRepository(context: Context) {
    private val database = BindrunesDatabase(context)

    val categories = listOf(
        CategoryItem(R.drawable.fehu, context.getString(R.string.br_category_wealth), "wealth"),
        CategoryItem(R.drawable.gebo, context.getString(R.string.br_category_love), "love"),
        CategoryItem(R.drawable.teiwaz, context.getString(R.string.br_category_protection), "protection"),
        CategoryItem(R.drawable.uruz, context.getString(R.string.br_category_health), "health"),
    )

    fun getCategory(tableName: String): List<BindruneItem> =
        database.db.query(tableName, null, null, null, null, null, "id").readRows { read(it, tableName) }

    fun searchByTitle(title: String): List<BindruneItem> = categories.flatMap { category ->
        database.db.query(category.tableName, null, "title LIKE ?", arrayOf("%$title%"), null, null, "id")
            .readRows { read(it, category.tableName) }
    }

    /** Bindrunes made with the named rune, at most three. */
    fun searchByRune(rune: String): List<BindruneItem> = categories.flatMap { category ->
        database.db.query(category.tableName, null, "runes LIKE ?", arrayOf("%$rune%"), null, null, "id")
            .readRows { read(it, category.tableName) }
    }.take(3)

    fun getBindruneFromFavorite(favorite: FavoriteModel): BindruneItem? = favorite.table?.let { table ->
        database.db.query(table, null, "id = ?", arrayOf(favorite.favId.toString()), null, null, null).use {
            if (it.moveToFirst()) read(it, table) else null
        }
    }

    fun closeDatabase() = database.db.close()

    private fun read(cursor: Cursor, table: String) = BindruneItem(
        cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4),
        cursor.getString(5), cursor.getString(6), cursor.getString(7), table
    )
}
