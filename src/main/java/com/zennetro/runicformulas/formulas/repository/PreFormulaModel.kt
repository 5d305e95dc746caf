package com.zennetro.runicformulas.formulas.repository

import com.zennetro.runicformulas.search.model.SearchEverywhereInterface
import java.io.Serializable

/**
 * A formula of the bundled collection; runes holds rows "a+b" of rune names split by new lines.
 * A model with a title is a heading row of a category list.
 */
data class PreFormulaModel(
    val id: Int = 0,
    val img: String? = null,
    val category: String? = null,
    val desc: String? = null,
    val stave: String? = null,
    val runes: String? = null,
    val item_id: Int = 0,
    val table: String? = null,
    override var title: String? = null,
    val author: String? = null,
) : Serializable, SearchEverywhereInterface
