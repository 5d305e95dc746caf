package com.zennetro.runicformulas

import android.app.Application
import com.zennetro.runicformulas.Utils.ConsentHelper
import com.zennetro.runicformulas.Utils.billing.BillingHelper

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        billingHelper = BillingHelper(this)
        consentHelper = ConsentHelper()
    }

    companion object {
        lateinit var billingHelper: BillingHelper
        lateinit var consentHelper: ConsentHelper
    }
}
