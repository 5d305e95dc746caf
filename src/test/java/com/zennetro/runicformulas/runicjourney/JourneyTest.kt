/*
 * Covers the runic journey under Robolectric. JourneyPrefs holds the journey state, including its
 * start time. JourneyHelper turns that state into a TodayRuneModel, and the alarm receivers, the
 * journey screen and MainActivity's journey row all act on it. Tests move startTime back by whole
 * days to reach later days without waiting. Receivers are called directly with a null intent in
 * the order the app would use: morning, then done or snooze, then evening, cancel or reboot.
 * Scheduled alarms and posted notifications are read back through the shadows of the system
 * services.
 */
package com.zennetro.runicformulas.runicjourney

import android.app.AlarmManager
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.zennetro.runicformulas.Utils.RunesHelper
import com.zennetro.runicformulas.bindrunes.BindrunesActivity
import com.zennetro.runicformulas.create.FormulaBuilderActivity
import com.zennetro.runicformulas.latestDialogMessage
import com.zennetro.runicformulas.notes.MyNotesActivity
import com.zennetro.runicformulas.runicjourney.notifications.JourneyActionDoneReceiver
import com.zennetro.runicformulas.runicjourney.notifications.JourneyActionSnoozeReceiver
import com.zennetro.runicformulas.runicjourney.notifications.JourneyEveningReceiver
import com.zennetro.runicformulas.runicjourney.notifications.JourneyRebootReceiver
import com.zennetro.runicformulas.write.TranslateActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import java.util.Calendar
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class JourneyTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The shadow lets every test read back the alarms the app code scheduled on the real
     * AlarmManager.
     */
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /**
     * Assumes the journey row sits at adapter position 1. Its thumbnail's rotation shows whether
     * the row is animating.
     */
    private fun journeyThumbnail(activity: MainActivity): ImageView =
        mainList(activity).findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.thumbnail)

    @Test
    fun withoutAJourneyNothingIsScheduledAndTheRowStandsStill() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val thumbnail = journeyThumbnail(activity)
        // Three seconds of idle time lets any animation run, so a rotation still at 0 means
        // nothing was started.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(0f, thumbnail.rotation)
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun aRunningJourneyGetsItsMorningAlarmAndTheRowTurns() {
        JourneyPrefs.getInstance(context).startJourney()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val thumbnail = journeyThumbnail(activity)
        // The alarm may not be in place when setup() returns, so the test polls until one appears.
        waitFor { alarms.peekNextScheduledAlarm() != null }
        val alarm = alarms.peekNextScheduledAlarm()!!
        // The morning alarm repeats once a day, and its operation must equal the morning
        // receiver's own PendingIntent.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(JourneyMorningReceiver.getPending(context), alarm.operation)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNotEquals(0f, thumbnail.rotation)
    }

    @Test
    fun todayRuneFollowsTheDaysSinceTheStartAndSkippedDays() {
        val prefs = JourneyPrefs.getInstance(context)
        val helper = JourneyHelper(context)
        // Before startJourney, the helper reports JourneyNotStarted.
        assertEquals(TodayRuneModel.JourneyNotStarted, helper.todayRune)
        val day = TimeUnit.DAYS.toMillis(1)
        prefs.startJourney()
        assertEquals(TodayRuneModel.JourneyFirstDay, helper.todayRune)
        // Rewinding startTime by 3 × 86,400,000 ms puts the journey on day 3, which the helper
        // reports as Thurisaz with the turisaz drawable.
        prefs.startTime = System.currentTimeMillis() - 3 * day
        assertEquals(TodayRuneModel.TodayRune(3, "Thurisaz", R.drawable.turisaz), helper.todayRune)
        // One skipped day moves the day count back by one, from 3 to 2.
        prefs.snoozeForDay()
        assertEquals(2, (helper.todayRune as TodayRuneModel.TodayRune).dayInt)
        // The skip above stays in place here. With it, 24 days back still names Othila, while 25
        // days back reports JourneyEnded.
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
        // With a null intent, anything the notification shows must come from the stored prefs
        // rather than from intent extras.
        JourneyMorningReceiver().onReceive(context, null)
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java))
            .getNotification(JourneyMorningReceiver.notificationId)
        assertEquals("Day 3: Thurisaz", shadowOf(notification).contentTitle)
        // savedIntents.last() is the intent the notification's PendingIntent would start.
        val opened = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(ComponentName(context, RuneDescriptionActivity::class.java), opened.component)
        // Bundle has no content equality, so the extras are compared through toString against a
        // freshly built launch intent for rune 3.
        assertEquals(RuneDescriptionActivity.getLaunchRuneDescriptionIntent(context, 3).extras!!.toString(), opened.extras!!.toString())
    }

    @Test
    fun journeyScreenStartsShowsTheRuneOfTheDayAndEndsWithHints() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The click goes to the thumbnail's third ancestor, the row view, rather than to the
        // thumbnail itself.
        journeyThumbnail(main).let { (it.parent.parent.parent as View).performClick() }
        // The journey screen is started for a result, so the request is kept to hand a result back
        // to main at the end.
        val request = shadowOf(main).nextStartedActivityForResult
        var activity = Robolectric.buildActivity(RunicJourneyActivity::class.java, request.intent).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.borJourneyStartContainer).visibility)
        activity.findViewById<View>(R.id.borStartJourney).performClick()
        assertTrue(JourneyPrefs.getInstance(context).isJourneyRunning)
        // Pressing start must schedule the morning alarm at once; there is no polling here.
        assertEquals(JourneyMorningReceiver.getPending(context), alarms.peekNextScheduledAlarm()!!.operation)
        assertEquals(activity.getString(R.string.rj_first_day), activity.findViewById<TextView>(R.id.borJourneyRuneName).text)

        JourneyPrefs.getInstance(context).startTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3)
        // A fresh screen is built so that its views are filled from the rewound start time.
        activity = Robolectric.buildActivity(RunicJourneyActivity::class.java).setup().get()
        assertEquals("Day 3: Thurisaz", activity.findViewById<TextView>(R.id.borJourneyRuneName).text)
        // The keywords are looked up by index 2 for day 3, one less than the day.
        assertEquals(RunesHelper.getRuneKeywords(context, 2), activity.findViewById<TextView>(R.id.rjKeywords).text)
        assertEquals(R.drawable.turisaz, shadowOf(activity.findViewById<ImageView>(R.id.borJourneyRune).drawable).createdFromResId)
        // On the same screen, skipping turns day 3 into day 2, Uruz.
        activity.findViewById<View>(R.id.borJourneySkip).performClick()
        assertEquals("Day 2: Uruz", activity.findViewById<TextView>(R.id.borJourneyRuneName).text)
        activity.findViewById<View>(R.id.borJourneyHelp).performClick()
        assertEquals(activity.getString(R.string.rj_help), latestDialogMessage())
        // Cancel must stop the journey, clear every alarm and bring the start container back.
        activity.findViewById<View>(R.id.borJourneyCancel).performClick()
        assertFalse(JourneyPrefs.getInstance(context).isJourneyRunning)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.borJourneyStartContainer).visibility)

        // Passing a start time 25 days back leads straight to the ended state on the next build.
        JourneyPrefs.getInstance(context).startJourney(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(25))
        activity = Robolectric.buildActivity(RunicJourneyActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rjEndedContainer).visibility)
        for ((button, screen) in listOf(R.id.rjEndedHintBindrunes to BindrunesActivity::class.java,
                R.id.rjEndedHintFormulaBuilder to FormulaBuilderActivity::class.java, R.id.rjEndedHintTranslator to TranslateActivity::class.java)) {
            // Each click records one started activity, which nextStartedActivity consumes, so each
            // hint is checked against its own screen.
            activity.findViewById<View>(button).performClick()
            assertEquals(ComponentName(activity, screen), shadowOf(activity).nextStartedActivity.component)
        }
        // Restart sets the journey back to its first day.
        activity.findViewById<View>(R.id.rjEndedRestart).performClick()
        assertEquals(TodayRuneModel.JourneyFirstDay, JourneyHelper(context).todayRune)
        activity.findViewById<View>(R.id.rjClose).performClick()
        assertTrue(activity.isFinishing)

        // back on the main screen the journey row turns
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        // The thumbnail is fetched again after the result arrives, before its rotation is checked.
        val thumbnail = journeyThumbnail(main)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNotEquals(0f, thumbnail.rotation)
    }

    @Test
    fun morningNotificationCarriesTheKeywordsIconAndActionsOnlyOnRuneDays() {
        val prefs = JourneyPrefs.getInstance(context)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        prefs.startJourney()
        // On the first day the morning receiver posts nothing.
        JourneyMorningReceiver().onReceive(context, null)
        assertEquals(0, notifications.size())

        // Five days back gives day 5, whose keywords come from index 4.
        prefs.startTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(5)
        JourneyMorningReceiver().onReceive(context, null)
        val notification = notifications.getNotification(JourneyMorningReceiver.notificationId)
        assertEquals(RunesHelper.getRuneKeywords(context, 4), shadowOf(notification).contentText)
        assertTrue(notification.getLargeIcon() != null)
        // Exactly two actions must appear, done and then skip day, in that order.
        assertEquals(listOf(context.getString(R.string.done), context.getString(R.string.skip_day)), notification.actions.map { it.title.toString() })

        // Alarms are scheduled first, so the empty check below shows that a morning broadcast
        // after stopJourney removes them, rather than finding none to begin with.
        JourneyHelper.scheduleNotifications(context)
        prefs.stopJourney()
        JourneyMorningReceiver().onReceive(context, null)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun doneSetsTheEveningReminderThatOpensTheNotesAndSkipMovesTheDay() {
        val prefs = JourneyPrefs.getInstance(context)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Starting 4 days back puts the journey on day 4.
        prefs.startJourney(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4))
        JourneyMorningReceiver().onReceive(context, null)
        // Done must set the evening alarm and clear the morning notification.
        JourneyActionDoneReceiver().onReceive(context, null)
        assertEquals(JourneyEveningReceiver.getPending(context), alarms.peekNextScheduledAlarm()!!.operation)
        val at = Calendar.getInstance().apply { timeInMillis = alarms.peekNextScheduledAlarm()!!.triggerAtTime }
        // The evening alarm must fall exactly at 21:00:00.000 local time, checked field by field
        // on a Calendar.
        assertEquals(listOf(21, 0, 0, 0), listOf(Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND).map { at.get(it) })
        assertEquals(null, notifications.getNotification(JourneyMorningReceiver.notificationId))

        JourneyEveningReceiver().onReceive(context, null)
        val evening = notifications.getNotification(JourneyEveningReceiver.notifyId)
        assertEquals(context.getString(R.string.runic_journey_evening_notify_title, 4), shadowOf(evening).contentTitle)
        val opened = shadowOf(evening.contentIntent).savedIntents.last()
        assertEquals(ComponentName(context, MyNotesActivity::class.java), opened.component)
        // The default of 0 makes a missing rune id fail, so the notes screen must get 4 for day 4.
        assertEquals(4, opened.getIntExtra(MyNotesActivity.EXTRA_RUNE_ID, 0))

        // A morning notification is posted again so the snooze has one to clear. Snoozing then
        // moves day 4 to day 3.
        JourneyMorningReceiver().onReceive(context, null)
        JourneyActionSnoozeReceiver().onReceive(context, null)
        assertEquals(3, (JourneyHelper(context).todayRune as TodayRuneModel.TodayRune).dayInt)
        assertEquals(null, notifications.getNotification(JourneyMorningReceiver.notificationId))

        JourneyHelper.cancelNotifications(context)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // After cancel empties the alarms, the reboot receiver must put the morning alarm back
        // while the journey still runs.
        JourneyRebootReceiver().onReceive(context, null)
        assertEquals(JourneyMorningReceiver.getPending(context), alarms.peekNextScheduledAlarm()!!.operation)
    }
}

