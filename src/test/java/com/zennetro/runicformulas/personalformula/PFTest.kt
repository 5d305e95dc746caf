/*
 * Walks the personal formula flow from intro through name and date to the result, and checks
 * PFActivity's number rules directly. The name gives one number, which the user may override in a
 * dialog. The date gives a second number, and their sum gives a third. Each number becomes a rune,
 * and the result is saved as a formula that the designer lists and that can be shared as text with
 * a PNG.
 */
package com.zennetro.runicformulas.personalformula

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.SqlLiteMain
import com.zennetro.runicformulas.create.FormulaBuilderActivity
import com.zennetro.runicformulas.create.show.MyFormulasFragment
import com.zennetro.runicformulas.layOutTall
import com.zennetro.runicformulas.resetDatabases
import com.zennetro.runicformulas.shown
import com.zennetro.runicformulas.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.zennetro.runicformulas.personalformula.fragments.PFDateFragment
import com.zennetro.runicformulas.personalformula.fragments.PFIntroFragment
import com.zennetro.runicformulas.personalformula.fragments.PFMagicFragment
import com.zennetro.runicformulas.personalformula.fragments.PFNameFragment
import com.zennetro.runicformulas.personalformula.fragments.PFResultFragment

@RunWith(RobolectricTestRunner::class)
class PFTest {
    @Before
    fun reset() = resetDatabases()

    @Test
    fun nameAndDateGiveThreeRunesThatAreSavedAsAFormula() {
        val activity = Robolectric.buildActivity(PFActivity::class.java).setup().get()
        activity.shown<PFIntroFragment>().requireView().findViewById<View>(R.id.pfIntroNext).performClick()
        val name = activity.shown<PFNameFragment>().requireView()
        name.findViewById<EditText>(R.id.pfNameInput).setText("Anna")
        // Anna scores 1 + 5 + 5 + 1 = 12 using Pythagorean letter values.
        assertEquals("12", name.findViewById<TextView>(R.id.pfNameInputCalculated).text)
        // Tapping the computed number opens a dialog for entering a different one, and 30 then
        // replaces 12.
        name.findViewById<View>(R.id.pfNameInputCalculated).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.pfNameDialogInput)!!.setText("30")
        dialog.findViewById<View>(R.id.pfNameDialogDone)!!.performClick()
        assertEquals("30", name.findViewById<TextView>(R.id.pfNameInputCalculated).text)
        name.findViewById<View>(R.id.pfNameNext).performClick()

        val date = activity.shown<PFDateFragment>().requireView()
        // A blank date and 31 February are both rejected with the error_date toast, and the date
        // fragment stays shown.
        for ((day, month) in listOf("" to "", "31" to "2")) {
            date.findViewById<EditText>(R.id.pfDateDay).setText(day)
            date.findViewById<EditText>(R.id.pfDateMonth).setText(month)
            date.findViewById<EditText>(R.id.pfDateYear).setText("1990")
            date.findViewById<View>(R.id.pfDateNext).performClick()
            assertEquals(activity.getString(R.string.error_date), ShadowToast.getTextOfLatestToast())
            activity.shown<PFDateFragment>()
        }
        date.findViewById<EditText>(R.id.pfDateDay).setText("14")
        date.findViewById<EditText>(R.id.pfDateMonth).setText("03")
        date.findViewById<View>(R.id.pfDateNext).performClick()
        // the magic screen turns its circles, then gives way to the result
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(PFMagicFragment.MAGIC_MS))

        // 30 gives Kenaz, 1+4+0+3+1+9+9+0 = 27 gives Thurisaz, 57 gives Hagalaz
        val result = activity.shown<PFResultFragment>().requireView()
        assertEquals(listOf("Kenaz", "Thurisaz", "Hagalaz"), texts(result.findViewById(R.id.pfResultCenterContainer)))
        result.findViewById<View>(R.id.pfResultSave).performClick()
        val saved = SqlLiteMain.getInstance(activity).getAllSavedFormulas().single()
        assertEquals(activity.getString(R.string.pf_formula_title, "Anna"), saved.title)
        // Stored runes use internal names that differ from the displayed ones, so Kenaz is kept as
        // kano and Hagalaz as hagal.
        assertEquals(listOf("kano", "turisaz", "hagal"), saved.middleRunes)
        val designer = Robolectric.buildActivity(FormulaBuilderActivity::class.java).setup().get()
        val list = designer.shown<MyFormulasFragment>().requireView().findViewById<RecyclerView>(R.id.create_recycler)
        layOutTall(list)
        assertTrue(saved.title in texts(list))

        // The result is laid out before sharing. The share carries the title and name as text, and
        // its type is image/png.
        layOutTall(result)
        result.findViewById<View>(R.id.pfResultShare).performClick()
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("${saved.title}\nAnna", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("image/png", sent.type)
        result.findViewById<View>(R.id.pfResultClose).performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * nameNumber sums Pythagorean letter values, ignores case, and skips anything else. runeOf
     * wraps numbers over 24 runes. dateNumber sums the digits of day, month and year, and returns
     * null when the date cannot exist or a part is not a number.
     */
    @Test
    fun lettersCountByTheirPythagoreanValueAndNumbersWrapOverTheRunes() {
        assertEquals(12, PFActivity.nameNumber("Anna"))
        // Only z, o and Z count here, giving 8 + 6 + 8 = 22; the ë, the dash, the space and the
        // digit add nothing.
        assertEquals(8 + 6 + 8, PFActivity.nameNumber("zoë-Z 1"))
        assertEquals(9 + 1 + 8, PFActivity.nameNumber("IJZ"))
        // 0 and 48 both give 24, and 25 wraps back to 1.
        assertEquals(listOf(24, 1, 24, 1, 24), listOf(0, 1, 24, 25, 48).map(PFActivity::runeOf))
        // 12/12/2000 gives 1 + 2 + 1 + 2 + 2 = 8.
        assertEquals(1 + 2 + 1 + 2 + 2 + 0 + 0 + 0, PFActivity.dateNumber("12", "12", "2000"))
        assertEquals(2 + 9 + 2 + 2 + 0 + 0 + 0, PFActivity.dateNumber("29", "2", "2000"))
        // 29 February is accepted in the leap year 2000 but rejected in 2001.
        assertNull(PFActivity.dateNumber("29", "2", "2001"))
        assertNull(PFActivity.dateNumber("1", "x", "2001"))
    }
}
