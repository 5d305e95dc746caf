/*
 * Builds the list of tiles for the main screen: each entry pairs a drawable, a label read from the
 * given Context and the MainCategoryType that the opener switches on. A blocking entry point and a
 * suspending one share a single builder, and the suspending one runs it on the IO dispatcher. The
 * list is rebuilt on every call, so the label language and premium status are read at call time
 * and nothing is cached.
 */
package com.zennetro.runicformulas.start

import android.content.Context
import com.zennetro.runicformulas.App
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.LanguageHelper
import com.zennetro.runicformulas.start.model.MainCategoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MainRepository {
    /**
     * Runs on the caller's thread, so the string lookups and the premium check happen there as
     * well.
     */
    fun getMainCategories(context: Context): List<MainCategoryModel> {
        return generateCategories(context)
    }

    suspend fun getMainCategoriesSuspended(context: Context): List<MainCategoryModel> {
        // withContext moves the build onto Dispatchers.IO and suspends the caller until the
        // finished list is returned.
        return withContext(Dispatchers.IO) {
            generateCategories(context)
        }
    }

    /**
     * Entries keep the order in which they are added, at most 21; two of them are conditional, so
     * the list holds 19, 20 or 21 items. For example, a premium user whose language counts as
     * Russian-type gets 19, with neither the Hovamol nor the remove-ads tile.
     */
    private fun generateCategories(context: Context): List<MainCategoryModel> {
        return ArrayList<MainCategoryModel>().apply {
            add(MainCategoryModel(R.drawable.runes, context.getString(R.string.main_bor), MainCategoryType.BOOK)) //book of Runes
            add(MainCategoryModel(R.drawable.start_rj, context.getString(R.string.main_rj), MainCategoryType.RUNIC_JOURNEY))
            add(MainCategoryModel(R.drawable.start_how_to_use, context.getString(R.string.main_how_to_use), MainCategoryType.HOW_TO_USE)) //information - about runes + how to use
            add(MainCategoryModel(R.drawable.start_gods, context.getString(R.string.main_gods), MainCategoryType.GODS)) //gods + goddesses
            // The Hovamol tile is left out whenever LanguageHelper reports a Russian-type
            // language.
            if (!LanguageHelper.isRussianTypeLanguage()) {
                add(MainCategoryModel(R.drawable.start_hovamol, context.getString(R.string.hovamol), MainCategoryType.HOVAMOL)) //hovamol
            }
            add(MainCategoryModel(R.drawable.start_formulas, context.getString(R.string.main_formulas), MainCategoryType.FORMULAS)) //formulas
            add(MainCategoryModel(R.drawable.gald, context.getString(R.string.main_bind), MainCategoryType.BINDRUNES)) // bind runes
            add(MainCategoryModel(R.drawable.ic_galdrabok, context.getString(R.string.main_galdr), MainCategoryType.GALDRABOK))
            add(MainCategoryModel(R.drawable.start_moon, context.getString(R.string.moon_phase), MainCategoryType.MOON_PHASE))
            add(MainCategoryModel(R.drawable.start_search, context.getString(R.string.search_everywhere_main_screen), MainCategoryType.SEARCH))
            add(MainCategoryModel(R.drawable.addrune, context.getString(R.string.main_fd), MainCategoryType.DESIGNER)) //formula designer
            add(MainCategoryModel(R.drawable.notes_icon, context.getString(R.string.main_notes), MainCategoryType.NOTES))
            add(MainCategoryModel(R.drawable.zodiac, context.getString(R.string.main_birth), MainCategoryType.BIRTH))
            add(MainCategoryModel(R.drawable.pf_icon, context.getString(R.string.main_pf), MainCategoryType.PERSONAL))
            add(MainCategoryModel(R.drawable.translate, context.getString(R.string.main_trans), MainCategoryType.TRANSLATOR))
            add(MainCategoryModel(R.drawable.start_br_designer, context.getString(R.string.bindrune_designer_title), MainCategoryType.BRDesigner))
            add(MainCategoryModel(R.drawable.start_favorites, context.getString(R.string.favorites_label), MainCategoryType.FAV))
            add(MainCategoryModel(R.drawable.backup, context.getString(R.string.main_backup), MainCategoryType.BACKUP))
            // The remove-ads tile appears only for non-premium users and maps to ADS, which the
            // opener hands to its callback; a change in premium status shows up only on the next
            // call.
            if (!App.billingHelper.isPremiumUser()) {
                add(MainCategoryModel(R.drawable.ic_action_remove_ads, context.getString(R.string.main_remove_ads), MainCategoryType.ADS))
            }
            add(MainCategoryModel(R.drawable.rdivinations, context.getString(R.string.main_rdiv), MainCategoryType.RD))
            add(MainCategoryModel(R.drawable.inst_icon, context.getString(R.string.main_insta), MainCategoryType.INSTAGRAM))
        }
    }
}
