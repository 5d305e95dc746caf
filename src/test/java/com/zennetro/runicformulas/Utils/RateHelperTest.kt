/*
 * Checks when the rating bottom sheet appears as the main screen starts. Each launch builds a
 * fresh MainActivity and waits for its list through mainList. RateHelper's launch counter and
 * stored answers carry over between launches within one test, so the order of launches is the
 * scenario under test.
 */
package com.zennetro.runicformulas.Utils

import android.net.Uri
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.start.MainActivity
import com.zennetro.runicformulas.mainList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RateHelperTest {
    private fun launch(): MainActivity {
        // Clears the last recorded dialog, so a null sheet means this launch showed none.
        ShadowDialog.reset()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { mainList(it) }
    }

    /**
     * A dialog of any other type counts as no sheet.
     */
    private fun sheet() = ShadowDialog.getLatestDialog() as? BottomSheetDialog

    @Test
    fun askedFromTheSecondLaunchAndAfterLaterOnlyOnTheFourth() {
        launch()
        assertNull(sheet())
        assertEquals(1, RateHelper.currentLaunchNumber)

        launch()
        val dialog = sheet()!!
        assertTrue(dialog.isShowing)
        // After Later, the next three launches show nothing and the counter reads 4. The launch
        // after that shows the sheet again.
        dialog.findViewById<View>(R.id.rateLater)!!.performClick()
        assertFalse(dialog.isShowing)

        repeat(3) {
            launch()
            assertNull(sheet())
        }
        assertEquals(4, RateHelper.currentLaunchNumber)
        launch()
        assertTrue(sheet()!!.isShowing)
    }

    @Test
    fun rateOpensTheStoreAndAlreadyStopsAsking() {
        launch()
        val activity = launch()
        sheet()!!.findViewById<View>(R.id.rateNow)!!.performClick()
        // Rate now starts an activity with the store's market uri for this package and sets
        // isNoClicked. The next launch then shows no sheet.
        assertEquals(Uri.parse("market://details?id=${activity.packageName}"), shadowOf(activity).nextStartedActivity.data)
        assertEquals(true, RateHelper.isNoClicked)
        launch()
        assertNull(sheet())

        // Clearing the preferences starts the count over. The second launch after this shows the
        // sheet, Already is clicked there, and the next launch shows none.
        RateHelper.sharedPreferences!!.edit().clear().commit()
        launch()
        launch().also { sheet()!!.findViewById<View>(R.id.rateAlready)!!.performClick() }
        launch()
        assertNull(sheet())
    }
}
