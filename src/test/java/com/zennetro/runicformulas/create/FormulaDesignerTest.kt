/*
 * Robolectric tests cover the formula designer: the list of saved formulas, the builder's top,
 * centre and bottom rows filled from the AddRuneActivity picker, the save dialog, the long-press
 * edit, share and delete menu, and a builder opened from a catalogue formula. Formulas are stored
 * through SqlLiteMain, and each test starts from resetDatabases. In the builder, each row is a
 * FlexboxLayout whose rune views carry the rune name as their tag, and runes reads those tags
 * back. pick plays the whole picker round trip by hand: it takes the intent started for a result,
 * builds the picker from it, taps a rune and delivers the picker's result back to the builder.
 */
package com.zennetro.runicformulas.create

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.SqlLiteMain
import com.zennetro.runicformulas.Utils.SharedHelper
import com.zennetro.runicformulas.create.add.AddRuneActivity
import com.zennetro.runicformulas.create.add.BuildFormulaFragment
import com.zennetro.runicformulas.create.show.MyFormulasFragment
import com.zennetro.runicformulas.find
import com.zennetro.runicformulas.formulas.repository.PreFormulaModel
import com.zennetro.runicformulas.layOutTall
import com.zennetro.runicformulas.pickPopupItem
import com.zennetro.runicformulas.resetDatabases
import com.zennetro.runicformulas.shown
import com.zennetro.runicformulas.texts
import com.zennetro.runicformulas.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FormulaDesignerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db get() = SqlLiteMain.getInstance(context)

    @Before
    fun reset() = resetDatabases()

    /**
     * Rows are passed as semicolon-separated rune names. For example, "fehu;uruz" is one row with
     * two runes and null is an empty row. The description is always "about " plus the title, and
     * the new row id is returned as an Int.
     */
    private fun save(title: String, top: String?, middle: String?, bottom: String?) =
        db.saveCreatedFormula(FormulaModel(null, title, "about $title", top, middle, bottom)).toInt()

    private fun designer(intent: Intent? = null) = Robolectric.buildActivity(FormulaBuilderActivity::class.java, intent).setup().get()

    private fun list(activity: FormulaBuilderActivity): RecyclerView =
        activity.shown<MyFormulasFragment>().requireView().findViewById<RecyclerView>(R.id.create_recycler).also { layOutTall(it) }

    private fun row(builder: View, container: Int) = builder.findViewById<FlexboxLayout>(container)

    /**
     * Children without a tag are skipped, so only rune views are counted.
     */
    private fun runes(builder: View, container: Int) = row(builder, container).let { row -> (0 until row.childCount).mapNotNull { row.getChildAt(it).tag } }

    /** Taps a row's add image and picks the rune at this position in the rune list. */
    private fun pick(activity: FormulaBuilderActivity, addImage: Int, position: Int) {
        activity.findViewById<View>(addImage).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(AddRuneActivity::class.java, request.intent).setup().get()
        val runes = picker.findViewById<RecyclerView>(R.id.addActivityRecycler)
        layOutTall(runes)
        runes.getChildAt(position).performClick()
        // The picker finishes as soon as a rune is tapped.
        assertTrue(picker.isFinishing)
        // The picker's result code and intent are delivered to the builder as if the picker had
        // returned.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    private fun saveDialog(activity: FormulaBuilderActivity): AlertDialog {
        // The menu item with id 7 is clicked, and the dialog it leaves as the latest is returned.
        shadowOf(activity).clickMenuItem(7)
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun designerListsTheSavedFormulasAndAddOpensTheBuilder() {
        save("Old", null, "fehu;uruz", null)
        save("Three rows", "ansuz;", "gebo", "jera;isa")
        val activity = designer()
        val rows = list(activity)
        // The formula saved last is listed first, each row giving its title and then its
        // description.
        assertEquals(listOf("Three rows", "about Three rows", "Old", "about Old"), texts(rows))
        // Each non-null row gets its own group, so three rows give 3 groups. Old has one group
        // holding its two runes. The trailing semicolon in "ansuz;" still yields one row.
        assertEquals(3, rows.getChildAt(0).findViewById<LinearLayout>(R.id.savedItemRunesCont).childCount)
        val old = rows.getChildAt(1).findViewById<LinearLayout>(R.id.savedItemRunesCont)
        assertEquals(1, old.childCount)
        assertEquals(2, (old.getChildAt(0) as ViewGroup).childCount)
        activity.findViewById<View>(R.id.create_add).performClick()
        activity.shown<BuildFormulaFragment>()
    }

    @Test
    fun builderTakesRunesFromThePickerAndSavesThemAsANewFormula() {
        val activity = designer()
        activity.openCreateFragment()
        val builder = activity.shown<BuildFormulaFragment>().requireView()

        // three empty rows save nothing
        val empty = saveDialog(activity)
        empty.findViewById<View>(R.id.saveFormulaButton)!!.performClick()
        // With all three rows empty, the save button keeps the dialog open and writes nothing.
        assertTrue(empty.isShowing)
        assertTrue(db.getAllSavedFormulas().isEmpty())
        empty.dismiss()

        // Picker positions 2, 0 and 23 give turisaz, fehu and othila. Tapping the centre row's add
        // image three times appends each rune to the end of that row.
        pick(activity, R.id.create_add_top, 2)
        pick(activity, R.id.create_add_center, 0)
        pick(activity, R.id.create_add_center, 23)
        pick(activity, R.id.create_add_center, 0)
        assertEquals(listOf("turisaz"), runes(builder, R.id.create_top_container))
        assertEquals(listOf("fehu", "othila", "fehu"), runes(builder, R.id.create_center_container))
        // a long press deletes the rune pressed, not the first one of its name
        row(builder, R.id.create_center_container).getChildAt(2).performLongClick()
        assertEquals(listOf("fehu", "othila"), runes(builder, R.id.create_center_container))

        val dialog = saveDialog(activity)
        dialog.findViewById<EditText>(R.id.saveFormulaTitle)!!.setText("Mine")
        dialog.findViewById<View>(R.id.saveFormulaButton)!!.performClick()
        val saved = db.getAllSavedFormulas().single()
        assertEquals("Mine", saved.title)
        // No description was typed, so it is stored as null, and the untouched bottom row is
        // stored as null too.
        assertNull(saved.description)
        assertEquals(listOf("turisaz"), saved.topRunes)
        assertEquals(listOf("fehu", "othila"), saved.middleRunes)
        assertNull(saved.bottomRunes)
        assertTrue("Mine" in texts(list(activity)))
    }

    @Test
    fun thePickerListsTheRunesWithTheirNamesInTheSameOrder() {
        // The row number passed in is echoed back in the result so the builder knows which row to
        // fill.
        val picker = Robolectric.buildActivity(AddRuneActivity::class.java, Intent().putExtra(AddRuneActivity.EXTRA_ROW, 1)).setup().get()
        val runes = picker.findViewById<RecyclerView>(R.id.addActivityRecycler)
        layOutTall(runes)
        // The list's texts equal the add_formula_rune_name array, so position n in the picker is
        // name n of that array.
        assertEquals(context.resources.getStringArray(R.array.add_formula_rune_name).toList(), texts(runes))
        runes.getChildAt(14).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The result carries the entry of runesResName at the tapped position.
        assertEquals(FormulaBuilderHelper.runesResName[14], shadowOf(picker).resultIntent.getStringExtra(AddRuneActivity.EXTRA_RUNE_IMG))
        assertEquals(1, shadowOf(picker).resultIntent.getIntExtra(AddRuneActivity.EXTRA_ROW, -1))
    }

    @Test
    fun longPressEditsSharesAndDeletesASavedFormula() {
        val id = save("Edit me", "ansuz", "gebo", null)
        save("Keep", null, "isa", null)
        val activity = designer()
        var rows = list(activity)

        // Position 1 is Edit me, because the newer Keep is listed first.
        rows.getChildAt(1).performLongClick()
        pickPopupItem(activity.getString(R.string.edit))
        val builder = activity.shown<BuildFormulaFragment>().requireView()
        assertEquals(listOf("ansuz"), runes(builder, R.id.create_top_container))
        assertEquals(listOf("gebo"), runes(builder, R.id.create_center_container))
        val dialog = saveDialog(activity)
        // The save dialog is prefilled from the formula being edited.
        assertEquals("Edit me", dialog.findViewById<EditText>(R.id.saveFormulaTitle)!!.text.toString())
        assertEquals("about Edit me", dialog.findViewById<EditText>(R.id.saveFormulaDesc)!!.text.toString())
        dialog.findViewById<EditText>(R.id.saveFormulaTitle)!!.setText("Edited")
        dialog.findViewById<View>(R.id.saveFormulaButton)!!.performClick()
        assertEquals("Edited", db.getSavedFormula(id)!!.title)
        // Saving an edit changes the same id rather than adding a formula, so the count stays at
        // 2.
        assertEquals(2, db.getAllSavedFormulas().size)

        rows = list(activity)
        rows.getChildAt(1).performLongClick()
        pickPopupItem(activity.getString(R.string.share))
        // Share first asks for an author name. The name is stored through SharedHelper and written
        // into the shared text as the title, a newline, then the name.
        var ask = ShadowDialog.getLatestDialog() as AlertDialog
        val field = find(ask.window!!.decorView) { it is EditText } as EditText
        field.setText("Runa")
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Runa", SharedHelper.getAuthorName(activity))
        // The started intent wraps the send intent in EXTRA_INTENT, and that is where the text and
        // the stream Uri are read.
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Edited\nRuna", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("com.zennetro.runicformulas.internal.provider", sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
        rows.getChildAt(1).performLongClick()
        pickPopupItem(activity.getString(R.string.share))
        ask = ShadowDialog.getLatestDialog() as AlertDialog
        // A second share prefills the field with the stored author name.
        assertEquals("Runa", (find(ask.window!!.decorView) { it is EditText } as EditText).text.toString())
        ask.dismiss()

        rows.getChildAt(1).performLongClick()
        pickPopupItem(activity.getString(R.string.delete))
        assertNull(db.getSavedFormula(id))
        assertEquals(listOf("Keep"), db.getAllSavedFormulas().map { it.title })
        // Delete removes the formula by id, and the same adapter drops to one row.
        assertEquals(1, rows.adapter!!.itemCount)
    }

    @Test
    fun aCatalogueFormulaOpensFilledAndIsListedOnlyOnceSaved() {
        val from = designer()
        // Each line of runes becomes a row, and "+" separates runes within a line. Here the first
        // line fills the top row and the second the centre row.
        FormulaBuilderActivity.openFromFormula(from, PreFormulaModel(desc = "From envy", runes = "Algiz+Thurisaz\nOthila"))
        val activity = designer(shadowOf(from).nextStartedActivity)
        val builder = activity.shown<BuildFormulaFragment>().requireView()
        assertEquals(listOf("teiwaz", "turisaz"), runes(builder, R.id.create_top_container))
        assertEquals(listOf("othila"), runes(builder, R.id.create_center_container))
        // Opening from the catalogue fills the builder but stores nothing until the save dialog is
        // used.
        assertTrue(db.getAllSavedFormulas().isEmpty())
        val dialog = saveDialog(activity)
        dialog.findViewById<EditText>(R.id.saveFormulaTitle)!!.setText("From envy")
        dialog.findViewById<View>(R.id.saveFormulaButton)!!.performClick()
        assertEquals(listOf("From envy"), texts(list(activity)).take(1))
        assertEquals(listOf("teiwaz", "turisaz"), db.getAllSavedFormulas().single().topRunes)
    }
}
