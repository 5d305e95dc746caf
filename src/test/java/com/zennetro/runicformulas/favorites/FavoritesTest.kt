/*
 * Robolectric tests cover favorites: FavRepository saving, checking and deleting the four kinds
 * (formula, bindrune, sigil and stanza), and FavoritesActivity showing them under one title per
 * kind. One fixture of each kind is built once, and saveOneOfEach stores all four. The screen
 * tests read the list through the shared helpers and remove rows with removeRow. removeRow
 * long-presses a row and calls the latest popup's listener with its first menu item. The last test
 * covers favorites whose item no longer exists, and checks that removing one touches only its own
 * entry.
 */
package com.zennetro.runicformulas.favorites

import android.content.Context
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.bindrunes.db.BindruneItem
import com.zennetro.runicformulas.bindrunes.fragments.show.ShowFragment
import com.zennetro.runicformulas.favorites.repository.FavRepository
import com.zennetro.runicformulas.favorites.repository.FavTitleModel
import com.zennetro.runicformulas.favorites.view.FavoriteFragment
import com.zennetro.runicformulas.formulas.repository.PreFormulaModel
import com.zennetro.runicformulas.galdrabok.models.GaldrabokModel
import com.zennetro.runicformulas.hovamol.data.HovamolStanza
import com.zennetro.runicformulas.layOutTall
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
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * In the screen test, this formula is shown as New job, with runes Raidho+Fehu+Sowilo.
     */
    private val formula = PreFormulaModel(img = "3", table = "career")
    private val bindrune = BindruneItem(2, "Attraction", "", null, null, "", "love_2", "", "love")
    private val sigil = GaldrabokModel("Ægishjálmur", "", 1)
    private val stanza = HovamolStanza(54, "")

    @Before
    fun reset() = resetDatabases()

    private fun open(): Pair<FavoritesActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        val list = activity.shown<FavoriteFragment>().requireView().findViewById<RecyclerView>(R.id.fav_recycler)
        return activity to list
    }

    private fun removeRow(row: View) {
        row.performLongClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
    }

    private fun saveOneOfEach() {
        FavRepository.saveFormulaToFavorite(context, formula)
        FavRepository.saveBindruneToFavorite(context, bindrune)
        FavRepository.saveSigilToFavorite(context, sigil)
        FavRepository.saveStanzaToFavorite(context, stanza)
    }

    @Test
    fun theRepositoryKeepsEachKindInItsOwnDatabase() {
        saveOneOfEach()
        // a second save of the same item keeps one
        FavRepository.saveBindruneToFavorite(context, bindrune)
        assertTrue(FavRepository.isFormulasSaved(context, formula) && FavRepository.isBRSaved(context, bindrune) &&
            FavRepository.isGaldrSaved(context, sigil) && FavRepository.isStanzaSaved(context, stanza))
        // A formula differing only in table counts as not saved, so table is part of what
        // identifies a formula favorite.
        assertFalse(FavRepository.isFormulasSaved(context, formula.copy(table = "rel")))
        val all = FavRepository.getAllFavorites(context)
        assertEquals(listOf("Runic Formulas", "Bindrunes", "Galdrabók", "Hávamál"), all.filterIsInstance<FavTitleModel>().map { it.title })
        // The 8 entries are 4 title rows plus one item for each of the four kinds.
        assertEquals(8, all.size)
        assertTrue(context.getDatabasePath("favorites.db").exists())

        FavRepository.deleteFormulaFav(context, formula)
        FavRepository.deleteBRFav(context, bindrune)
        FavRepository.deleteGaldrFav(context, sigil)
        FavRepository.deleteStanzaFav(context, stanza)
        // Once each item is deleted, no title row is left either.
        assertEquals(emptyList<Any>(), FavRepository.getAllFavorites(context))
    }

    @Test
    fun theScreenGroupsTheFavoritesUnderTitlesOpensABindruneAndRemovesRows() {
        saveOneOfEach()
        val (activity, list) = open()
        waitFor { list.adapter!!.itemCount == 8 }
        layOutTall(list)
        // Empty texts are dropped so only visible words are compared. Each title is followed by
        // its items.
        val shown = texts(list).filter { it.isNotEmpty() }
        assertEquals(listOf("Runic Formulas", "New job", "Raidho+Fehu+Sowilo", "Bindrunes", "Attraction", "Galdrabók", "Ægishjálmur",
            "A stave of protection and of awe.", "Hávamál", "Stanza 54", "Moderately wise should each one be, but never over-wise."), shown)

        // Child 3 is the bindrune row, after the formula title, the formula and the Bindrunes
        // title.
        list.getChildAt(3).performClick()
        val show = activity.shown<ShowFragment>()
        assertEquals("Attraction", show.getBindrune()!!.title)
        // When opened from favorites, the bindrune screen hides its save-to-favorites button.
        assertEquals(View.GONE, show.requireView().findViewById<View>(R.id.br_save_to_fav).visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        // After Back the list is a new view, so it is waited on and laid out again.
        val again = activity.shown<FavoriteFragment>().requireView().findViewById<RecyclerView>(R.id.fav_recycler)
        waitFor { again.adapter!!.itemCount == 8 }
        layOutTall(again)

        // removing the only bindrune drops its title too
        removeRow(again.getChildAt(3))
        assertEquals(6, again.adapter!!.itemCount)
        // One second of main-looper time runs before the list is laid out and read again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        layOutTall(again)
        assertFalse("Bindrunes" in texts(again))
        // The database delete is waited on, since the adapter count drops before the favorite is
        // confirmed gone.
        waitFor { !FavRepository.isBRSaved(context, bindrune) }

        activity.findViewById<View>(R.id.fav_close).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFavoriteWhoseItemIsGoneSaysSo() {
        // Bindrune id 99 and formula img 99 match no item. Each of them shows the not-found error.
        FavRepository.saveBindruneToFavorite(context, bindrune.copy(id = 99))
        val gone = formula.copy(img = "99")
        FavRepository.saveFormulaToFavorite(context, formula)
        FavRepository.saveFormulaToFavorite(context, gone)
        val (_, list) = open()
        // 5 rows are 2 titles, 2 formulas and 1 bindrune.
        waitFor { list.adapter!!.itemCount == 5 }
        layOutTall(list)
        val error = context.getString(R.string.error_br_not_found)
        assertEquals(2, texts(list).count { it == error })

        // the row that shows a formula, bound again to the one that is gone, keeps nothing of it and removes its own favorite
        val row = list.findViewHolderForAdapterPosition(1)!!
        // Position 2 holds the second formula saved, which is the missing one.
        list.adapter!!.onBindViewHolder(row, 2)
        assertEquals(listOf(error), texts(row.itemView).filter { it.isNotEmpty() })
        assertEquals(0, row.itemView.findViewById<android.view.ViewGroup>(R.id.f_cat_item_data_container).childCount)
        removeRow(row.itemView)
        // Removing the rebound row deletes the missing formula's favorite, and the formula first
        // shown in that row stays saved.
        waitFor { !FavRepository.isFormulasSaved(context, gone) }
        assertTrue(FavRepository.isFormulasSaved(context, formula))
    }
}
