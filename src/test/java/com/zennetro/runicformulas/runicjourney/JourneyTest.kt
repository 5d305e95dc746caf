package com.zennetro.runicformulas.runicjourney

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.widget.ImageView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.bookofrunes.RuneDescriptionActivity
import com.zennetro.runicformulas.mainList
import com.zennetro.runicformulas.runicjourney.data.JourneyHelper
import com.zennetro.runicformulas.runicjourney.data.JourneyPrefs
import com.zennetro.runicformulas.runicjourney.data.TodayRuneModel
import com.zennetro.runicformulas.runicjourney.notifications.JourneyMorningReceiver
import com.zennetro.runicformulas.start.MainActivity
import com.zennetro.runicformulas.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class JourneyTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    private fun journeyThumbnail(activity: MainActivity): ImageView =
        mainList(activity).findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.thumbnail)

    @Test
    fun withoutAJourneyNothingIsScheduledAndTheRowStandsStill() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val thumbnail = journeyThumbnail(activity)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(0f, thumbnail.rotation)
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun aRunningJourneyGetsItsMorningAlarmAndTheRowTurns() {
        JourneyPrefs.getInstance(context).startJourney()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val thumbnail = journeyThumbnail(activity)
        waitFor { alarms.peekNextScheduledAlarm() != null }
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(JourneyMorningReceiver.getPending(context), alarm.operation)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNotEquals(0f, thumbnail.rotation)
    }

    @Test
    fun todayRuneFollowsTheDaysSinceTheStartAndSkippedDays() {
        val prefs = JourneyPrefs.getInstance(context)
        val helper = JourneyHelper(context)
        assertEquals(TodayRuneModel.JourneyNotStarted, helper.todayRune)
        val day = TimeUnit.DAYS.toMillis(1)
        prefs.startJourney()
        assertEquals(TodayRuneModel.JourneyFirstDay, helper.todayRune)
        prefs.startTime = System.currentTimeMillis() - 3 * day
        assertEquals(TodayRuneModel.TodayRune(3, "Thurisaz", R.drawable.turisaz), helper.todayRune)
        prefs.snoozeForDay()
        assertEquals(2, (helper.todayRune as TodayRuneModel.TodayRune).dayInt)
        prefs.startTime = System.currentTimeMillis() - 24 * day
        assertEquals("Othila", (helper.todayRune as TodayRuneModel.TodayRune).runeName)
        prefs.startTime = System.currentTimeMillis() - 25 * day
        assertEquals(TodayRuneModel.JourneyEnded, helper.todayRune)
    }

    @Test
    fun morningNotificationOpensTheRuneOfTheDay() {
        val prefs = JourneyPrefs.getInstance(context)
        prefs.startJourney()
        prefs.startTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3)
        JourneyMorningReceiver().onReceive(context, null)
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java))
            .getNotification(JourneyMorningReceiver.notificationId)
        assertEquals("Day 3: Thurisaz", shadowOf(notification).contentTitle)
        val opened = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(ComponentName(context, RuneDescriptionActivity::class.java), opened.component)
        assertEquals(RuneDescriptionActivity.getLaunchRuneDescriptionIntent(context, 3).extras!!.toString(), opened.extras!!.toString())
    }
}
