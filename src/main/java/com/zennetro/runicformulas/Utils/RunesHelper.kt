package com.zennetro.runicformulas.Utils

import android.content.Context
import com.zennetro.runicformulas.R

/**
 * Every per-rune array here is indexed by the same rune id, 0 to 23; an id outside that range
 * throws ArrayIndexOutOfBoundsException.
 */
object RunesHelper {
    // Список названий рун (индекс должен совпадать с id)
    private val runesNames = arrayOf(
        "Fehu", "Uruz", "Thurisaz", "Ansuz", "Raidho", "Kenaz", "Gebo", "Wunjo",
        "Hagalaz", "Nauthiz", "Isa", "Jera", "Eihwaz", "Perthro", "Algiz", "Sowilo",
        "Teiwaz", "Berkano", "Ehwaz", "Mannaz", "Laguz", "Ingwaz", "Dagaz", "Othila"
    )

    // Массив ресурсов-изображений
    val runesImagesArray: Array<Int>
        get() = arrayOf(
            R.drawable.fehu,     // 0: Fehu
            R.drawable.uruz,     // 1: Uruz
            R.drawable.turisaz,  // 2: Thurisaz
            R.drawable.ansuz,    // 3: Ansuz
            R.drawable.raido,    // 4: Raidho
            R.drawable.kano,     // 5: Kenaz
            R.drawable.gebo,     // 6: Gebo
            R.drawable.wunjo,    // 7: Wunjo
            R.drawable.hagal,    // 8: Hagalaz
            R.drawable.nautiz,   // 9: Nauthiz
            R.drawable.isa,      // 10: Isa
            R.drawable.jera,     // 11: Jera
            R.drawable.eiwaz,    // 12: Eihwaz
            R.drawable.perth,    // 13: Perthro
            R.drawable.teiwaz,   // 14: Algiz
            R.drawable.sowilo,   // 15: Sowilo
            R.drawable.tir,      // 16: Teiwaz
            R.drawable.berkana,  // 17: Berkano
            R.drawable.ewaz,     // 18: Ehwaz
            R.drawable.mannaz,   // 19: Mannaz
            R.drawable.laguz,    // 20: Laguz
            R.drawable.inguz,    // 21: Ingwaz
            R.drawable.dagaz,    // 22: Dagaz
            R.drawable.othila    // 23: Othila
        )

    // Получение массивов, определённых в strings.xml
    fun getRunesNamesArray(context: Context): Array<String> =
        context.resources.getStringArray(R.array.runes_description)

    /**
     * The resource array must hold 24 entries in the id order used here.
     */
    fun getRunesOriginalNamesArray(context: Context): Array<String> =
        context.resources.getStringArray(R.array.runes_original_name)

    fun getRunesKeywordsArray(context: Context): Array<String> =
        context.resources.getStringArray(R.array.runes_keywords)

    // Массив строковых идентификаторов рун (без учёта reversed)
    val runesImagesIdStringWOReversed: Array<String>
        get() = arrayOf(
            "fehu", "uruz", "turisaz", "ansuz", "raido", "kano", "gebo", "wunjo",
            "hagal", "nautiz", "isa", "jera", "eiwaz", "perth", "teiwaz", "sowilo",
            "tir", "berkana", "ewaz", "mannaz", "laguz", "inguz", "dagaz", "othila"
        )

    // Возвращает название руны по индексу id
    fun getRuneName(runeId: Int): String = runesNames[runeId]

    // Возвращает строковый идентификатор руны по индексу id
    fun getRuneIdString(runeId: Int): String =
        runesImagesIdStringWOReversed[runeId]

    // Возвращает описание (ключевые слова) руны по индексу id,
    // используя массив, полученный из strings.xml
    fun getRuneKeywords(context: Context, runeId: Int): String =
        getRunesKeywordsArray(context)[runeId]

    // Возвращает ресурс изображения руны по индексу id
    fun getRuneRes(runeId: Int): Int = runesImagesArray[runeId]

    // Возвращает имя drawable-ресурса по названию руны, либо "ic_add", если руна не найдена
    fun getRuneResByName(name: String): String =
        when (name.lowercase().replace(" ", "")) {
            "fehu" -> "fehu"
            "uruz" -> "uruz"
            "thurisaz" -> "turisaz"
            "thurisaz(reversed)" -> "rturisaz"
            "ansuz" -> "ansuz"
            "raidho" -> "raido"
            "kenaz" -> "kano"
            "gebo" -> "gebo"
            "wunjo" -> "wunjo"
            "hagalaz" -> "hagal"
            "nauthiz" -> "nautiz"
            "isa" -> "isa"
            "jera" -> "jera"
            "eihwaz" -> "eiwaz"
            "perthro" -> "perth"
            "algiz" -> "teiwaz"
            "sowilo" -> "sowilo"
            "teiwaz" -> "tir"
            "berkano" -> "berkana"
            "ehwaz" -> "ewaz"
            "mannaz" -> "mannaz"
            "laguz" -> "laguz"
            "ingwaz" -> "inguz"
            "dagaz" -> "dagaz"
            "othila" -> "othila"
            else -> "ic_add"
        }
}
