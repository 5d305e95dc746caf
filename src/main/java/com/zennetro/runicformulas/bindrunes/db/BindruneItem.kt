/*
 * Holds one bindrune record, with optional rune fields and an empty default table name; it is
 * serializable and searchable through the shared search interface.
 */
package com.zennetro.runicformulas.bindrunes.db

import com.zennetro.runicformulas.search.model.SearchEverywhereInterface
import java.io.Serializable

data class BindruneItem(
    val id: Int,
    override var title: String? = "",
    val description: String,
    val runes: String?,
    val runesWithDesc: String?,
    val drawOn: String,
    val imageRes: String,
    val author: String,
    var tableName: String = ""
) : Serializable, SearchEverywhereInterface
