/*
 * Drives the formulas screens end to end under Robolectric: starting FormulasActivity, opening
 * categories, searching, long-pressing formulas and checking ads. start builds the activity and
 * lays out the category list so its rows can be read and clicked by position. openCategory clicks
 * one of those rows and waits for the category fragment's list to fill. Some tests reach
 * formulas.db in filesDir directly, either to block its copy or to insert a row. grantPremium
 * switches the app to paid so paid and unpaid behaviour can be compared within one test.
 */
package com.zennetro.runicformulas.formulas

import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.gms.ads.AdView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.SharedHelper
import com.zennetro.runicformulas.Utils.Utils
import com.zennetro.runicformulas.create.FormulaBuilderActivity
import com.zennetro.runicformulas.create.add.BuildFormulaFragment
import com.zennetro.runicformulas.favorites.FavoritesActivity
import com.zennetro.runicformulas.formulas.fragments.category.FormulasCategoryFragment
import com.zennetro.runicformulas.formulas.fragments.main.FormulasMainFragment
import com.zennetro.runicformulas.formulas.fragments.search.FormulasSearchFragment
import com.zennetro.runicformulas.favorites.repository.FavRepository
import com.zennetro.runicformulas.favorites.repository.FavoriteModel
import com.zennetro.runicformulas.favorites.view.FavoriteFragment
import com.zennetro.runicformulas.grantPremium
import com.zennetro.runicformulas.latestDialogMessage
import com.zennetro.runicformulas.layOutTall
import com.zennetro.runicformulas.pickPopupItem
import com.zennetro.runicformulas.premium.PremiumActivity
import com.zennetro.runicformulas.resetDatabases
import com.zennetro.runicformulas.shown
import com.zennetro.runicformulas.texts
import com.zennetro.runicformulas.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FormulasTest {
    /**
     * JUnit runs this before every test, so each test starts from whatever state resetDatabases
     * produces rather than from what the previous test left behind.
     */
    @Before
    fun reset() = resetDatabases()

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Builds and fully sets up the activity, then finds the category list inside the main
     * fragment. layOutTall is applied before returning because RecyclerView.getChildAt only
     * reaches rows that are laid out, and the tests click rows by child position.
     */
    private fun start(): Pair<FormulasActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(FormulasActivity::class.java).setup().get()
        val list = activity.shown<FormulasMainFragment>(R.id.formulasContainer).requireView().findViewById<RecyclerView>(R.id.formulas_categories_r_v)
        layOutTall(list)
        return activity to list
    }

    /**
     * Clicking a category row puts the category fragment into the container. The test waits until
     * that fragment's adapter reports items, then lays the list out and returns it. position is a
     * child index in the main list: 0 is Health and 3 is Protection.
     */
    private fun openCategory(activity: FormulasActivity, list: RecyclerView, position: Int): RecyclerView {
        list.getChildAt(position).performClick()
        val rows = activity.shown<FormulasCategoryFragment>(R.id.formulasContainer).requireView().findViewById<RecyclerView>(R.id.formulas_category_r_v)
        waitFor { rows.adapter!!.itemCount > 0 }
        layOutTall(rows)
        return rows
    }

    /**
     * Before the first start the update flag is set. Starting copies formulas.db into filesDir,
     * which clears the flag and leaves a nonempty file. The main list then shows exactly six
     * categories in this order, and the close button finishes the activity.
     */
    @Test
    fun firstStartCopiesTheFormulasThenListsTheSixCategories() {
        assertTrue(SharedHelper.isFormulasUpdateNeeded(context))
        val (activity, list) = start()
        assertFalse(SharedHelper.isFormulasUpdateNeeded(context))
        assertTrue(File(context.filesDir, "formulas.db").length() > 0)
        assertEquals(listOf("Health", "Career and money", "Relationships", "Protection", "Pets", "Family"), texts(list))
        activity.findViewById<View>(R.id.formulas_main_close).performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * A directory created at the formulas.db path makes the copy fail. The container then shows
     * the copy_error text, the update flag stays set, and the main fragment never replaces the
     * error state.
     */
    @Test
    fun aFailedCopyShowsTheErrorState() {
        File(context.filesDir, "formulas.db").mkdirs()
        val activity = Robolectric.buildActivity(FormulasActivity::class.java).setup().get()
        waitFor { context.getString(R.string.copy_error) in texts(activity.findViewById(R.id.formulasContainer)) }
        assertTrue(SharedHelper.isFormulasUpdateNeeded(context))
        assertFalse(activity.supportFragmentManager.findFragmentById(R.id.formulasContainer) is FormulasMainFragment)
    }

    /**
     * Opening Health first shows the health notice dialog. The list mixes heading rows such as
     * Basic and Advanced with formula rows, and empty texts are dropped before comparing. The
     * second child, Uruz+Sowilo+Berkano, holds a Flexbox of three rune images, the first made from
     * the uruz drawable.
     */
    @Test
    fun aCategoryListsItsFormulasUnderHeadingsWithRuneImages() {
        val (activity, list) = start()
        val rows = openCategory(activity, list, 0)
        assertEquals(activity.getString(R.string.health_notice), latestDialogMessage())
        assertEquals(listOf("Basic", "Recovery", "Uruz+Sowilo+Berkano", "Advanced", "Good sleep", "Isa+Laguz"),
            texts(rows).filter { it.isNotEmpty() })
        val runes = rows.getChildAt(1).findViewById<android.view.ViewGroup>(R.id.f_cat_item_data_container).getChildAt(0) as FlexboxLayout
        assertEquals(3, runes.childCount)
        assertEquals(R.drawable.uruz, shadowOf((runes.getChildAt(0) as ImageView).drawable).createdFromResId)

        // The help button shows formulas_help as a dialog message, and close brings back the main
        // fragment, which the shown call then confirms.
        activity.findViewById<View>(R.id.formulas_category_help).performClick()
        assertEquals(activity.getString(R.string.formulas_help), latestDialogMessage())
        activity.findViewById<View>(R.id.formulas_category_close).performClick()
        activity.shown<FormulasMainFragment>(R.id.formulasContainer)

        // another category shows no health notice, and a formula of two rows gives two image rows
        ShadowDialog.reset()
        // The main list is fetched from the activity again after returning to it; position 3 is
        // Protection.
        val protection = openCategory(activity, activity.findViewById(R.id.formulas_categories_r_v), 3)
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(2, (protection.getChildAt(1).findViewById<View>(R.id.f_cat_item_data_container) as android.view.ViewGroup).childCount)
    }

    /**
     * Typing sleep narrows the results to the single Good sleep formula. A text of only a space
     * counts as blank and empties the list rather than matching everything.
     */
    @Test
    fun searchListsTheMatchingFormulasAndBlankTextNothing() {
        val (activity, _) = start()
        activity.findViewById<View>(R.id.formulas_main_search).performClick()
        val view = activity.shown<FormulasSearchFragment>(R.id.formulasContainer).requireView()
        val results = view.findViewById<RecyclerView>(R.id.br_search_rv)
        view.findViewById<EditText>(R.id.br_search_input).setText("sleep")
        waitFor { results.adapter!!.itemCount == 1 }
        layOutTall(results)
        assertTrue("Good sleep" in texts(results))
        view.findViewById<EditText>(R.id.br_search_input).setText(" ")
        waitFor { results.adapter!!.itemCount == 0 }
    }

    /**
     * A row holding only img and description is inserted straight into the family table. Searching
     * sleep first binds a result that has rune images. Searching hearth then binds the new
     * formula, which must show zero rune rows, so a reused row must not keep the runes of the
     * earlier result.
     */
    @Test
    fun aFoundFormulaWithoutRunesShowsNoneOfTheRowBefore() {
        val (activity, _) = start()
        SQLiteDatabase.openDatabase(File(activity.filesDir, "formulas.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.insert("family", null, ContentValues().apply { put("img", "13"); put("description", "Quiet hearth") })
        }
        activity.findViewById<View>(R.id.formulas_main_search).performClick()
        val view = activity.shown<FormulasSearchFragment>(R.id.formulasContainer).requireView()
        val results = view.findViewById<RecyclerView>(R.id.br_search_rv)
        // Sets the query, then lays the results out on every poll until the expected description
        // appears, since the adapter changes after the text does. It returns how many rune rows
        // the first result holds.
        fun runeRows(query: String, description: String): Int {
            view.findViewById<EditText>(R.id.br_search_input).setText(query)
            waitFor { layOutTall(results); description in texts(results) }
            return results.getChildAt(0).findViewById<ViewGroup>(R.id.f_cat_item_data_container).childCount
        }
        assertTrue(runeRows("sleep", "Good sleep") > 0)
        assertEquals(0, runeRows("hearth", "Quiet hearth"))
    }

    /**
     * Without premium, both popup actions open PremiumActivity and nothing else happens. With
     * premium, Open in designer passes the second Career and money formula to
     * FormulaBuilderActivity. Add to favorites makes New job appear in FavoritesActivity, and
     * Remove from favorites leaves the repository without that favourite.
     */
    @Test
    fun longPressOpensTheDesignerAndKeepsFavoritesOnlyForPremium() {
        val (activity, list) = start()
        var rows = openCategory(activity, list, 1)
        rows.getChildAt(1).performLongClick()
        pickPopupItem(activity.getString(R.string.open_in_designer))
        assertEquals(ComponentName(activity, PremiumActivity::class.java), shadowOf(activity).nextStartedActivity.component)
        rows.getChildAt(1).performLongClick()
        pickPopupItem(activity.getString(R.string.add_to_favorites))
        assertEquals(ComponentName(activity, PremiumActivity::class.java), shadowOf(activity).nextStartedActivity.component)

        grantPremium()
        rows.getChildAt(1).performLongClick()
        pickPopupItem(activity.getString(R.string.open_in_designer))
        // The designer is built from the very intent the list started, so it reads exactly the
        // extras the popup action put there.
        val designer = Robolectric.buildActivity(FormulaBuilderActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val builder = designer.shown<BuildFormulaFragment>().requireView()
        // "Raidho+Fehu+Sowilo" fills the middle row, before its add image
        assertEquals(4, builder.findViewById<FlexboxLayout>(R.id.create_center_container).childCount)
        // Rune tags use the designer's own spellings, so Raidho is tagged raido.
        assertEquals(listOf("raido", "fehu", "sowilo"), (0 until 3).map { builder.findViewById<FlexboxLayout>(R.id.create_center_container).getChildAt(it).tag })
        // The top row keeps a single child because this formula fills only the middle row.
        assertEquals(1, builder.findViewById<FlexboxLayout>(R.id.create_top_container).childCount)

        rows.getChildAt(1).performLongClick()
        pickPopupItem(activity.getString(R.string.add_to_favorites))
        val favorites = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        waitFor { "New job" in texts(favorites.shown<FavoriteFragment>().requireView().also { layOutTall(it.findViewById(R.id.fav_recycler)) }) }

        rows = activity.findViewById(R.id.formulas_category_r_v)
        rows.getChildAt(1).performLongClick()
        pickPopupItem(activity.getString(R.string.remove_from_favorites))
        // Removal is confirmed through the repository, polling until getAllFavorites holds no
        // FavoriteModel.
        waitFor { !FavRepository.getAllFavorites(context).any { it is FavoriteModel } }
    }

    /**
     * Unpaid, the ad container holds one AdView and the activity's interstitial is loaded, and
     * reloading the banner must not add a second view. After grantPremium, a newly started
     * activity leaves the container empty and the interstitial unloaded.
     */
    @Test
    fun withoutPremiumABannerAndAnInterstitialAreLoaded() {
        val (activity, _) = start()
        val banner = activity.findViewById<FrameLayout>(R.id.adContainer).getChildAt(0) as AdView
        // a refreshed banner stays where it is
        banner.loadAd(Utils.getAdRequest())
        assertEquals(1, activity.findViewById<FrameLayout>(R.id.adContainer).childCount)
        assertTrue(activity.adHelper.interstitialAd.isLoaded)

        grantPremium()
        val (premium, _) = start()
        assertEquals(0, premium.findViewById<FrameLayout>(R.id.adContainer).childCount)
        assertFalse(premium.adHelper.interstitialAd.isLoaded)
    }
}
