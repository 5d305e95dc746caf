/*
 * Exercises the search-everywhere screen. On its first start it copies the bindrune, formula and
 * galdrabok data. Without premium it shows a locked panel linking to those sections and to
 * PremiumActivity. With premium it shows a search box whose result list mixes bindrunes, formulas
 * and staves. Copying and querying are not done when setup returns, so every check polls with
 * waitFor. Result rows are judged by their texts and by the screens, favourites and share intents
 * that their taps and long presses produce.
 */
package com.zennetro.runicformulas.search

import android.content.ComponentName
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.SharedHelper
import com.zennetro.runicformulas.bindrunes.BindrunesActivity
import com.zennetro.runicformulas.bindrunes.db.DBSharedHelper
import com.zennetro.runicformulas.bindrunes.fragments.show.ShowFragment
import com.zennetro.runicformulas.favorites.repository.FavRepository
import com.zennetro.runicformulas.formulas.FormulasActivity
import com.zennetro.runicformulas.formulas.repository.PreFormulaModel
import com.zennetro.runicformulas.galdrabok.GaldrabokActivity
import com.zennetro.runicformulas.galdrabok.models.GaldrabokModel
import com.zennetro.runicformulas.galdrabok.repository.GaldrDatabase
import com.zennetro.runicformulas.grantPremium
import com.zennetro.runicformulas.layOutTall
import com.zennetro.runicformulas.find
import com.zennetro.runicformulas.pickPopupItem
import com.zennetro.runicformulas.premium.PremiumActivity
import com.zennetro.runicformulas.resetDatabases
import com.zennetro.runicformulas.search.view.SearchCopyFragment
import com.zennetro.runicformulas.search.view.SearchEverywhereFragment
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
class SearchEverywhereTest {
    /**
     * Runs resetDatabases before each test, so every test begins from the same database state.
     */
    @Before
    fun reset() = resetDatabases()

    private fun start(): Pair<SearchEverywhereActivity, View> {
        val activity = Robolectric.buildActivity(SearchEverywhereActivity::class.java).setup().get()
        // The fragment in R.id.main must be SearchEverywhereFragment, and its root view is what
        // the tests search.
        return activity to activity.shown<SearchEverywhereFragment>(R.id.main).requireView()
    }

    /** Starts with premium and waits for the search view; returns the activity, the view and its result list. */
    private fun startWithPremium(): Triple<SearchEverywhereActivity, View, RecyclerView> {
        grantPremium()
        val (activity, view) = start()
        // Waits until the search container turns visible before handing back the result list.
        waitFor { view.findViewById<View>(R.id.searchContainer).visibility == View.VISIBLE }
        return Triple(activity, view, view.findViewById(R.id.seRecycler))
    }

