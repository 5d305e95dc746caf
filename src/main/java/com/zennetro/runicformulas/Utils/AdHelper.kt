package com.zennetro.runicformulas.Utils

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd
import com.zennetro.runicformulas.App

/** Loads a full-screen ad for non-premium users and shows it before leaving a screen. */
class AdHelper(activity: Activity) {
    internal val interstitialAd = InterstitialAd(activity)

    fun requestInterstitial() = request("ca-app-pub-0000000000000000/0000000001")

    fun requestBindrunesInterstitial() = request("ca-app-pub-0000000000000000/0000000002")

    private fun request(unitId: String) {
        if (App.billingHelper.isPremiumUser() || interstitialAd.isLoaded) return
        interstitialAd.adUnitId = unitId
        interstitialAd.loadAd(Utils.getAdRequest())
    }

    /** Shows the loaded ad, then runs onClosed; without an ad onClosed runs at once. */
    fun showInterstitial(onClosed: () -> Unit) {
        if (App.billingHelper.isPremiumUser() || !interstitialAd.isLoaded) return onClosed()
        interstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() = onClosed()
        }
        interstitialAd.show()
    }
}
