package com.zennetro.runicformulas.Utils

import java.util.Locale

object LanguageHelper {
    private val russianTypeLanguages = setOf("ru", "uk", "be", "kk")

    fun isRussianTypeLanguage(): Boolean = Locale.getDefault().language in russianTypeLanguages

    fun isDeutsch(): Boolean = Locale.getDefault().language == "de"
}
