package com.zennetro.runicformulas.runicjourney.data

import android.content.Context
import java.util.concurrent.TimeUnit

/**
 * The journey's stored state: when it started (skipped days move the start forward) and whether
 * it runs.
 */
class JourneyPrefs(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val isJourneyRunning: Boolean
        get() = prefs.getBoolean(RUNNING, false)

    var startTime: Long
        get() = prefs.getLong(START_TIME, 0L)
        set(value) = prefs.edit().putLong(START_TIME, value).apply()

    fun startJourney(now: Long = System.currentTimeMillis()) {
        // Both are written in one edit, so a running journey always has its start time.
        prefs.edit().putBoolean(RUNNING, true).putLong(START_TIME, now).apply()
    }

    fun stopJourney() {
        // The start time stays; the next start overwrites it.
        prefs.edit().putBoolean(RUNNING, false).apply()
    }

    /** Skips today: the journey's days count from one day later. */
    fun snoozeForDay() {
        // Moves the start by 24 hours; the rounding in daysBetween keeps that one calendar day
        // across daylight-saving changes.
        startTime += TimeUnit.DAYS.toMillis(1)
    }

    companion object {
        private const val PREFS = "runic journey"
        private const val RUNNING = "JOURNEY_RUNNING"
        private const val START_TIME = "JOURNEY_START_TIME"

        /**
         * The application context, so holding a JourneyPrefs never keeps an activity alive.
         */
        fun getInstance(context: Context) = JourneyPrefs(context.applicationContext)
    }
}