    @Test
    fun theFirstStartCopiesTheDataThenWithoutPremiumOffersTheSections() {
        val (activity, view) = start()
        // None of the three stores reports an update as needed once the screen has started, which
        // shows the copy ran during start.
        assertFalse(DBSharedHelper.isUpdateNeeded(activity) || SharedHelper.isFormulasUpdateNeeded(activity) || GaldrDatabase.isUpdateNeeded(activity))
        waitFor { view.findViewById<View>(R.id.seLockedContainer).visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.searchContainer).visibility)
        for ((button, screen) in listOf(R.id.seOpenFormulas to FormulasActivity::class.java, R.id.seOpenBindrunes to BindrunesActivity::class.java,
                R.id.seOpenGaldrabok to GaldrabokActivity::class.java, R.id.seUnlockNow to PremiumActivity::class.java)) {
            view.findViewById<View>(button).performClick()
            assertEquals(ComponentName(activity, screen), shadowOf(activity).nextStartedActivity.component)
        }
        view.findViewById<View>(R.id.seClose).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFormulaWithoutRunesShowsNoneOfTheRowBefore() {
        val (activity, view, results) = startWithPremium()
        // A family row with only img and description is written straight into the copied
        // formulas.db, outside the app's own code.
        SQLiteDatabase.openDatabase(File(activity.filesDir, "formulas.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.insert("family", null, ContentValues().apply { put("img", "13"); put("description", "Quiet hearth") })
        }
        // Sets the query without submitting it and polls until the description appears. Because
        // layOutTall runs on every poll, newly bound rows are measured. It then counts the
        // children of the first rune container found in the list.
        fun runeRows(query: String, description: String): Int {
            view.findViewById<SearchView>(R.id.seSearchInput).setQuery(query, false)
            waitFor { layOutTall(results); description in texts(results) }
            return (find(results) { it.id == R.id.f_cat_item_data_container } as ViewGroup).childCount
        }
        assertEquals(1, runeRows("children", "Children's health"))
        // The added row must show an empty rune container, not runes left over from a row shown
        // before it.
        assertEquals(0, runeRows("hearth", "Quiet hearth"))
    }

    @Test
    fun quicklyTypedTextEndsOnTheListOfTheLatestText() {
        val (_, view, results) = startWithPremium()
        val input = view.findViewById<SearchView>(R.id.seSearchInput)
        // Waits for the three results of the first query, so the prefixes below replace a list
        // that is already shown.
        input.setQuery("stave", false)
        waitFor { results.adapter!!.itemCount == 3 }
        for (text in listOf("h", "he", "hea", "heal")) input.setQuery(text, false)
        // After the four quick queries, the list must end on the two results for "heal", not on
        // those of an earlier prefix.
        waitFor { layOutTall(results); results.adapter!!.itemCount == 2 && texts(results).containsAll(listOf("Healthy pet", "Children's health")) }
    }

    @Test
    fun aFailedFormulasCopyShowsTheErrorView() {
        // A directory at the database path means the copy of formulas.db cannot write its file
        // there.
        File(RuntimeEnvironment.getApplication().filesDir, "formulas.db").mkdirs()
        val controller = Robolectric.buildActivity(SearchEverywhereActivity::class.java).create()
        var copy: View? = null
        // The callback is registered after create but before start and resume, so it catches the
        // copy fragment's view when that view is created.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is SearchCopyFragment) copy = v
            }
        }, false)
        val error = controller.start().resume().get().getString(R.string.copy_error)
        // Passes once any visible TextView inside the copy fragment shows the copy_error text.
        waitFor { copy?.let { find(it) { v -> v is TextView && v.visibility == View.VISIBLE && v.text.toString() == error } } != null }
    }

    @Test
    fun withPremiumTypedTextListsBindrunesFormulasAndStavesThatActOnTaps() {
        val (activity, view, results) = startWithPremium()
        view.findViewById<SearchView>(R.id.seSearchInput).setQuery("home", false)
        waitFor { results.adapter!!.itemCount == 3 }
        layOutTall(results)
        // Empty texts are dropped. The remaining ones appear in row order: the bindrune, the
        // formula with its runes, then the stave's name and text.
        assertEquals(listOf("Home guard", "Peace at home", "Othila+Wunjo+Algiz", "Vegvísir", "A stave to keep the bearer from losing the way home."),
            texts(results).filter { it.isNotEmpty() })

        // A long press on the formula row opens a popup, and choosing add to favourites must store
        // the formula under its key.
        results.getChildAt(1).performLongClick()
        pickPopupItem(activity.getString(R.string.add_to_favorites))
        waitFor { FavRepository.isFormulasSaved(activity, PreFormulaModel(img = "11", table = "family")) }

        val sigil = results.getChildAt(2).findViewById<View>(R.id.gbItemContainer)
        sigil.performLongClick()
        // A long press on the stave opens a list dialog, where item 0 adds the stave to
        // favourites.
        var list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(null, 0, 0)
        waitFor { FavRepository.isGaldrSaved(activity, GaldrabokModel("Vegvísir", "", 0)) }
        sigil.performLongClick()
        list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Once the stave is saved, the same first item must read remove from favourites.
        assertEquals(activity.getString(R.string.remove_from_favorites), list.adapter.getItem(0))
        list.performItemClick(null, 1, 1)
        // Item 1 shares the stave. The chooser wraps an intent that carries the stave name as text
        // and a stream URI from the app's internal provider.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Vegvísir", shared.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("com.zennetro.runicformulas.internal.provider", shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)

        results.getChildAt(0).performClick()
        // Tapping the bindrune row must put a ShowFragment for "Home guard" into R.id.main.
        assertEquals("Home guard", activity.shown<ShowFragment>(R.id.main).getBindrune()!!.title)
    }
}
