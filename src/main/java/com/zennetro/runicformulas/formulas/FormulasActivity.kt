/*
 * Hosts the formula screens in one container and swaps fragments into it for the main, copy,
 * category and search views. On first creation a stored flag decides whether the copy screen or
 * the main screen comes first. Category and search screens go on the back stack, while main and
 * copy replace the current screen without one. Users without premium get a banner that is added to
 * the ad container only once it loads, and every start asks the ad helper for an interstitial.
 */
package com.zennetro.runicformulas.formulas

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zennetro.runicformulas.App
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.AdHelper
import com.zennetro.runicformulas.Utils.SharedHelper
import com.zennetro.runicformulas.Utils.ShowHealthNoticeDialog
import com.zennetro.runicformulas.Utils.Utils
import com.zennetro.runicformulas.formulas.fragments.FormulasCopyFragmentImpl
import com.zennetro.runicformulas.formulas.fragments.category.FormulasCategoryFragment
import com.zennetro.runicformulas.formulas.fragments.main.FormulasMainFragment
import com.zennetro.runicformulas.formulas.fragments.search.FormulasSearchFragment
import com.zennetro.runicformulas.formulas.repository.FormulasType
import com.zennetro.runicformulas.formulas.repository.PreFormulaModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.launch

class FormulasActivity : AppCompatActivity() {
    val adHelper: AdHelper by lazy { AdHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_formulas)

        // Only on a fresh start, because after re-creation the fragment manager restores the
        // screen that was shown and replacing it would reset navigation.
        if (savedInstanceState == null) {
            openStart()
        }

        // Premium users never get a banner, and the ad view is not even created for them.
        if (!App.billingHelper.isPremiumUser()) {
            val adView = AdView(this)
            adView.setAdSize(AdSize.SMART_BANNER)
            adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // The listener can fire after the layout changes or the activity is gone, so
                    // the container is looked up again and checked before the banner is added; a
                    // refreshed ad fires it again for a banner that is already added.
                    if (findViewById<FrameLayout>(R.id.adContainer) != null && adView.parent == null) {
                        findViewById<FrameLayout>(R.id.adContainer).addView(adView)
                    }
                }
            }
            // Loading starts here, but the banner joins the layout only in onAdLoaded above.
            adView.loadAd(Utils.getAdRequest())
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on each onStart, so coming back to the activity asks for an interstitial
        // again.
        adHelper.requestInterstitial()
    }

    fun openStart() {
        when {
            // When the stored formulas need an update, the copy screen comes before the main one.
            SharedHelper.isFormulasUpdateNeeded(this) -> openCopyFragment()
            else -> openMainFragment()
        }
    }

    /**
     * There is no back stack entry, so pressing back from here leaves the activity rather than
     * returning to the copy screen.
     */
    fun openMainFragment() {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .replace(R.id.formulasContainer, FormulasMainFragment())
            .commit()
    }

    fun openCopyFragment() {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.formulasContainer, FormulasCopyFragmentImpl())
                .commit()
    }

    fun openCategoryFragment(title: String, formulasType: FormulasType) {
        // The notice is shown only for HEALTH, from a coroutine on the activity's scope, while the
        // fragment transaction below goes ahead without waiting for it.
        lifecycleScope.launch {
            if (formulasType == FormulasType.HEALTH) {
                ShowHealthNoticeDialog(this@FormulasActivity).show()
            }
        }
        // The four animations are enter, exit, pop enter and pop exit, so going back slides the
        // other way; the back stack entry lets back return to the previous screen.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_left,
                R.anim.slide_in_from_left,
                R.anim.slide_out_to_right,
            )
            .replace(R.id.formulasContainer, FormulasCategoryFragment.getInstance(title, formulasType))
            .addToBackStack(null)
            .commit()
    }

    /**
     * The fade is given for both directions so that popping this screen off the back stack also
     * fades.
     */
    fun openSearchFragment() {
        supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.formulasContainer, FormulasSearchFragment())
                .addToBackStack(null)
                .commit()
    }

    companion object {
        private const val ARG_MODEL = "pre_model"

        /**
         * The model is put into the intent under ARG_MODEL; putExtra accepts it only as a
         * Parcelable or Serializable type.
         */
        fun openFromFormula(context: Context, preModel: PreFormulaModel) {
            val intent = Intent(context, FormulasActivity::class.java)
            intent.putExtra(ARG_MODEL, preModel)
            context.startActivity(intent)
        }
    }
}
