/*
 * Exercises TranslateActivity and WriteActivity through their views: typed text and the separator
 * checkboxes decide the runes, while the spinner or the pressed button decides the direction. The
 * translator redraws its result on every text change. WriteActivity converts only when encode or
 * decode is pressed, and switches between input and result with back. Both tests end by closing
 * the activity.
 */
package com.zennetro.runicformulas.write

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.zennetro.runicformulas.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WriteTest {
    @Test
    fun translatorFollowsTheInputInTheChosenModeAndSpaceSymbol() {
        val activity = Robolectric.buildActivity(TranslateActivity::class.java).setup().get()
        val input = activity.findViewById<EditText>(R.id.trInput)
        val result = activity.findViewById<EditText>(R.id.trResult)
        input.setText("thing on")
        // In the default mode a plain space separates words. The eight typed characters give six,
        // so some letter groups come out as a single rune.
        assertEquals("ᚦᛁᛝ ᛟᚾ", result.text.toString())
        // Each separator checkbox rewrites the result at once, replacing the word separator
        // without retyping.
        activity.findViewById<View>(R.id.wrDotCB).performClick()
        assertEquals("ᚦᛁᛝ᛫ᛟᚾ", result.text.toString())
        activity.findViewById<View>(R.id.wrTwoDotsCB).performClick()
        assertEquals("ᚦᛁᛝ᛬ᛟᚾ", result.text.toString())
        // Cyrillic input is encoded as well, under the unchanged default locale.
        input.setText("Мой")
        assertEquals("ᛗᛟᛁ", result.text.toString())

        activity.findViewById<AppCompatSpinner>(R.id.trModeSpinner).setSelection(1)
        // Idling the main looper lets the spinner's selection reach the activity before the next
        // text is typed; selection 1 turns runes back into Latin letters.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        input.setText("ᚱᚢᚾᚨ᛫ᛗᛁᚱ")
        // The single-dot separator in the input comes back as a space.
        assertEquals("runa mir", result.text.toString())

        activity.findViewById<View>(R.id.trShare).performClick()
        // Share starts an intent that wraps the send intent in EXTRA_INTENT, and that inner
        // intent's text must equal the current result.
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(result.text.toString(), sent.getStringExtra(Intent.EXTRA_TEXT))
        activity.findViewById<View>(R.id.trClose).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun writingEncodesAndDecodesCopiesAndGoesBackToTheInput() {
        val activity = Robolectric.buildActivity(WriteActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.wrEditText).setText("rune magic")
        activity.findViewById<View>(R.id.wrTwoDotsCB).performClick()
        activity.findViewById<View>(R.id.wrEncodeBtn).performClick()
        assertEquals("ᚱᚢᚾᛖ᛬ᛗᚨᚷᛁᚲ", activity.findViewById<TextView>(R.id.wrResultText).text.toString())
        activity.findViewById<View>(R.id.wrCopyBtn).performClick()
        assertEquals("ᚱᚢᚾᛖ᛬ᛗᚨᚷᛁᚲ", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())

        // Back from the result returns to the input, where the same EditText takes the next text.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.findViewById<EditText>(R.id.wrEditText).setText("ᛗᛁᚱ")
        activity.findViewById<View>(R.id.wrDecodeBtn).performClick()
        assertEquals("mir", activity.findViewById<TextView>(R.id.wrResultText).text.toString())
        activity.findViewById<View>(R.id.wrBackBtn).performClick()
        // in a russian-type language the runes read back in Cyrillic
        val locale = Locale.getDefault()
        // Decoding reads the default locale at the moment of the click, so the same runes give
        // Cyrillic under ru. The finally block restores the JVM-wide locale.
        Locale.setDefault(Locale("ru"))
        try {
            activity.findViewById<View>(R.id.wrDecodeBtn).performClick()
            assertEquals("мир", activity.findViewById<TextView>(R.id.wrResultText).text.toString())
        } finally {
            Locale.setDefault(locale)
        }
        activity.findViewById<View>(R.id.wrBackBtn).performClick()
        activity.findViewById<View>(R.id.wrCloseBtn).performClick()
        assertTrue(activity.isFinishing)
    }
}
