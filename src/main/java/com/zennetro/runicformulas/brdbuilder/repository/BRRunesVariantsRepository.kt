package com.zennetro.runicformulas.brdbuilder.repository

import android.content.Context
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.RunesHelper

/** The rune images the bindrune designer can place, in the standard and the stylized set. */
object BRRunesVariantsRepository {
    val runes: List<Int> = RunesHelper.runesImagesArray.toList()

    val runesVariantOne: List<Int> = listOf(R.drawable.uruz_v, R.drawable.sowilo_v, R.drawable.ingwaz_v)

    /** The name of a rune image of either set: the stylized ones are Uruz, Sowilo and Ingwaz. */
    fun nameOf(context: Context, res: Int): String {
        // A stylized image takes the name index of its standard rune: the three variants map to 1,
        // 15 and 21. An image in neither list throws IndexOutOfBoundsException.
        val index = runes.indexOf(res).takeIf { it >= 0 } ?: listOf(1, 15, 21)[runesVariantOne.indexOf(res)]
        return RunesHelper.getRunesNamesArray(context)[index]
    }
}
