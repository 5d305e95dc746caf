/*
 * Checks ZodiacActivity's birth-rune feature: the birthRune(day, month) mapping, and the screen
 * flow in which the date fragment in zodiacContainer gives way to the rune fragment and back.
 * birthRune counts its half-month periods so that 28 June gives 24 and 29 June starts again at 1,
 * and it returns null for a missing or impossible date.
 */
package com.zennetro.runicformulas.zodiac

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.RunesHelper
import com.zennetro.runicformulas.bookofrunes.RuneDescriptionActivity
import com.zennetro.runicformulas.shown
import com.zennetro.runicformulas.zodiac.fragments.ZodiacDateFragment
import com.zennetro.runicformulas.zodiac.fragments.ZodiacRuneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ZodiacTest {
    @Test
    fun aBirthDateShowsItsRuneWhosePageOpensAndBackReturnsToTheDate() {
        val activity = Robolectric.buildActivity(ZodiacActivity::class.java).setup().get()
        var date = activity.shown<ZodiacDateFragment>(R.id.zodiacContainer).requireView()
        date.findViewById<EditText>(R.id.zodiacDay).setText("14")
        date.findViewById<android.view.View>(R.id.zodiacCalculate).performClick()
        // A day without a month shows the error_date toast, and the date fragment is looked up
        // again to confirm it stays in the container.
        assertEquals(activity.getString(R.string.error_date), ShadowToast.getTextOfLatestToast())
        activity.shown<ZodiacDateFragment>(R.id.zodiacContainer)

        date.findViewById<EditText>(R.id.zodiacMonth).setText("3")
        date.findViewById<android.view.View>(R.id.zodiacCalculate).performClick()
        val rune = activity.shown<ZodiacRuneFragment>(R.id.zodiacContainer).requireView()
        // birthRune gives 18 for 14 March. The screen takes that rune's keywords at 17 but
        // launches the description with 18, so the two lookups differ by one.
        assertEquals("Berkano", rune.findViewById<TextView>(R.id.birthRuneName).text)
        assertEquals(RunesHelper.getRuneKeywords(activity, 17), rune.findViewById<TextView>(R.id.birthRuneDesc).text)
        assertEquals(R.drawable.berkana, shadowOf(rune.findViewById<ImageView>(R.id.birthRuneImage).drawable).createdFromResId)
        rune.findViewById<android.view.View>(R.id.birthRuneMore).performClick()
        // The intents are compared through their extras' text, because Intent and Bundle have no
        // value equality.
        assertEquals(RuneDescriptionActivity.getLaunchRuneDescriptionIntent(activity, 18).extras.toString(), shadowOf(activity).nextStartedActivity.extras.toString())
        rune.findViewById<android.view.View>(R.id.birthBack).performClick()
        // The back button brings the date fragment back into the container.
        date = activity.shown<ZodiacDateFragment>(R.id.zodiacContainer).requireView()
    }

    @Test
    fun eachHalfMonthHasItsRuneAroundTheTurnOfTheYear() {
        // Boundaries around the year's turn: 28 December through 1 January all give 13, and 13
        // January starts 14. 29 February is accepted and gives 17, and 14 July is the first day of
        // 2.
        val expected = mapOf((29 to 6) to 1, (13 to 7) to 1, (14 to 7) to 2, (28 to 12) to 13, (31 to 12) to 13, (1 to 1) to 13,
            (13 to 1) to 14, (26 to 2) to 16, (29 to 2) to 17, (14 to 3) to 18, (29 to 3) to 18, (30 to 3) to 19, (28 to 6) to 24)
        expected.forEach { (date, rune) -> assertEquals("$date", rune, ZodiacActivity.birthRune(date.first, date.second)) }
        // Rejected with null: 30 February, day 0, 31 April, month 13 and month 0. A null day or
        // month is rejected too.
        for ((day, month) in listOf(30 to 2, 0 to 5, 31 to 4, 1 to 13, 1 to 0)) assertNull(ZodiacActivity.birthRune(day, month))
        assertNull(ZodiacActivity.birthRune(null, 5))
        assertNull(ZodiacActivity.birthRune(5, null))
    }
}
