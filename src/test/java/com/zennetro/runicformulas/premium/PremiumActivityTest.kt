/*
 * Drives the premium screen under Robolectric. MainActivity's launch helper must start
 * PremiumActivity, and that recorded intent then builds the screen. Its buy and restore buttons
 * must each answer with the unpaid toast while premium stays off, and close must finish the
 * screen.
 */
package com.zennetro.runicformulas.premium

import android.content.ComponentName
import com.zennetro.runicformulas.App
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.databinding.PremiumActivityBinding
import com.zennetro.runicformulas.start.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {
    @Test
    fun buyAndRestoreAnswerUnpaidAndCloseFinishes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PremiumActivity.launch(main)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ComponentName(main, PremiumActivity::class.java), intent.component)

        val activity = Robolectric.buildActivity(PremiumActivity::class.java, intent).setup().get()
        // bind() attaches to the views the activity already inflated under the content frame, so
        // clicks on the binding reach the real screen.
        val binding = PremiumActivityBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        binding.buttonBuy.performClick()
        // Only the latest toast can be read, so the buy toast is checked before the restore click
        // replaces it.
        assertEquals(activity.getString(R.string.purchase_unavailable), ShadowToast.getTextOfLatestToast())
        binding.buttonRestore.performClick()
        assertEquals(activity.getString(R.string.purchase_nothing_to_restore), ShadowToast.getTextOfLatestToast())
        assertFalse(App.billingHelper.isPremiumUser())
        binding.buttonClose.performClick()
        assertTrue(activity.isFinishing)
    }
}
