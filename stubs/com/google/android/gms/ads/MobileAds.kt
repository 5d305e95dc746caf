/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It talks to no server
 * and shows no ad: a load succeeds at once with empty content, so the app's ad code runs its
 * listeners as with a real ad.
 */
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

object MobileAds {
    /**
     * Does nothing here, while the real SDK starts its initialisation on this call.
     */
    fun initialize(context: Context) = Unit
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdListener {
    open fun onAdLoaded() = Unit
    open fun onAdClosed() = Unit
}

class AdSize private constructor() {
    companion object {
        @JvmField
        val SMART_BANNER = AdSize()
    }
}

/** A banner: empty, and loaded as soon as it is asked. */
class AdView(context: Context) : FrameLayout(context) {
    var adListener: AdListener? = null
    var adUnitId: String? = null

    fun setAdSize(size: AdSize) = Unit

    fun loadAd(request: AdRequest) {
        adListener?.onAdLoaded()
    }
}

/** A full-screen ad: loaded when asked; showing it closes it at once. */
class InterstitialAd(context: Context) {
    var adListener: AdListener? = null
    var adUnitId: String? = null
    var isLoaded = false
        private set

    fun loadAd(request: AdRequest) {
        isLoaded = true
        adListener?.onAdLoaded()
    }

    fun show() {
        isLoaded = false
        adListener?.onAdClosed()
    }
}
