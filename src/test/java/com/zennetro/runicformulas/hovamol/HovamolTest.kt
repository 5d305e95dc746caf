/*
 * Checks the Hávamál screen: the stanza list, the coin count that pays for explanations, and the
 * bottom sheet offered when coins run out. It also checks the long-press sheet for copy, favourite
 * and share. Coins are read both from the shown label and from HovamolCoins.get, so the text and
 * the stored count must agree. Premium, set with grantPremium, hides the coins and lets
 * explanations open without spending any.
 */
package com.zennetro.runicformulas.hovamol

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.favorites.repository.FavRepository
import com.zennetro.runicformulas.favorites.repository.FavoriteModel
import com.zennetro.runicformulas.grantPremium
import com.zennetro.runicformulas.hovamol.data.HovamolStanza
import com.zennetro.runicformulas.layOutTall
import com.zennetro.runicformulas.premium.PremiumActivity
import com.zennetro.runicformulas.resetDatabases
import com.zennetro.runicformulas.texts
import org.junit.Assert.assertEquals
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
class HovamolTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun reset() = resetDatabases()

    private fun start(): Pair<HovamolActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(HovamolActivity::class.java).setup().get()
        return activity to activity.findViewById<RecyclerView>(R.id.recycler).also { layOutTall(it) }
    }

    /**
     * The label is formatted from R.string.hovamol_coins, so tests compare it against the same
     * string filled with the expected count.
     */
    private fun coins(activity: HovamolActivity) = activity.findViewById<TextView>(R.id.coinsAmountText).text.toString()

    /**
     * Both the empty-coins prompt and the long-press menu are read as the latest
     * BottomSheetDialog.
     */
    private fun sheet() = ShadowDialog.getLatestDialog() as BottomSheetDialog

    /**
     * Starting from START_COINS, the explanation of row 2 takes one coin, and START_COINS - 1 more
     * taps on row 0 take the rest, leaving 0. A tap with no coins opens a sheet whose premium
     * button starts PremiumActivity. After a second tap, watching the ad sets both the label and
     * the stored count to REFILL_COINS.
     */
    @Test
    fun explanationsCostACoinUntilNoneAreLeftThenAnAdRefillsThem() {
        val (activity, rows) = start()
        assertEquals(listOf("Stanza 1", "At every door-way, ere one enters, one should spy round."), texts(rows.getChildAt(0)))
        assertEquals(activity.getString(R.string.hovamol_coins, HovamolCoins.START_COINS), coins(activity))
        rows.getChildAt(2).performClick()
        val explanation = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Wisdom in measure: the one who knows too much carries sorrow.",
            explanation.findViewById<TextView>(R.id.hovamolDescription)!!.text)
        explanation.dismiss()
        repeat(HovamolCoins.START_COINS - 1) { rows.getChildAt(0).performClick() }
        assertEquals(activity.getString(R.string.hovamol_coins, 0), coins(activity))

        rows.getChildAt(1).performClick()
        sheet().findViewById<View>(R.id.premiumButton)!!.performClick()
        assertEquals(ComponentName(activity, PremiumActivity::class.java), shadowOf(activity).nextStartedActivity.component)
        rows.getChildAt(1).performClick()
        // The refill path needs a loaded interstitial, so this is checked before the watch-ads
        // button is pressed.
        assertTrue(activity.adHelper.interstitialAd.isLoaded)
        sheet().findViewById<View>(R.id.watchAdsButton)!!.performClick()
        assertEquals(activity.getString(R.string.hovamol_coins, HovamolCoins.REFILL_COINS), coins(activity))
        assertEquals(HovamolCoins.REFILL_COINS, HovamolCoins.get(activity))
    }

    /**
     * With premium, the coins container is gone. START_COINS + 1 taps, one more than an unpaid
     * user could make, still end with an explanation dialog, and the stored count stays at
     * START_COINS.
     */
    @Test
    fun withPremiumNoCoinsShowAndExplanationsOpenFreely() {
        grantPremium()
        val (activity, rows) = start()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.coinsContainer).visibility)
        repeat(HovamolCoins.START_COINS + 1) { rows.getChildAt(3).performClick() }
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
        assertEquals(HovamolCoins.START_COINS, HovamolCoins.get(activity))
    }

    /**
     * Copy puts the stanza text on the clipboard, followed by a line naming its number and
     * Hávamál. Unpaid, the favourite button opens PremiumActivity and saves nothing. Paid, its
     * label switches between add and remove as the stanza's saved state changes. Saving also lists
     * a FavoriteModel of TYPE_HOVAMOL with number 10 and a null third field. Share starts a
     * chooser whose inner intent carries the stanza text.
     */
    @Test
    fun longPressCopiesSharesAndWithPremiumKeepsAStanzaAsFavorite() {
        val (activity, rows) = start()
        // Number 10 is the stanza of the second row, as the copied text below shows.
        val stanza = HovamolStanza(10, "")
        rows.getChildAt(1).performLongClick()
        sheet().findViewById<View>(R.id.copy)!!.performClick()
        assertEquals("Better gear than good sense a traveller cannot carry.\nStanza 10, Hávamál",
            activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        // unpaid, the favourite opens the premium screen and saves nothing
        rows.getChildAt(1).performLongClick()
        sheet().findViewById<View>(R.id.makeFav)!!.performClick()
        assertEquals(ComponentName(activity, PremiumActivity::class.java), shadowOf(activity).nextStartedActivity.component)
        assertTrue(!FavRepository.isStanzaSaved(activity, stanza))
        grantPremium()
        rows.getChildAt(1).performLongClick()
        assertEquals(activity.getString(R.string.add_to_favorites), sheet().findViewById<TextView>(R.id.makeFav)!!.text)
        sheet().findViewById<View>(R.id.makeFav)!!.performClick()
        assertTrue(FavRepository.isStanzaSaved(activity, stanza))
        assertTrue(FavoriteModel(FavRepository.TYPE_HOVAMOL, 10, null) in FavRepository.getAllFavorites(activity))
        rows.getChildAt(1).performLongClick()
        assertEquals(activity.getString(R.string.remove_from_favorites), sheet().findViewById<TextView>(R.id.makeFav)!!.text)
        sheet().findViewById<View>(R.id.makeFav)!!.performClick()
        assertTrue(!FavRepository.isStanzaSaved(activity, stanza))
        rows.getChildAt(1).performLongClick()
        sheet().findViewById<View>(R.id.share)!!.performClick()
        // The started intent is a chooser, and the actual send intent sits in its EXTRA_INTENT
        // extra.
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Better gear"))
        activity.findViewById<View>(R.id.closeButton).performClick()
        assertTrue(activity.isFinishing)
    }
}
