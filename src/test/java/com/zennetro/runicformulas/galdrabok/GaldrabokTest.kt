/*
 * Checks the Galdrabok screen: the intro dialog on start, and the list of staves with their
 * titles, texts and images. It also checks that the intro stops appearing only after its positive
 * button is pressed. Each start builds a fresh activity, and ShadowDialog.reset clears the
 * recorded dialog so the next start's dialog, or its absence, is what gets checked.
 */
package com.zennetro.runicformulas.galdrabok

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.latestDialogMessage
import com.zennetro.runicformulas.layOutTall
import com.zennetro.runicformulas.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GaldrabokTest {
    private fun start(): GaldrabokActivity = Robolectric.buildActivity(GaldrabokActivity::class.java).setup().get()

    @Test
    fun theIntroShowsUntilUnderstoodAndTheStavesListWithTitleTextAndImage() {
        var activity = start()
        assertEquals(activity.getString(R.string.galdrabok_intro_message), latestDialogMessage())
        val list = activity.findViewById<RecyclerView>(R.id.galdrMainRv)
        layOutTall(list)
        assertEquals(listOf("Lásabrjótur", "A stave said to open locks.", "Ægishjálmur", "A stave of protection and of awe.",
            "Vegvísir", "A stave to keep the bearer from losing the way home."), texts(list))
        // Each of the three stave rows must have its image drawable set.
        assertTrue((0 until 3).all { list.getChildAt(it).findViewById<ImageView>(R.id.gbItemImage).drawable != null })

        // closed another way, the intro comes back; understood, it stays away
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()
        ShadowDialog.reset()
        activity = start()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // AlertDialog delivers button clicks through a handler on the main looper, so the looper
        // is idled before the next start reads the stored choice.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        ShadowDialog.reset()
        activity = start()
        assertNull(ShadowDialog.getLatestDialog())
        activity.findViewById<View>(R.id.galdrMainClose).performClick()
        assertTrue(activity.isFinishing)
    }
}
