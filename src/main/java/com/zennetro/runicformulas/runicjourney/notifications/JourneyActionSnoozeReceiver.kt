/*
 * Handles the morning notification's skip-day button. It records the skip through
 * JourneyPrefs.snoozeForDay and then removes the morning notification by its shared id.
 */
package com.zennetro.runicformulas.runicjourney.notifications

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import com.zennetro.runicformulas.runicjourney.data.JourneyPrefs

class JourneyActionSnoozeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if(context == null) return

        JourneyPrefs.getInstance(context).snoozeForDay()
        NotificationManagerCompat.from(context).cancel(JourneyMorningReceiver.notificationId)
    }

    companion object {
        const val actionSnoozePendingCode = 575
        /**
         * The morning receiver attaches this to its skip button, and FLAG_CANCEL_CURRENT replaces
         * any earlier one each time that notification is built.
         */
        fun getPending(context: Context): PendingIntent? {
            return PendingIntent.getBroadcast(context, actionSnoozePendingCode, Intent(context, JourneyActionSnoozeReceiver::class.java), PendingIntent.FLAG_CANCEL_CURRENT)
        }
    }
}
