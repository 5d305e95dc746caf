package com.zennetro.runicformulas.Utils

import android.app.Activity
import com.google.android.gms.ads.MobileAds

/**
 * Starts the ads SDK once per process, from the first screen that asks for it.
 */
class ConsentHelper {
    var isAdsInitialized = false
        private set

    fun requestConsentAndInitAds(activity: Activity) {
        if (isAdsInitialized) return
        MobileAds.initialize(activity.applicationContext)
        isAdsInitialized = true
    }
}
