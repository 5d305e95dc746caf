/*
 * Runs one text search over three databases in turn, opening and closing each, and returns
 * bindrunes first, then formulas, then staves, with no sorting or merging of duplicates.
 */
package com.zennetro.runicformulas.search.repository

import android.content.Context
import com.zennetro.runicformulas.bindrunes.db.BindrunesRepository
import com.zennetro.runicformulas.formulas.repository.FormulasDatabase
import com.zennetro.runicformulas.galdrabok.repository.GaldrDatabase
import com.zennetro.runicformulas.search.model.SearchEverywhereInterface

/** Searches bindrunes, formulas and galdrabok staves at once. */
class SearchRepository(private val context: Context) {
    fun searchFor(text: String?): List<SearchEverywhereInterface> {
        // Null, empty or whitespace-only text returns an empty list without opening any database.
        if (text.isNullOrBlank()) return emptyList()
        val bindrunes = BindrunesRepository(context).run { searchByTitle(text).also { closeDatabase() } }
        val formulas = FormulasDatabase(context).run { searchFor(text).also { close() } }
        val staves = GaldrDatabase(context).run { searchFor(text).also { close() } }
        return bindrunes + formulas + staves
    }
}
