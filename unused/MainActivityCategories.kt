/*
 * Maps a menu position to an Intent and starts it, putting an interstitial ad in front when one is
 * loaded and ads have not been turned off. open builds the intent first, then either starts it at
 * once or shows the ad and starts it from onAdClosed, after which a new ad is requested. Most
 * positions open screens inside the app, while two reach an external app or a web page. The public
 * open* methods start those same targets directly, with no ad.
 */
package com.zennetro.runicformulas

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.zennetro.runicformulas.Utils.billing.BillingPrefs
import com.zennetro.runicformulas.Utils.billing.BillingHelper
import com.zennetro.runicformulas.backup.BackupActivity
import com.zennetro.runicformulas.bindrunes.BindrunesActivity
import com.zennetro.runicformulas.bookofrunes.BookOfRunesActivity
import com.zennetro.runicformulas.create.FormulaBuilderActivity
import com.zennetro.runicformulas.galdrabok.GaldrabokActivity
import com.zennetro.runicformulas.notes.MyNotesActivity
import com.zennetro.runicformulas.personalformula.PFActivity
import com.zennetro.runicformulas.runicjourney.RunicJourneyActivity
import com.zennetro.runicformulas.write.TranslateActivity
import com.zennetro.runicformulas.zodiac.ZodiacActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd

class MainActivityCategories(private val mainActivity: MainActivity, private val intAd: InterstitialAd) {

    fun open(position: Int) {
        val intent = getIntent(position)
        
        // Either check sends the user straight on: when ads are disabled through BillingPrefs, or
        // when no ad is loaded yet, nothing is shown and no new ad is requested.
        if (BillingPrefs.isAdsDisabled(mainActivity) || !intAd.isLoaded) openWithoutAds(intent)
        else openWithAds(intent, position)
        
    }

    private fun getIntent(pos: Int): Intent {
        return when (pos) {
            // Positions 0 to 5 pass their own number to WebViewActivity as the MESSAGE extra; for
            // example, position 3 sends 3.
            0, 1, 2, 3, 4, 5 -> {
                Intent(mainActivity, WebViewActivity::class.java).apply {
                    putExtra("com.zennetro.runeformulas.MESSAGE", pos)
                }
            }
            6 -> Intent(mainActivity, BindrunesActivity::class.java)
            7 -> Intent(mainActivity, GaldrabokActivity::class.java)
            // Position 8 reuses WebViewActivity with extra 6, the first value that the 0 to 5
            // range does not use.
            8 -> {
                Intent(mainActivity, WebViewActivity::class.java).apply {
                    putExtra("com.zennetro.runeformulas.MESSAGE", 6)
                }
            }
            9 -> Intent(mainActivity, BookOfRunesActivity::class.java)
            10 -> Intent(mainActivity, RunicJourneyActivity::class.java)
            11 -> Intent(mainActivity, FormulaBuilderActivity::class.java)
            12 -> Intent(mainActivity, MyNotesActivity::class.java)
            13 -> Intent(mainActivity, ZodiacActivity::class.java)
            14 -> Intent(mainActivity, PFActivity::class.java)
            15 -> Intent(mainActivity, TranslateActivity::class.java)
            16 -> Intent(mainActivity, BackupActivity::class.java)
            // Tries three targets in order: the installed app's launch intent, then the store
            // listing if some app resolves the market link, and finally the web listing, which a
            // browser can open.
            17 -> { // Runic Divination
                val packageManager = mainActivity.packageManager
                try {
                    packageManager.getLaunchIntentForPackage("com.zennetro.odinrunedivination")?.apply {
                        addCategory(Intent.CATEGORY_LAUNCHER)
                    } ?: throw ActivityNotFoundException()
                } catch (e: ActivityNotFoundException) {
                    try {
                        // Building an intent never throws, so an unresolved store intent is turned
                        // into ActivityNotFoundException to reach the web page below.
                        Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.zennetro.odinrunedivination"))
                            .takeIf { it.resolveActivity(packageManager) != null }
                            ?: throw ActivityNotFoundException()
                    } catch (e: ActivityNotFoundException) {
                        Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.zennetro.odinrunedivination"))
                    }
                }
            }
            18 -> {
                val uri = Uri.parse("http://instagram.com/_u/sample.profile")
                Intent(Intent.ACTION_VIEW, uri).apply {
                    // Pinning the package makes the system open only the Instagram app for this
                    // link; without that app the plain web profile opens, as in openInstagram.
                    `package` = "com.instagram.android"
                }.takeIf { it.resolveActivity(mainActivity.packageManager) != null }
                    ?: Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/sample.profile"))
            }
            else -> {
                // Any other position, including negatives or numbers past 18, falls back to
                // WebViewActivity with the raw position as the extra.
                Intent(mainActivity, WebViewActivity::class.java).apply {
                    putExtra("com.zennetro.runeformulas.MESSAGE", pos)
                }
            }
        }
    }

    private fun openWithoutAds(intent: Intent) = mainActivity.startActivity(intent)

    private fun openWithAds(intent: Intent, position: Int) {
        // The listener is replaced on each call, so only the most recently chosen screen is
        // started when the ad closes.
        intAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                super.onAdClosed()
                // Position 6 is started for a result under reqCodeBindrunes only when
                // BillingHelper says a hint is due, and this branch runs only on the ad path.
                if (position == 6 && BillingHelper.isNeedToShowHint(mainActivity))
                    mainActivity.startActivityForResult(intent, mainActivity.reqCodeBindrunes)
                else mainActivity.startActivity(intent)
                // A fresh ad is requested only after a shown one closes.
                mainActivity.requestNewInterstitial()
            }
        }
        intAd.show()
    }

    /**
     * Unlike position 17 in getIntent, nothing is resolved up front here; the chosen intent is
     * simply started and any failure is handled below.
     */
    fun openRunicDivination() {
        val packageManager = mainActivity.packageManager

        val launchIntent = try {
            packageManager.getLaunchIntentForPackage("com.zennetro.odinrunedivination")?.apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
            } ?: throw ActivityNotFoundException()
        } catch (e: ActivityNotFoundException) {
            try {
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.zennetro.odinrunedivination"))
            } catch (e: ActivityNotFoundException) {
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.zennetro.odinrunedivination"))
            }
        }

        // Starting the store intent throws when no store app is installed; its web page opens
        // instead.
        try {
            mainActivity.startActivity(launchIntent)
        } catch (e: ActivityNotFoundException) {
            mainActivity.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.zennetro.odinrunedivination")))
        }
    }

    fun openInstagram() {
        val uri = Uri.parse("http://instagram.com/_u/sample.profile")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // With the package pinned, startActivity throws ActivityNotFoundException when the app
            // is missing, which sends the user to the web profile.
            `package` = "com.instagram.android"
        }

        try {
            mainActivity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            mainActivity.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("http://instagram.com/sample.profile")))
        }
    }

    fun openBackupScreen() {
        // Opens the backup screen directly, skipping the ad path that open(16) would take.
        mainActivity.startActivity(Intent(mainActivity, BackupActivity::class.java))
    }

}
