package com.zennetro.runicformulas.brdbuilder.repository

import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.RunesHelper

/** The rune images the bindrune designer can place, in the standard and the stylized set. */
object BRRunesVariantsRepository {
    val runes: List<Int> = RunesHelper.runesImagesArray.toList()

    val runesVariantOne: List<Int> = listOf(R.drawable.uruz_v, R.drawable.sowilo_v, R.drawable.ingwaz_v)
}
