/*
 * Shows the journey screen, whose visible section is decided wholly by JourneyHelper's todayRune
 * and recomputed by showToday after every action. Start and both restart buttons reset the start
 * time to now and schedule the morning alarm; skip moves the start a day later; cancel stops the
 * journey and cancels the morning and evening alarms. The state lives in JourneyPrefs, so
 * reopening the screen shows the same step.
 */
package com.zennetro.runicformulas.runicjourney

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.RunesHelper
import com.zennetro.runicformulas.Utils.showHelp
import com.zennetro.runicformulas.bindrunes.BindrunesActivity
import com.zennetro.runicformulas.create.FormulaBuilderActivity
import com.zennetro.runicformulas.databinding.ActivityRunicJourneyBinding
import com.zennetro.runicformulas.runicjourney.data.JourneyHelper
import com.zennetro.runicformulas.runicjourney.data.JourneyPrefs
import com.zennetro.runicformulas.runicjourney.data.TodayRuneModel
import com.zennetro.runicformulas.write.TranslateActivity

/** The 24-day journey: its start, the rune of the day with its controls, and its end. */
class RunicJourneyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRunicJourneyBinding
    private val prefs by lazy { JourneyPrefs.getInstance(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRunicJourneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rjClose.setOnClickListener { finish() }
        // Starting and restarting share start(), so a restart goes back to the first day, not to
        // day 1.
        binding.borStartJourney.setOnClickListener { start() }
        binding.borJourneyRestart.setOnClickListener { start() }
        binding.rjEndedRestart.setOnClickListener { start() }
        binding.borJourneySkip.setOnClickListener {
            // Moving the start one day later lowers today's number by one; on day 1 that brings
            // the first-day state back.
            prefs.snoozeForDay()
            showToday()
        }
        binding.borJourneyCancel.setOnClickListener {
            prefs.stopJourney()
            // The start time stays stored, but it is ignored while the journey is not running.
            JourneyHelper.cancelNotifications(this)
            showToday()
        }
        binding.borJourneyHelp.setOnClickListener { showHelp(R.string.rj_help) }
        binding.rjEndedHintBindrunes.setOnClickListener { startActivity(Intent(this, BindrunesActivity::class.java)) }
        binding.rjEndedHintFormulaBuilder.setOnClickListener { startActivity(Intent(this, FormulaBuilderActivity::class.java)) }
        binding.rjEndedHintTranslator.setOnClickListener { startActivity(Intent(this, TranslateActivity::class.java)) }
        showToday()
    }

    private fun start() {
        prefs.startJourney()
        JourneyHelper.scheduleNotifications(this)
        showToday()
    }

    private fun showToday() {
        val today = JourneyHelper(this).todayRune
        // Each container belongs to one state, except the rune container, which serves both a
        // numbered day and the first day.
        binding.borJourneyStartContainer.isVisible = today == TodayRuneModel.JourneyNotStarted
        binding.rjEndedContainer.isVisible = today == TodayRuneModel.JourneyEnded
        binding.borJourneyRuneContainer.isVisible = today is TodayRuneModel.TodayRune || today == TodayRuneModel.JourneyFirstDay
        binding.borJourneySkip.isVisible = today is TodayRuneModel.TodayRune
        if (today is TodayRuneModel.TodayRune) {
            // The day number doubles as the rune index: on day 3 the keywords of the rune at index
            // 2 are shown.
            binding.borJourneyRuneName.text = getString(R.string.runic_journey_morning_notify_message, today.dayInt, today.runeName)
            binding.borJourneyRune.setImageResource(today.imageRes)
            binding.rjKeywords.text = RunesHelper.getRuneKeywords(this, today.dayInt - 1)
        } else if (today == TodayRuneModel.JourneyFirstDay) {
            binding.borJourneyRuneName.setText(R.string.rj_first_day)
            // The first day has no rune, so any image left from an earlier state is cleared.
            binding.borJourneyRune.setImageDrawable(null)
            binding.rjKeywords.setText(R.string.rj_first_day_message)
        }
    }
}
