/*
 * Robolectric tests cover the bindrune designer: the list of saved bindrunes after a create entry,
 * the canvas where picked runes are selected, flipped, cloned, rescaled and deleted, and the save
 * screen that describes, hides and reorders runes and stores them with a title. NATIVE graphics
 * mode makes rendering produce real pixels, which pixels compares at the centre of a 64 px render.
 * create is the common path into the canvas: it taps the first list entry, then adds each rune
 * through the add dialog. Saved data is written and read through BRBindrunesDatabase inside use
 * blocks, so each connection is closed.
 */
package com.zennetro.runicformulas.brdbuilder

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.brdbuilder.create.add.BRAddRuneSets
import com.zennetro.runicformulas.brdbuilder.create.add.BRAddRunesDialog
import com.zennetro.runicformulas.brdbuilder.create.lib.BRCreateImageView
import com.zennetro.runicformulas.brdbuilder.create.lib.BRPlacedRune
import com.zennetro.runicformulas.brdbuilder.fragments.BRConfigFragment
import com.zennetro.runicformulas.brdbuilder.fragments.BRMainFragment
import com.zennetro.runicformulas.brdbuilder.fragments.BRSaveFragment
import com.zennetro.runicformulas.brdbuilder.fragments.BRShowFragment
import com.zennetro.runicformulas.brdbuilder.repository.BRBindrunesDatabase
import com.zennetro.runicformulas.brdbuilder.repository.BRRunesVariantsRepository
import com.zennetro.runicformulas.layOutTall
import com.zennetro.runicformulas.shown
import com.zennetro.runicformulas.texts
import com.zennetro.runicformulas.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BRBuilderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The list is laid out at once so its children, with the create entry first, can be tapped.
     */
    private fun start(): Pair<BRBuilderActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(BRBuilderActivity::class.java).setup().get()
        return activity to activity.shown<BRMainFragment>().requireView().findViewById<RecyclerView>(R.id.brcMainRecycler).also { layOutTall(it) }
    }

    /** Opens a new bindrune and places these runes, each picked from the rune sets' dialog. */
    private fun create(vararg picks: Pair<BRAddRuneSets, Int>): Pair<BRBuilderActivity, BRConfigFragment> {
        val (activity, list) = start()
        list.getChildAt(0).performClick()
        val config = activity.shown<BRConfigFragment>()
        for ((set, position) in picks) {
            config.requireView().findViewById<View>(R.id.brccAdd).performClick()
            // Idling the main looper lets the add dialog fragment attach before
            // childFragmentManager is searched. single() fails unless exactly one such dialog is
            // present.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val dialog = config.childFragmentManager.fragments.filterIsInstance<BRAddRunesDialog>().single().requireView()
            val variant = if (set == BRAddRuneSets.Standard) R.id.brCreateAddDialogStandardVariant else R.id.brCreateAddDialogStylizedVariant
            dialog.findViewById<View>(variant).performClick()
            val runes = dialog.findViewById<RecyclerView>(R.id.brCreateAddDialogRecycler)
            // The standard set lists 24 runes and the stylized set 3. Waiting for that count
            // ensures the list has switched to the chosen variant before a position is tapped.
            waitFor { runes.adapter!!.itemCount == (if (set == BRAddRuneSets.Standard) 24 else 3) }
            layOutTall(runes)
            runes.getChildAt(position).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        return activity to config
    }

    private fun image(config: BRConfigFragment) = config.requireView().findViewById<BRCreateImageView>(R.id.brccImage)

    /** The colour at the middle of the rendered bindrune. */
    private fun pixels(runes: List<BRPlacedRune>) = BRCreateImageView.render(context, runes, 64).getPixel(32, 32)

    @Test
    fun theDesignerListsSavedBindrunesAfterTheCreateEntryAndShowsOne() {
        // One rune has a description and one is a flipped variant without one. The show screen
        // uses the description where there is one and otherwise the rune's name, so the expected
        // texts are wealth and Uruz.
        val runes = listOf(BRPlacedRune(R.drawable.fehu, description = "wealth"), BRPlacedRune(R.drawable.uruz_v, flipHorizontal = true))
        BRBindrunesDatabase(context).use { it.save("Strong wealth", "For lasting wealth", runes, BRCreateImageView.render(context, runes)) }
        val (activity, list) = start()
        // The create entry comes first, then the saved titles.
        assertEquals(listOf(context.getString(R.string.br_new), "Strong wealth"), texts(list))
        assertTrue(list.getChildAt(1).findViewById<ImageView>(R.id.brcMainItemImage).drawable != null)
        list.getChildAt(1).performClick()
        val show = activity.shown<BRShowFragment>().requireView()
        assertEquals("For lasting wealth", show.findViewById<TextView>(R.id.brcShowDescription).text)
        // The runes line joins the rune names with " + ".
        assertEquals("Fehu + Uruz", show.findViewById<TextView>(R.id.brcShowRunesText).text)
        assertEquals(listOf("wealth", "Uruz"), texts(show.findViewById(R.id.brcShowRunesContainer)))
        assertTrue(show.findViewById<ImageView>(R.id.brcShowImage).drawable != null)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.shown<BRMainFragment>().requireView().findViewById<View>(R.id.brcMainClose).performClick()
        // The close button on the main fragment ends the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pickedRunesAreDrawnOverOneAnotherAndTheSelectedOneIsFlippedClonedResizedAndDeleted() {
        // Fehu is taken from standard position 0 and sowilo_v from stylized position 1. The rune
        // added last becomes the selected one.
        val (_, config) = create(BRAddRuneSets.Standard to 0, BRAddRuneSets.Stylized to 1)
        val image = image(config)
        assertEquals(listOf(R.drawable.fehu, R.drawable.sowilo_v), image.runes.map { it.res })
        assertEquals(image.runes[1], image.selected)
        // the second rune is drawn over the first
        assertNotEquals(pixels(image.runes.take(1)), pixels(image.runes))
        // The centre pixel of both runes equals the centre pixel of the second alone, so at the
        // centre the top rune hides the one below.
        assertEquals(pixels(image.runes.drop(1)), pixels(image.runes))

        val view = config.requireView()
        view.findViewById<CheckBox>(R.id.brccFlipVertical).performClick()
        assertTrue(image.selected!!.flipVertical)
        // a tap on the canvas selects the topmost rune under it
        layOutTall(view)
        // A DOWN then an UP 10 ms later at the same point acts as a tap. layOutTall(view)
        // beforehand gives the image a non-zero size to aim at.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, image.width / 2f, image.height / 2f, 0))
        image.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, image.width / 2f, image.height / 2f, 0))
        assertEquals(image.runes[1], image.selected)
        // Selecting a rune loads its flags into the checkboxes.
        assertTrue(view.findViewById<CheckBox>(R.id.brccFlipVertical).isChecked)

        view.findViewById<View>(R.id.brccCloneButton).performClick()
        // Clone adds a copy of the selected rune and selects it. The copy equals a fresh
        // BRPlacedRune with the same drawable and flip.
        assertEquals(3, image.runes.size)
        assertEquals(BRPlacedRune(R.drawable.sowilo_v, flipVertical = true), image.selected)
        image.selected!!.scale = 2.5f
        // The initial-scale button puts the selected rune back to scale 1 from any value, here
        // 2.5.
        view.findViewById<View>(R.id.brccInitialScaleButton).performClick()
        assertEquals(1f, image.selected!!.scale)
        // The first delete removes the clone and the second removes the sowilo_v it was copied
        // from. Fehu is then selected, and its checkbox shows its own unflipped state.
        view.findViewById<View>(R.id.brccDeleteButton).performClick()
        view.findViewById<View>(R.id.brccDeleteButton).performClick()
        assertEquals(listOf(R.drawable.fehu), image.runes.map { it.res })
        assertEquals(image.runes[0], image.selected)
        assertFalse(view.findViewById<CheckBox>(R.id.brccFlipVertical).isChecked)
    }

    @Test
    fun savingListsTheRunesInOrderAndStoresTheBindruneOnlyWithATitle() {
        // Both runes come from the standard set. The horizontal flip goes to Uruz, the rune
        // selected last.
        val (activity, config) = create(BRAddRuneSets.Standard to 0, BRAddRuneSets.Standard to 1)
        config.requireView().findViewById<View>(R.id.brccFlipHorizontal).performClick()
        // placed is read before the save screen opens. It is later rendered to check what the
        // visibility toggle does.
        val placed = image(config).runes
        config.requireView().findViewById<View>(R.id.brccNext).performClick()
        val save = activity.shown<BRSaveFragment>()
        val rows = save.requireView().findViewById<RecyclerView>(R.id.msSaveFlowOrderRV)
        layOutTall(rows)
        // Each row's hint is the rune's name, in placing order.
        assertEquals(listOf("Fehu", "Uruz"), (0 until 2).map { rows.getChildAt(it).findViewById<EditText>(R.id.brcSaveItemDescription).hint })
        rows.getChildAt(0).findViewById<EditText>(R.id.brcSaveItemDescription).setText("wealth")
        // hiding the top rune shows the one under it in the image
        rows.getChildAt(1).findViewById<View>(R.id.brcSaveItemVisible).performClick()
        // Rendering the earlier list now matches Fehu alone, so the hide reaches those runes and a
        // hidden rune is not drawn.
        assertEquals(pixels(placed.take(1)), pixels(placed))
        // onMove from the first row to the second swaps them, so the stored order becomes Uruz,
        // then Fehu.
        save.reorder.onMove(rows, rows.getChildViewHolder(rows.getChildAt(0)), rows.getChildViewHolder(rows.getChildAt(1)))

        save.requireView().findViewById<View>(R.id.msSaveSpreadButton).performClick()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // With no title, the save is refused with a toast, the dialog stays open and nothing is
        // stored.
        assertEquals(context.getString(R.string.br_no_title), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertTrue(BRBindrunesDatabase(context).use { it.getAll() }.isEmpty())
        dialog.findViewById<EditText>(R.id.msInputSpreadTitle)!!.setText("Mine")
        dialog.findViewById<EditText>(R.id.msInputSpreadDescription)!!.setText("My sign")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val saved = BRBindrunesDatabase(context).use { db -> db.getAll().single().let { it to db.getRunes(it.id) } }
        assertEquals("My sign", saved.first.description)
        // The stored runes keep the swapped order, Uruz's flip and hidden flag, and Fehu's typed
        // description.
        assertEquals(listOf(BRPlacedRune(R.drawable.uruz, flipHorizontal = true, visible = false), BRPlacedRune(R.drawable.fehu, description = "wealth")), saved.second)
        val list = activity.shown<BRMainFragment>().requireView().findViewById<RecyclerView>(R.id.brcMainRecycler)
        layOutTall(list)
        // Position 1 is the first saved title, after the create entry.
        assertEquals("Mine", texts(list)[1])
        assertEquals("Fehu", BRRunesVariantsRepository.nameOf(context, R.drawable.fehu))
    }
}
