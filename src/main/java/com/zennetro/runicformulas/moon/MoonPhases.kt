/*
 * Turns a computed moon illumination into its nearest named phase, and that phase into a localized
 * label.
 */
package com.zennetro.runicformulas.moon

import android.content.Context
import com.zennetro.runicformulas.R
import org.shredzone.commons.suncalc.MoonIllumination
import org.shredzone.commons.suncalc.MoonPhase

/**
 * The nearest of the library's named phases is taken, not an exact match, so every moment maps to
 * one phase.
 */
fun getCurrentPhase(illumination: MoonIllumination): MoonPhase.Phase = illumination.closestPhase

fun getLocalizedPhaseName(phase: MoonPhase.Phase, context: Context): String = context.getString(
    when (phase) {
        MoonPhase.Phase.NEW_MOON -> R.string.moon_new
        MoonPhase.Phase.WAXING_CRESCENT -> R.string.moon_waxing_crescent
        MoonPhase.Phase.FIRST_QUARTER -> R.string.moon_first_quarter
        MoonPhase.Phase.WAXING_GIBBOUS -> R.string.moon_waxing_gibbous
        MoonPhase.Phase.FULL_MOON -> R.string.moon_full
        MoonPhase.Phase.WANING_GIBBOUS -> R.string.moon_waning_gibbous
        MoonPhase.Phase.LAST_QUARTER -> R.string.moon_last_quarter
        MoonPhase.Phase.WANING_CRESCENT -> R.string.moon_waning_crescent
    }
)
