package com.zennetro.runicformulas.Utils

import com.google.android.gms.ads.AdRequest

object Utils {
    fun getAdRequest(): AdRequest = AdRequest.Builder().build()
}
