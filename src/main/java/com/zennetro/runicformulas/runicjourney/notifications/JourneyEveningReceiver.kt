/*
 * Posts the evening reminder that the done action's alarm triggers. It asks JourneyHelper for
 * today's rune and, only when that is a TodayRune, shows a notification on the morning receiver's
 * channel naming the day and the rune. Tapping it opens MyNotesActivity for that rune on top of
 * its parent stack. Its own id, 878, differs from the morning notification's 757, so posting it
 * leaves that notification alone.
 */
package com.zennetro.runicformulas.runicjourney.notifications

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder

import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.notes.MyNotesActivity
import com.zennetro.runicformulas.runicjourney.data.JourneyHelper
import com.zennetro.runicformulas.runicjourney.data.TodayRuneModel

class JourneyEveningReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if(context == null) return

        val todaysRune = JourneyHelper(context).todayRune
        // Any other journey state posts nothing.
        if(todaysRune is TodayRuneModel.TodayRune) {
            val intentNotes = MyNotesActivity.getIntentStartFromRune(context = context, runeId = todaysRune.dayInt)
            val taskBuilder = TaskStackBuilder.create(context)
            // Adding the parent stack means Back from the notes screen leads to its declared
            // parent activities rather than out of the app.
            taskBuilder.addNextIntentWithParentStack(intentNotes)

            val pendingIntent = taskBuilder.getPendingIntent(
                notesPendingCode,
                PendingIntent.FLAG_CANCEL_CURRENT
            )

            val notificationManager = NotificationManagerCompat.from(context).apply {
                // Channels exist only from API 26, and creating one that already exists with the
                // same id does not make a duplicate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    JourneyMorningReceiver.createChannel(this)
                }
            }

            val notification = NotificationCompat.Builder(context, JourneyMorningReceiver.channelId).apply {
                setContentTitle(context.getString(R.string.runic_journey_evening_notify_title, todaysRune.dayInt))
                setContentText(context.getString(R.string.runic_journey_evening_notify_message, todaysRune.runeName))
                setSmallIcon(R.drawable.ic_notify)
                setContentIntent(pendingIntent)
                setAutoCancel(true)
            }.build()
            notificationManager.notify(notifyId, notification)
        }
    }

    companion object {
        const val notifyId = 878
        private const val eveningPendingCode = 373
        private const val notesPendingCode = 979

        /**
         * JourneyActionDoneReceiver uses this to set the alarm, and FLAG_CANCEL_CURRENT replaces
         * any earlier PendingIntent for this receiver.
         */
        fun getPending(context: Context): PendingIntent {
            return PendingIntent.getBroadcast(context, eveningPendingCode, Intent(context, JourneyEveningReceiver::class.java), PendingIntent.FLAG_CANCEL_CURRENT)
        }
    }

}
