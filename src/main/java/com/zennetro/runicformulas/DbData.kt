package com.zennetro.runicformulas

object DbData {
    /** Separates the rune names of one formula row in the saved-formulas database. */
    const val inlineRunesSeparator = ";"
}
