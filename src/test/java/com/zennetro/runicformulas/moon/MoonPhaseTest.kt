/*
 * Checks that the moon phase screen shows today's phase name and lit percentage, both computed
 * from commons-suncalc's MoonIllumination. It also checks that MoonView sits inside the star
 * layout, and that the stars keep animating after the layout is detached and attached again.
 * Native graphics mode is needed so that drawing into a Bitmap gives real pixels, which two frames
 * can then differ in.
 */
package com.zennetro.runicformulas.moon

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.moon.views.MoonView
import com.zennetro.runicformulas.moon.views.StarsFrameLayout
import com.zennetro.runicformulas.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.shredzone.commons.suncalc.MoonIllumination
import java.time.Duration
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoonPhaseTest {
    @Test
    fun todaysMoonShowsOverTheStarsWithItsPhaseAndLitShare() {
        val activity = Robolectric.buildActivity(MoonPhaseActivity::class.java).setup().get()
        val today = MoonIllumination.compute().now().execute()
        assertTrue(activity.findViewById<MoonView>(R.id.moonView).parent.parent is StarsFrameLayout)
        assertEquals(getLocalizedPhaseName(getCurrentPhase(today), activity), activity.findViewById<TextView>(R.id.moonPhaseName).text)
        // The percentage is the lit fraction times 100, rounded to the nearest whole number: a
        // fraction of 0.456 shows as 46.
        assertEquals(activity.getString(R.string.moon_illuminated, (today.fraction * 100).roundToInt()),
            activity.findViewById<TextView>(R.id.moonIllumination).text)

        // the stars keep twinkling when their view is attached again
        val stars = activity.findViewById<StarsFrameLayout>(R.id.moonStars)
        (stars.parent as ViewGroup).apply { removeView(stars); addView(stars) }
        // Each call draws the star layout into a new ARGB bitmap of the layout's current size.
        fun frame() = Bitmap.createBitmap(stars.width, stars.height, Bitmap.Config.ARGB_8888).also { stars.draw(Canvas(it)) }
        val before = frame()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // After 100 ms of main-looper time the drawn frame must differ from the earlier one; if
        // the animation stopped on detach, the two frames would match and the wait would not
        // succeed.
        waitFor { !before.sameAs(frame()) }

        activity.findViewById<android.view.View>(R.id.moonClose).performClick()
        assertTrue(activity.isFinishing)
    }
}
