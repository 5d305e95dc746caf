/*
 * Checks the notes screens: the list of 24 runes, and the editor reached either from a row or from
 * a rune's start intent. It also covers sharing and saving a note, plus back and close navigation.
 * A saved note replaces the rune name as the row's single text, so the list has to be laid out
 * again to show it.
 */
package com.zennetro.runicformulas.notes

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.layOutTall
import com.zennetro.runicformulas.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyNotesTest {
    /**
     * The list is laid out on every call, because after saving or going back its rows must be laid
     * out afresh before getChildAt can read them.
     */
    private fun list(activity: MyNotesActivity) = activity.findViewById<RecyclerView>(R.id.nListRV).also { layOutTall(it) }

    @Test
    fun aNoteWrittenForARuneIsKeptAndShownInTheList() {
        val activity = Robolectric.buildActivity(MyNotesActivity::class.java).setup().get()
        var rows = list(activity)
        assertEquals(24, rows.adapter!!.itemCount)
        assertEquals("Thurisaz", texts(rows.getChildAt(2)).single())
        rows.getChildAt(2).performClick()
        assertEquals("Thurisaz", activity.findViewById<TextView>(R.id.nEditRuneName).text)
        activity.findViewById<EditText>(R.id.nEditText).setText("A thorn that protects")
        // Share sends the rune name and the note text joined by a newline, wrapped in a chooser's
        // EXTRA_INTENT.
        activity.findViewById<View>(R.id.nEditShare).performClick()
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Thurisaz\nA thorn that protects", sent.getStringExtra(Intent.EXTRA_TEXT))
        activity.findViewById<View>(R.id.nEditSave).performClick()
        rows = list(activity)
        assertEquals("A thorn that protects", texts(rows.getChildAt(2)).single())

        // back from a note opened in the list returns to the list, then closes the notes
        rows.getChildAt(0).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        list(activity)
        activity.findViewById<View>(R.id.nListClose).performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * A note saved for number 5 before start appears when the activity is started with the intent
     * built for the same number. That intent opens the editor for Raidho directly, and close then
     * finishes the activity.
     */
    @Test
    fun startedFromARuneItOpensThatRunesNoteAndCloseReturns() {
        NotesRepository.saveNote(RuntimeEnvironment.getApplication(), 5, "On the road")
        val activity = Robolectric.buildActivity(MyNotesActivity::class.java,
            MyNotesActivity.getIntentStartFromRune(RuntimeEnvironment.getApplication(), 5)).setup().get()
        assertEquals("Raidho", activity.findViewById<TextView>(R.id.nEditRuneName).text)
        assertEquals("On the road", activity.findViewById<EditText>(R.id.nEditText).text.toString())
        activity.findViewById<View>(R.id.nEditClose).performClick()
        assertTrue(activity.isFinishing)
    }
}
