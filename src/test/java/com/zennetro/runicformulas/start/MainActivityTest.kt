package com.zennetro.runicformulas.start

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.App
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.layOutTall
import com.zennetro.runicformulas.quotes.model.QuoteModel
import com.zennetro.runicformulas.texts
import com.zennetro.runicformulas.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun start(): Pair<MainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        waitFor { activity.adapter.itemCount > 0 && activity.adapter.getItemViewType(activity.adapter.itemCount - 1) == 3 }
        layOutTall(list)
        return activity to list
    }

    @Test
    fun startShowsTilesMoonAndQuote() {
        val (activity, list) = start()
        assertTrue(App.consentHelper.isAdsInitialized)
        val tiles = MainRepository.getMainCategories(activity)
        assertEquals(MainCategoryType.BOOK, tiles.first().type)
        assertTrue(tiles.any { it.type == MainCategoryType.ADS })
        assertEquals(tiles.size + 1, activity.adapter.itemCount)
        val shown = texts(list)
        tiles.filter { it.type != MainCategoryType.MOON_PHASE }.forEach { assertTrue(it.title, it.title in shown) }

        val moonRow = list.findViewHolderForAdapterPosition(tiles.indexOfFirst { it.type == MainCategoryType.MOON_PHASE })!!.itemView
        assertEquals(activity.getString(R.string.moon_phase), moonRow.findViewById<TextView>(R.id.title).text)
        assertTrue(moonRow.findViewById<TextView>(R.id.subtitle).text.isNotBlank())

        val quoteRow = list.findViewHolderForAdapterPosition(tiles.size)!!.itemView
        val quote = quoteRow.findViewById<TextView>(R.id.quoteText).text.toString()
        assertTrue(quote.isNotBlank())
        assertTrue(quoteRow.findViewById<TextView>(R.id.quoteFromText).text.startsWith("Stanza "))
        quoteRow.findViewById<android.view.View>(R.id.share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(quote))

        // a new start shows another quote than the last one
        val (_, secondList) = start()
        val secondQuote = secondList.findViewHolderForAdapterPosition(tiles.size)!!.itemView
            .findViewById<TextView>(R.id.quoteText).text.toString()
        assertNotEquals(quote, secondQuote)
    }
}
