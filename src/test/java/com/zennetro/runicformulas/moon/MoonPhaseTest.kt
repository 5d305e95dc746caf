package com.zennetro.runicformulas.moon

import android.widget.TextView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.moon.views.MoonView
import com.zennetro.runicformulas.moon.views.StarsFrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.shredzone.commons.suncalc.MoonIllumination
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class MoonPhaseTest {
    @Test
    fun todaysMoonShowsOverTheStarsWithItsPhaseAndLitShare() {
        val activity = Robolectric.buildActivity(MoonPhaseActivity::class.java).setup().get()
        val today = MoonIllumination.compute().now().execute()
        assertTrue(activity.findViewById<MoonView>(R.id.moonView).parent.parent is StarsFrameLayout)
        assertEquals(getLocalizedPhaseName(getCurrentPhase(today), activity), activity.findViewById<TextView>(R.id.moonPhaseName).text)
        assertEquals(activity.getString(R.string.moon_illuminated, (today.fraction * 100).roundToInt()),
            activity.findViewById<TextView>(R.id.moonIllumination).text)
        activity.findViewById<android.view.View>(R.id.moonClose).performClick()
        assertTrue(activity.isFinishing)
    }
}
