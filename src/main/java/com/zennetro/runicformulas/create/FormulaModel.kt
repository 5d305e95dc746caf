package com.zennetro.runicformulas.create

import com.zennetro.runicformulas.DbData

/**
 * An own formula: up to three rows of rune names. The rows are stored as separator-joined text and
 * read as lists. An old formula has its runes in the middle row only.
 */
class FormulaModel(
    var id: Int?,
    var title: String?,
    var description: String?,
    topRunes: String?,
    middleRunes: String?,
    bottomRunes: String?,
) {
    val topRunes: List<String>? = split(topRunes)
    val middleRunes: List<String>? = split(middleRunes)
    val bottomRunes: List<String>? = split(bottomRunes)

    val isOldFormula: Boolean
        get() = topRunes == null && bottomRunes == null && middleRunes != null

    /**
     * Blank pieces from a leading, trailing or doubled separator are dropped. Empty or blank text
     * gives null rather than an empty list, and isOldFormula relies on that null.
     */
    private fun split(runes: String?) =
        runes?.split(DbData.inlineRunesSeparator)?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }
}
