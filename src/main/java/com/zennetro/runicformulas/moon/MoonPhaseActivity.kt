/*
 * Computes the moon's illumination for the current moment once, in onCreate, and hands that one
 * result to the drawing view, the phase label and the percentage label; nothing refreshes it while
 * the screen stays open.
 */
package com.zennetro.runicformulas.moon

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.moon.views.MoonView
import org.shredzone.commons.suncalc.MoonIllumination
import kotlin.math.roundToInt

/** Today's moon over a sky of stars, with its phase and how much of it is lit. */
class MoonPhaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_moon_phase)
        val illumination = MoonIllumination.compute().now().execute()
        findViewById<MoonView>(R.id.moonView).setMoonIllumination(illumination)
        findViewById<TextView>(R.id.moonPhaseName).text = getLocalizedPhaseName(getCurrentPhase(illumination), this)
        // The lit fraction runs from 0 to 1 and is rounded to a whole percent, so 0.456 shows as
        // 46.
        findViewById<TextView>(R.id.moonIllumination).text = getString(R.string.moon_illuminated, (illumination.fraction * 100).roundToInt())
        findViewById<View>(R.id.moonClose).setOnClickListener { finish() }
    }
}
