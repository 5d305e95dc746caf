/*
 * Reacts to the morning notification's done button. It sets an exact wake-up alarm that fires the
 * evening receiver at 21:00 today, then removes the morning notification. The companion builds the
 * broadcast PendingIntent that the morning receiver attaches to that button.
 */
package com.zennetro.runicformulas.runicjourney.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.AlarmManagerCompat
import androidx.core.app.NotificationManagerCompat

import java.util.Calendar

class JourneyActionDoneReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if(context == null) return

        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // This is the PendingIntent the alarm will broadcast to JourneyEveningReceiver when it
        // fires.
        val alarmIntent = JourneyEveningReceiver.getPending(context)

        // Evening reminder at 21:00 today
        val calendar: Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 21)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // If it is already past 21:00 the time is in the past and the alarm fires right away.
        AlarmManagerCompat.setExact(alarmMgr, AlarmManager.RTC_WAKEUP, calendar.timeInMillis, alarmIntent)
        // This is the same id the morning receiver posts with, so this call dismisses that
        // notification.
        NotificationManagerCompat.from(context).cancel(JourneyMorningReceiver.notificationId)
    }

    companion object {
        const val actionDonePendingCode = 474
        fun getPending(context: Context): PendingIntent? {
            // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with this request code and
            // intent, so each morning notification gets a fresh one.
            return PendingIntent.getBroadcast(context, actionDonePendingCode, Intent(context, JourneyActionDoneReceiver::class.java), PendingIntent.FLAG_CANCEL_CURRENT)
        }
    }

}
