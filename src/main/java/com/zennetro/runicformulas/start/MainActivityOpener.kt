/*
 * Turns a tapped main-screen category into navigation: open receives a MainCategoryType and, with
 * one when branch per constant, starts an in-app screen, opens an external app or its store page,
 * opens a web link, or calls the remove-ads callback given at construction. Most branches go
 * through the private startActivity helper, which only forwards to Context.startActivity. Two
 * branches need the MainActivity type itself, because they start screens for a result using
 * request codes kept on that activity, so their outcome comes back to its result handling.
 */
package com.zennetro.runicformulas.start

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zennetro.runicformulas.backup.BackupActivity
import com.zennetro.runicformulas.bindrunes.BindrunesActivity
import com.zennetro.runicformulas.bookofrunes.BookOfRunesActivity
import com.zennetro.runicformulas.bookofrunes.RuneDescriptionActivity
import com.zennetro.runicformulas.brdbuilder.BRBuilderActivity
import com.zennetro.runicformulas.create.FormulaBuilderActivity
import com.zennetro.runicformulas.favorites.FavoritesActivity
import com.zennetro.runicformulas.formulas.FormulasActivity
import com.zennetro.runicformulas.galdrabok.GaldrabokActivity
import com.zennetro.runicformulas.gods.GodsActivity
import com.zennetro.runicformulas.hovamol.HovamolActivity
import com.zennetro.runicformulas.moon.MoonPhaseActivity
import com.zennetro.runicformulas.notes.MyNotesActivity
import com.zennetro.runicformulas.personalformula.PFActivity
import com.zennetro.runicformulas.runicjourney.RunicJourneyActivity
import com.zennetro.runicformulas.search.SearchEverywhereActivity
import com.zennetro.runicformulas.write.TranslateActivity
import com.zennetro.runicformulas.zodiac.ZodiacActivity

/**
 * onRemoveAdsClicked is stored here and only invoked when open receives ADS; the opener starts no
 * purchase flow of its own.
 */
class MainActivityOpener(
    val onRemoveAdsClicked: () -> Unit,
) {
    /**
     * Every MainCategoryType constant has its own branch here, so adding a constant means adding a
     * branch; nothing is returned, and the effect of each branch is a started activity or the
     * callback.
     */
    fun open(context: MainActivity, type: MainCategoryType) {
        when (type) {
            MainCategoryType.BOOK ->  {
                startActivity(context, Intent(context, BookOfRunesActivity::class.java))
            }

            // Calls the activity's startActivity directly, which has the same effect as the
            // private helper used by the other branches.
            MainCategoryType.FORMULAS -> context.startActivity(Intent(context, FormulasActivity::class.java))
            // The About content is opened through RuneDescriptionActivity's own launcher instead
            // of an intent built here.
            MainCategoryType.HOW_TO_USE -> RuneDescriptionActivity.launchForAbout(context)
            MainCategoryType.DESIGNER -> startActivity(context, Intent(context, FormulaBuilderActivity::class.java))
            MainCategoryType.BINDRUNES -> {
                val i = Intent(context, BindrunesActivity::class.java)
                // Started for a result under reqCodeBuyHint, so MainActivity receives the reply in
                // its result callback keyed by that code; a plain startActivity here would drop
                // that reply.
                context.startActivityForResult(i, context.reqCodeBuyHint)
            }
            MainCategoryType.RUNIC_JOURNEY -> {
                val i = Intent(context, RunicJourneyActivity::class.java)
                // Same pattern with reqCodeRunicJourney, which lets MainActivity tell this reply
                // apart from the bind-runes one.
                context.startActivityForResult(i, context.reqCodeRunicJourney)
            }
            MainCategoryType.GALDRABOK -> {
                startActivity(context, Intent(context, GaldrabokActivity::class.java))
            }
            MainCategoryType.NOTES -> startActivity(context, Intent(context, MyNotesActivity::class.java))
            MainCategoryType.BIRTH -> startActivity(context, Intent(context, ZodiacActivity::class.java))
            MainCategoryType.PERSONAL -> startActivity(context, Intent(context, PFActivity::class.java))
            MainCategoryType.TRANSLATOR -> startActivity(context, Intent(context, TranslateActivity::class.java))
            MainCategoryType.BACKUP -> {
                startActivity(context, Intent(context, BackupActivity::class.java))
            }
            MainCategoryType.RD -> {
                val intent: Intent = try {
                    // getLaunchIntentForPackage returns null when the divination app is not
                    // installed; throwing ActivityNotFoundException on null sends that case into
                    // the same catch, which builds a store intent instead.
                    val i = context.packageManager.getLaunchIntentForPackage("com.zennetro.odinrunedivination")
                        ?: throw ActivityNotFoundException()
                    i.addCategory(Intent.CATEGORY_LAUNCHER)
                    i
                } catch (e: ActivityNotFoundException) {
                    try {
                        // The market scheme asks an installed store app to show the divination
                        // app's listing.
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zennetro.odinrunedivination"))
                    } catch (anfe: ActivityNotFoundException) {
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.zennetro.odinrunedivination")
                        )
                    }
                }
                // Building the store intent never throws; starting it does when no store app is
                // installed, and then the store's web page opens instead.
                try {
                    startActivity(context, intent)
                } catch (e: ActivityNotFoundException) {
                    startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zennetro.odinrunedivination")))
                }
            }

            MainCategoryType.INSTAGRAM -> {
                val uri = Uri.parse("http://instagram.com/_u/sample_account")
                val appIntent = Intent(Intent.ACTION_VIEW, uri)
                // setPackage limits resolution to the Instagram app, so when that app is missing
                // startActivity throws ActivityNotFoundException instead of offering another
                // handler.
                appIntent.setPackage("com.instagram.android")
                try {
                    context.startActivity(appIntent)
                } catch (e: ActivityNotFoundException) {
                    // The fallback has no package set and uses the plain profile URL, so any app
                    // that handles that web link can open it.
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://instagram.com/sample_account")
                        )
                    )
                }
            }

            MainCategoryType.ADS -> {
                // No screen is opened here; whoever constructed the opener decides what removing
                // ads does.
                onRemoveAdsClicked()
            }

            MainCategoryType.MOON_PHASE -> {
                startActivity(context, Intent(context, MoonPhaseActivity::class.java))
            }

            MainCategoryType.GODS -> {
                startActivity(context, Intent(context, GodsActivity::class.java))
            }

            MainCategoryType.FAV -> {
                startActivity(context, Intent(context, FavoritesActivity::class.java))
            }

            MainCategoryType.HOVAMOL -> {
                startActivity(context, Intent(context, HovamolActivity::class.java))
            }

            MainCategoryType.BRDesigner -> {
                startActivity(context, Intent(context, BRBuilderActivity::class.java))
            }

            MainCategoryType.SEARCH -> {
                // Search is launched through SearchEverywhereActivity's own launcher rather than
                // an intent built in this class.
                SearchEverywhereActivity.launch(context)
            }
        }
    }

    /**
     * Only forwards to Context.startActivity and catches nothing, which is why the RD branch wraps
     * its call in its own try.
     */
    private fun startActivity(context: Context, intent: Intent) {
        context.startActivity(intent)
    }
}
