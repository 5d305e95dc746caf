/*
 * Posts the daily morning notification for the runic journey when its broadcast arrives. It first
 * checks JourneyPrefs: if the journey is not running, it calls JourneyHelper.cancelNotifications
 * and stops. Otherwise it asks JourneyHelper for today's state and posts only for a TodayRune.
 * That notification shows the day, the rune's name, keywords and image, opens the rune description
 * when tapped, and carries done and skip-day buttons handled by the two action receivers. The
 * companion holds the channel and notification ids the other receivers reuse, plus this receiver's
 * broadcast PendingIntent.
 */
package com.zennetro.runicformulas.runicjourney.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder

import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.createLargeNotificationIcon
import com.zennetro.runicformulas.Utils.log
import com.zennetro.runicformulas.Utils.RunesHelper
import com.zennetro.runicformulas.bookofrunes.RuneDescriptionActivity
import com.zennetro.runicformulas.runicjourney.data.JourneyHelper
import com.zennetro.runicformulas.runicjourney.data.JourneyPrefs
import com.zennetro.runicformulas.runicjourney.data.TodayRuneModel

class JourneyMorningReceiver : BroadcastReceiver() {
    /**
     * This is the request code for the tap PendingIntent built below.
     */
    private val pendingOpenDescriptionCode = 797

    override fun onReceive(context: Context?, intent: Intent?) {
        if(context == null) return

        log("Notification received")

        val journeyHelper = JourneyHelper(context)
        val journeyPrefs = JourneyPrefs.getInstance(context)

        if(!journeyPrefs.isJourneyRunning) {
            JourneyHelper.cancelNotifications(context)
            return
        }

        // The ended, first-day and not-started states return without posting anything.
        when(val todayRune = journeyHelper.todayRune) {
            is TodayRuneModel.JourneyEnded -> return
            is TodayRuneModel.JourneyFirstDay -> return
            is TodayRuneModel.JourneyNotStarted -> return

            is TodayRuneModel.TodayRune -> {
                val runeName = todayRune.runeName
                val runeImageId = todayRune.imageRes
                // Keywords are looked up by zero-based index, so day 1 reads index 0 and day 5
                // reads index 4.
                val runeKeywords = RunesHelper.getRuneKeywords(context, (todayRune.dayInt - 1))

                val notificationManager = NotificationManagerCompat.from(context).apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        createChannel(this)
                    }
                }

                val notification = NotificationCompat.Builder(context, channelId).apply {
                    setContentTitle(context.getString(R.string.runic_journey_morning_notify_message, todayRune.dayInt, runeName))
                    setContentText(runeKeywords)
                    val runeBitmap = BitmapFactory.decodeResource(context.resources, runeImageId)
                    setLargeIcon(runeBitmap.createLargeNotificationIcon(context))
                    setSmallIcon(R.drawable.ic_notify)
                    val intentDescription = RuneDescriptionActivity.getLaunchRuneDescriptionIntent(context, todayRune.dayInt)
                    val taskBuilder = TaskStackBuilder.create(context)
                    taskBuilder.addNextIntentWithParentStack(intentDescription)

                    // FLAG_CANCEL_CURRENT discards the previous tap intent, so the new one carries
                    // today's day number.
                    val pendingIntent = taskBuilder.getPendingIntent(
                        pendingOpenDescriptionCode,
                        PendingIntent.FLAG_CANCEL_CURRENT
                    )
                    setContentIntent(pendingIntent)
                    setAutoCancel(true)

                    // Done schedules the evening reminder and dismisses this notification, while
                    // skip-day records the snooze and dismisses it.
                    addAction(R.drawable.ic_notify_done, context.getString(R.string.done), JourneyActionDoneReceiver.getPending(context))
                    addAction(R.drawable.ic_notify_snooze, context.getString(R.string.skip_day), JourneyActionSnoozeReceiver.getPending(context))
                }.build().also { notificationManager.notify(notificationId, it) }
            }
        }
    }

    companion object {
        /**
         * getPending and getPendingWithoutCreation must share this code and an identical intent,
         * or the lookup would not find the PendingIntent that getPending made.
         */
        private const val pendingId = 191
        const val notificationId = 757
        const val channelId = "morningJourneyId"

        /**
         * Both this receiver and the evening receiver call this before posting, and only on API
         * 26+, where NotificationChannel exists; both notifications use this one high-importance
         * channel.
         */
        fun createChannel(nm: NotificationManagerCompat) {
            val channelName = "Runic Journey Notifications"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, channelName, importance)
            nm.createNotificationChannel(channel)
        }

        fun getPending(context: Context): PendingIntent {
            // FLAG_UPDATE_CURRENT keeps reusing the same PendingIntent for this code and intent
            // instead of replacing it.
            return PendingIntent.getBroadcast(context, pendingId, Intent(context, JourneyMorningReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT)
        }

        fun getPendingWithoutCreation(context: Context): PendingIntent? {
            // FLAG_NO_CREATE returns the existing PendingIntent, or null if none exists, without
            // making a new one.
            return PendingIntent.getBroadcast(context, pendingId, Intent(context, JourneyMorningReceiver::class.java), PendingIntent.FLAG_NO_CREATE)
        }
    }
}
