/*
 * The journey's four states; only a numbered day carries its rune's name and image.
 */
package com.zennetro.runicformulas.runicjourney.data

sealed class TodayRuneModel {
    object JourneyNotStarted : TodayRuneModel()
    object JourneyFirstDay : TodayRuneModel()
    object JourneyEnded : TodayRuneModel()
    data class TodayRune(val dayInt: Int, val runeName: String, val imageRes: Int) : TodayRuneModel()
}
