/*
 * Turns the stored start time into today's journey state and manages the morning alarm. todayRune
 * compares start and now as calendar days, so the number changes at midnight rather than 24 hours
 * after the start. Scheduling needs the running flag already stored, and cancelling clears both
 * the morning and evening pending intents.
 */
package com.zennetro.runicformulas.runicjourney.data

import android.app.AlarmManager
import android.content.Context
import com.zennetro.runicformulas.Utils.RunesHelper
import com.zennetro.runicformulas.runicjourney.notifications.JourneyEveningReceiver
import com.zennetro.runicformulas.runicjourney.notifications.JourneyMorningReceiver
import java.util.Calendar

/**
 * The journey takes one rune a day: the start day introduces it, days 1 to 24 each bring the
 * rune of that number, and after the last rune it has ended.
 */
class JourneyHelper(context: Context) {
    private val prefs = JourneyPrefs.getInstance(context)

    val todayRune: TodayRuneModel
        get() {
            if (!prefs.isJourneyRunning) return TodayRuneModel.JourneyNotStarted
            // Example: started Monday 22:00 and viewed Tuesday 08:00 gives day 1, though only ten
            // hours passed.
            val day = daysBetween(prefs.startTime, System.currentTimeMillis())
            return when {
                day <= 0 -> TodayRuneModel.JourneyFirstDay
                // The journey lasts as many days as there are rune images; the next day is the
                // end.
                day > RunesHelper.runesImagesArray.size -> TodayRuneModel.JourneyEnded
                else -> TodayRuneModel.TodayRune(day, RunesHelper.getRuneName(day - 1), RunesHelper.getRuneRes(day - 1))
            }
        }

    companion object {
        private const val MORNING_HOUR = 9

        /** Calendar days from the start's day to now's day. */
        internal fun daysBetween(start: Long, now: Long): Int {
            // Both times are pinned to noon, so a 23- or 25-hour day at a daylight-saving change
            // still differs by nearly a whole day.
            fun dayOf(time: Long) = Calendar.getInstance().apply {
                timeInMillis = time
                set(Calendar.HOUR_OF_DAY, 12)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            // Rounding, not truncating: 82,800,000 ms, a 23-hour day, becomes 1.
            return Math.round((dayOf(now) - dayOf(start)) / 86_400_000.0).toInt()
        }

        /** Sets the daily morning alarm while a journey runs. */
        fun scheduleNotifications(context: Context) {
            // Returns without scheduling unless the running flag is already stored, so
            // startJourney must come first.
            if (!JourneyPrefs.getInstance(context).isJourneyRunning) return
            val next = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, MORNING_HOUR)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                // Once 9:00 today has passed, the first alarm is tomorrow at 9:00; after that it
                // repeats about daily.
                if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_YEAR, 1)
            }
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, next.timeInMillis,
                AlarmManager.INTERVAL_DAY, JourneyMorningReceiver.getPending(context))
        }

        fun cancelNotifications(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Both pending intents are cancelled, so stopping clears either alarm.
            alarmManager.cancel(JourneyMorningReceiver.getPending(context))
            alarmManager.cancel(JourneyEveningReceiver.getPending(context))
        }
    }
}
