/*
 * Exercises the bindrunes section through its screens: the category list, a subcategory list, a
 * bindrune's page with its runes, sharing, the premium-only favorite and search, and the
 * repository's favorite lookup. Each test starts BindrunesActivity and waits for MainFragment.
 * Screens are reached by clicking rows or by calling openShowFragment, and each switch is awaited
 * through shown because fragment changes land on a later looper pass. Lists are laid out tall so
 * every row exists as a child. Premium-only actions are first checked to open PremiumActivity and
 * change nothing, then repeated after grantPremium.
 */
package com.zennetro.runicformulas.bindrunes

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.bindrunes.db.BindrunesRepository
import com.zennetro.runicformulas.bindrunes.fragments.main.MainFragment
import com.zennetro.runicformulas.bindrunes.fragments.search.SearchFragment
import com.zennetro.runicformulas.bindrunes.fragments.show.ShowFragment
import com.zennetro.runicformulas.bindrunes.fragments.subcategory.SubcategoryFragment
import com.zennetro.runicformulas.bookofrunes.RuneDescriptionActivity
import com.zennetro.runicformulas.favorites.FavButton
import com.zennetro.runicformulas.favorites.repository.FavRepository
import com.zennetro.runicformulas.favorites.repository.FavoriteModel
import com.zennetro.runicformulas.find
import com.zennetro.runicformulas.grantPremium
import com.zennetro.runicformulas.latestDialogMessage
import com.zennetro.runicformulas.layOutTall
import com.zennetro.runicformulas.premium.PremiumActivity
import com.zennetro.runicformulas.resetDatabases
import com.zennetro.runicformulas.shown
import com.zennetro.runicformulas.texts
import com.zennetro.runicformulas.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindrunesTest {
    @Before
    fun reset() = resetDatabases()

    /**
     * The activity comes back only once MainFragment is in the container.
     */
    private fun start(): BindrunesActivity = Robolectric.buildActivity(BindrunesActivity::class.java).setup().get()
        .also { it.shown<MainFragment>() }

    /**
     * Takes the item at this zero-based index of the repository's table and opens it directly,
     * skipping the category and subcategory screens.
     */
    private fun show(activity: BindrunesActivity, table: String, index: Int): View {
        activity.openShowFragment(activity.repository.getCategory(table)[index])
        return activity.shown<ShowFragment>().requireView()
    }

    /**
     * Clicks a row of the latest AlertDialog's list. The position serves as the view's position,
     * and the id is not used.
     */
    private fun pickDialogItem(position: Int) {
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(list.adapter.getView(position, null, list), position, 0)
    }

    @Test
    fun theCategoriesListAndOneListsItsBindrunesWithHelpAndBack() {
        val activity = start()
        val categories = activity.findViewById<RecyclerView>(R.id.brCategoriesRV)
        layOutTall(categories)
        // The categories in their order, so child 2 is Protection.
        assertEquals(listOf("Wealth", "Love", "Protection", "Health"), texts(categories))
        categories.getChildAt(2).performClick()
        val sub = activity.shown<SubcategoryFragment>().requireView()
        assertEquals("Protection", sub.findViewById<TextView>(R.id.br_sub_title).text)
        val rows = sub.findViewById<RecyclerView>(R.id.br_sub_RV)
        layOutTall(rows)
        assertEquals(listOf("Home guard", "Traveller's shield"), texts(rows))
        sub.findViewById<View>(R.id.br_sub_help).performClick()
        // The help button opens a dialog whose message is the bindrunes help text.
        assertEquals(activity.getString(R.string.bindrunes_help), latestDialogMessage())
        rows.getChildAt(1).performClick()
        val show = activity.shown<ShowFragment>()
        assertEquals("Traveller's shield", show.getBindrune()!!.title)
        // back shows the loaded interstitial first, then returns to the list
        assertTrue(show.adHelper.interstitialAd.isLoaded)
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(show.adHelper.interstitialAd.isLoaded)
        // The subcategory's back button returns to MainFragment, and close there finishes the
        // activity.
        activity.shown<SubcategoryFragment>().requireView().findViewById<View>(R.id.br_sub_back).performClick()
        activity.shown<MainFragment>()
        activity.findViewById<View>(R.id.brMainClose).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aBindruneShowsItsTextImageAndRunesThatOpenTheirPages() {
        val activity = start()
        var view = show(activity, "wealth", 0)
        assertEquals("Money flow", view.findViewById<TextView>(R.id.br_show_title).text)
        assertEquals(activity.getString(R.string.br_author, "Writer01"), view.findViewById<TextView>(R.id.br_show_author_text).text)
        // The description keeps its line break.
        assertEquals("For a steady income.\nAnd for wise spending.", view.findViewById<TextView>(R.id.br_show_description).text)
        assertEquals("wallet", view.findViewById<TextView>(R.id.br_show_draw_on_text).text)
        assertTrue(view.findViewById<ImageView>(R.id.br_show_image).drawable != null)
        val runes = view.findViewById<ViewGroup>(R.id.br_show_runes_container)
        assertEquals(listOf("Fehu", "Jera", "Sowilo"), texts(runes))
        find(runes) { it is TextView && it.text == "Jera" }!!.performClick()
        // Intent extras are compared as strings because Bundle has no value equality. Tapping Jera
        // launches the page for rune id 12.
        assertEquals(RuneDescriptionActivity.getLaunchRuneDescriptionIntent(activity, 12).extras.toString(), shadowOf(activity).nextStartedActivity.extras.toString())

        view = show(activity, "love", 1)
        find(view.findViewById(R.id.br_show_runes_container)) { it is TextView && it.text == "Gar" }!!.performClick()
        // Gar gets the unknown-rune dialog showing its name instead of a rune page.
        assertEquals("Gar", (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(R.id.unknownRuneTitle)!!.text)

        view = show(activity, "protection", 1)
        // The container's first child is the row layout, and this bindrune has three runes in it.
        val rows = (view.findViewById<ViewGroup>(R.id.br_show_runes_container).getChildAt(0) as LinearLayout)
        assertEquals(3, rows.childCount)
        assertEquals("Thurisaz reversed - no harm on the way", texts(rows.getChildAt(2)).single())
        val reversed = (rows.getChildAt(2) as ViewGroup).getChildAt(0) as ImageView
        // The third rune is reversed: its image is the turisaz drawable turned by 180 degrees, and
        // it still opens the page for id 3.
        assertEquals(180f, reversed.rotation)
        assertEquals(R.drawable.turisaz, shadowOf(reversed.drawable).createdFromResId)
        reversed.performClick()
        assertEquals(RuneDescriptionActivity.getLaunchRuneDescriptionIntent(activity, 3).extras.toString(), shadowOf(activity).nextStartedActivity.extras.toString())
    }

    @Test
    fun shareSendsTheImageForSocialMediaOrFramedForPrinting() {
        val activity = start()
        val view = show(activity, "wealth", 0)
        // Share offers two choices. Item 0 starts a chooser whose wrapped intent carries the image
        // through the app's provider and a text that starts with the title.
        view.findViewById<View>(R.id.br_show_share).performClick()
        pickDialogItem(0)
        val social = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("com.zennetro.runicformulas.internal.provider", social.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
        assertTrue(social.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Money flow"))

        view.findViewById<View>(R.id.br_show_share).performClick()
        // Item 1, for printing, sends a content uri from the same provider and writes share.png
        // into the cache directory.
        pickDialogItem(1)
        // The printing intent shows up only on a later looper pass, so it is awaited.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val printing = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, printing.action)
        val uri = printing.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.zennetro.runicformulas.internal.provider", uri.authority)
        assertTrue(File(activity.cacheDir, "share.png").length() > 0)
    }

    @Test
    fun favoriteNeedsPremiumThenToggles() {
        val activity = start()
        val view = show(activity, "love", 0)
        val item = activity.shown<ShowFragment>().getBindrune()!!
        // Without premium the favorite button opens PremiumActivity and saves nothing.
        view.findViewById<FavButton>(R.id.br_save_to_fav).performClick()
        assertEquals(ComponentName(activity, PremiumActivity::class.java), shadowOf(activity).nextStartedActivity.component)
        assertFalse(FavRepository.isBRSaved(activity, item))

        grantPremium()
        val button = view.findViewById<FavButton>(R.id.br_save_to_fav)
        button.performClick()
        // The button shows its new state at once, while the stored favorite is awaited because
        // saving and deleting finish later.
        assertTrue(button.isChecked)
        waitFor { FavRepository.isBRSaved(activity, item) }
        button.performClick()
        assertFalse(button.isChecked)
        waitFor { !FavRepository.isBRSaved(activity, item) }
    }

    @Test
    fun searchNeedsPremiumAndListsTitlesFromFourCharacters() {
        val activity = start()
        // Search is premium-only as well and opens the same PremiumActivity.
        activity.findViewById<View>(R.id.brMainSearch).performClick()
        assertEquals(ComponentName(activity, PremiumActivity::class.java), shadowOf(activity).nextStartedActivity.component)

        grantPremium()
        activity.findViewById<View>(R.id.brMainSearch).performClick()
        val view = activity.shown<SearchFragment>().requireView()
        val input = view.findViewById<EditText>(R.id.br_search_input)
        val results = view.findViewById<RecyclerView>(R.id.br_search_rv)
        // Four characters search as typed, giving one match. At three characters the list empties,
        // but the button still searches and finds the match. A blank input searched by the button
        // gives no results.
        input.setText("harm")
        waitFor { results.adapter!!.itemCount == 1 }
        input.setText("har")
        waitFor { results.adapter!!.itemCount == 0 }
        view.findViewById<View>(R.id.br_search_button).performClick()
        waitFor { results.adapter!!.itemCount == 1 }
        input.setText(" ")
        view.findViewById<View>(R.id.br_search_button).performClick()
        Thread.sleep(100)
        waitFor { results.adapter!!.itemCount == 0 }
        // Shield matches one title, and tapping its row opens that bindrune.
        input.setText("shield")
        waitFor { results.adapter!!.itemCount == 1 }
        layOutTall(results)
        results.getChildAt(0).performClick()
        assertEquals("Traveller's shield", activity.shown<ShowFragment>().getBindrune()!!.title)
    }

    @Test
    fun theRepositoryFindsAFavoriteBindruneByItsTableAndId() {
        val activity = start()
        val repository = BindrunesRepository(activity)
        // Looks a bindrune up by the favorite's table and id: id 2 in love is Attraction. An
        // unknown id or a null table gives null.
        assertEquals("Attraction", repository.getBindruneFromFavorite(FavoriteModel(FavRepository.TYPE_BINDRUNE, 2, "love"))!!.title)
        assertNull(repository.getBindruneFromFavorite(FavoriteModel(FavRepository.TYPE_BINDRUNE, 99, "love")))
        assertNull(repository.getBindruneFromFavorite(FavoriteModel(FavRepository.TYPE_BINDRUNE, 2, null)))
        repository.closeDatabase()
    }
}
