/*
 * Holds one rune's resource id from FormulaBuilderHelper.nameToRes, its numeric id and its display
 * flags.
 */
package com.zennetro.runicformulas.bindrunes.fragments.show.visual

data class BRSingleRuneModel(
        val runeRes: Int,
        val runeId: Int,
        var isMirrored: Boolean = false,
        var isReversed: Boolean = false)
