/*
 * Checks MainActivity's tile list: the tiles from MainRepository.getMainCategories followed by one
 * quote row. It also covers the moon row, where each tile leads, long presses, the remove-ads
 * dialog, and how premium and returns from other screens change the list. A tile's row is found by
 * its index in the repository list, which assumes the adapter keeps the same order. Each
 * navigation is read back from the shadow's queue of started activities, one entry per click.
 */
package com.zennetro.runicformulas.start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.App
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.billing.BillingHelper
import com.zennetro.runicformulas.layOutTall
import com.zennetro.runicformulas.mainList
import com.zennetro.runicformulas.search.SearchEverywhereActivity
import com.zennetro.runicformulas.texts
import com.zennetro.runicformulas.waitFor
import com.zennetro.runicformulas.write.WriteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun start(): Pair<MainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to mainList(activity)
    }

    /**
     * The first tile of the given type is used, and its position in getMainCategories is taken as
     * its adapter position.
     */
    private fun row(list: RecyclerView, type: MainCategoryType): View {
        val tiles = MainRepository.getMainCategories(list.context)
        return list.findViewHolderForAdapterPosition(tiles.indexOfFirst { it.type == type })!!.itemView
    }

    @Test
    fun startShowsTilesMoonAndQuote() {
        val (activity, list) = start()
        // Ads must be initialised during the activity's start.
        assertTrue(App.consentHelper.isAdsInitialized)
        val tiles = MainRepository.getMainCategories(activity)
        assertEquals(MainCategoryType.BOOK, tiles.first().type)
        assertTrue(tiles.any { it.type == MainCategoryType.ADS })
        // The adapter holds one more item than there are tiles: the quote row at position
        // tiles.size.
        assertEquals(tiles.size + 1, activity.adapter.itemCount)
        val shown = texts(list)
        // The moon tile is left out here and checked separately below, against the moon_phase
        // title.
        tiles.filter { it.type != MainCategoryType.MOON_PHASE }.forEach { assertTrue(it.title, it.title in shown) }

        val moonRow = row(list, MainCategoryType.MOON_PHASE)
        assertEquals(activity.getString(R.string.moon_phase), moonRow.findViewById<TextView>(R.id.title).text)
        assertTrue(moonRow.findViewById<TextView>(R.id.subtitle).text.isNotBlank())

        val quoteRow = list.findViewHolderForAdapterPosition(tiles.size)!!.itemView
        val quote = quoteRow.findViewById<TextView>(R.id.quoteText).text.toString()
        assertTrue(quote.isNotBlank())
        assertTrue(quoteRow.findViewById<TextView>(R.id.quoteFromText).text.startsWith("Stanza "))
        quoteRow.findViewById<View>(R.id.share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text only has to begin with the quote, so more text may follow it.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(quote))

        // a new start shows another quote than the last one
        val (_, secondList) = start()
        // A second start builds a new activity, and its quote must differ from the first one.
        val secondQuote = secondList.findViewHolderForAdapterPosition(tiles.size)!!.itemView
            .findViewById<TextView>(R.id.quoteText).text.toString()
        assertNotEquals(quote, secondQuote)
    }

    @Test
    fun eachTileOpensItsRegisteredScreen() {
        val (activity, list) = start()
        // These three types do not open an in-app screen and are checked on their own below.
        val skipped = setOf(MainCategoryType.ADS, MainCategoryType.RD, MainCategoryType.INSTAGRAM)
        for (type in MainCategoryType.values().filter { it !in skipped }) {
            row(list, type).performClick()
            val started = shadowOf(activity).nextStartedActivity
            val component = started.component!!
            assertEquals(type.name, activity.packageName, component.packageName)
            // getActivityInfo throws when the component is not declared in the package, so this
            // call is the registration check.
            activity.packageManager.getActivityInfo(component, 0)
        }
        row(list, MainCategoryType.BINDRUNES).performClick()
        // Bindrunes and the journey are started for a result, each under its own request code.
        assertEquals(activity.reqCodeBuyHint, shadowOf(activity).nextStartedActivityForResult.requestCode)
        row(list, MainCategoryType.RUNIC_JOURNEY).performClick()
        assertEquals(activity.reqCodeRunicJourney, shadowOf(activity).nextStartedActivityForResult.requestCode)

        row(list, MainCategoryType.RD).performClick()
        // The divination tile first tries the store app's market URI.
        assertEquals(Uri.parse("market://details?id=com.zennetro.odinrunedivination"), shadowOf(activity).nextStartedActivity.data)

        // Instagram's app is not installed, so the web profile opens instead
        shadowOf(activity.application).checkActivities(true)
        // With checkActivities(true), a start fails when nothing resolves its intent, so only the
        // web URL resolved by this browser entry can open.
        val browser = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        }
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/sample_account"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(web, browser)
        row(list, MainCategoryType.INSTAGRAM).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(web.data, opened.data)
        // No package is set, so any app that handles the URL may open it.
        assertEquals(null, opened.`package`)

        // with no store app either, the divination app's store page opens on the web
        val page = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zennetro.odinrunedivination"))
        // Only the web store page resolves now, so the tile must fall back to it.
        shadowOf(activity.packageManager).addResolveInfoForIntent(page, browser)
        row(list, MainCategoryType.RD).performClick()
        assertEquals(page.data, shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun theMoonRowIsWorkedOutAgainEachTimeTheScreenStarts() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val list = mainList(controller.get())
        val changed = mutableListOf<Int>()
        // Records the start position of every change the adapter reports.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changed += positionStart }
        })
        controller.pause().stop().restart().start().resume()
        waitFor { changed.isNotEmpty() }
        // After a full pause, stop, restart and resume, exactly one change must be reported, at
        // the moon row's index.
        assertEquals(listOf(MainRepository.getMainCategories(list.context).indexOfFirst { it.type == MainCategoryType.MOON_PHASE }), changed)
    }

    @Test
    fun longPressOnRowsZeroAndSixOpensSearchAndWriting() {
        val (activity, list) = start()
        // A long press on row 0 opens search, one on row 6 opens writing, and one on row 3 starts
        // nothing.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        assertEquals(ComponentName(activity, SearchEverywhereActivity::class.java), shadowOf(activity).nextStartedActivity.component)
        list.findViewHolderForAdapterPosition(6)!!.itemView.performLongClick()
        assertEquals(ComponentName(activity, WriteActivity::class.java), shadowOf(activity).nextStartedActivity.component)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performLongClick()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun removeAdsTileAsksTheBillingServiceWhichAnswersUnpaid() {
        val (activity, list) = start()
        row(list, MainCategoryType.ADS).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Buy must toast purchase_unavailable, and restore must toast purchase_nothing_to_restore.
        dialog.findViewById<View>(R.id.remove_ads)!!.performClick()
        assertEquals(activity.getString(R.string.purchase_unavailable), ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.restore_purch)!!.performClick()
        assertEquals(activity.getString(R.string.purchase_nothing_to_restore), ShadowToast.getTextOfLatestToast())
        assertFalse(App.billingHelper.isPremiumUser())
        dialog.findViewById<View>(R.id.close_remove_ads)!!.performClick()
        assertFalse(dialog.isShowing)
        waitFor { true }
        // No purchase went through, so the remove-ads tile must still be listed after the dialog
        // closes.
        assertTrue(activity.getString(R.string.main_remove_ads) in texts(list))
    }

    @Test
    fun returningFromBindrunesHintsAtRemovingAds() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        mainList(activity)
        row(activity.findViewById(R.id.listView), MainCategoryType.BINDRUNES).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // A cancelled result from the bindrunes screen must show the remove_ads_hint toast.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals(activity.getString(R.string.remove_ads_hint), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun premiumRemovesTheAdsTile() {
        val (activity, list) = start()
        val before = activity.adapter.itemCount
        // The test hook on the billing client grants the premium product, after which the list
        // must shrink by exactly one item.
        App.billingHelper.billingClient.grantForTest(BillingHelper.PREMIUM_PRODUCT)
        waitFor { activity.adapter.itemCount == before - 1 }
        // All rows are laid out so that every remaining title can be read before the remove-ads
        // text is checked.
        layOutTall(list)
        assertFalse(activity.getString(R.string.main_remove_ads) in texts(list))
        assertTrue(App.billingHelper.isPremiumUser())
    }
}
