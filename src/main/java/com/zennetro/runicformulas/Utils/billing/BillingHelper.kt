package com.zennetro.runicformulas.Utils.billing

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingClient
import com.zennetro.runicformulas.App
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.toast
import com.zennetro.runicformulas.databinding.DialogViewAdsBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the premium (ads removed) state from the billing service and offers the purchase.
 */
class BillingHelper(context: Context) {
    private val premium = MutableStateFlow(false)
    internal val billingClient = BillingClient { owned -> premium.value = PREMIUM_PRODUCT in owned }

    /** true once the user owns premium. */
    val premiumStatusFlow: StateFlow<Boolean> = premium

    init {
        premium.value = PREMIUM_PRODUCT in billingClient.queryPurchases()
    }

    fun isPremiumUser(): Boolean = premium.value

    fun buy(context: Context) {
        if (billingClient.launchBillingFlow(PREMIUM_PRODUCT)) premium.value = true
        else context.toast(context.getString(R.string.purchase_unavailable))
    }

    fun restore(context: Context) {
        premium.value = PREMIUM_PRODUCT in billingClient.queryPurchases()
        if (!premium.value) context.toast(context.getString(R.string.purchase_nothing_to_restore))
    }

    companion object {
        const val PREMIUM_PRODUCT = "premium"

        fun showRemoveAdsDialog(activity: Activity) {
            val binding = DialogViewAdsBinding.inflate(LayoutInflater.from(activity))
            binding.removeAdsMessage.setText(R.string.remove_ads_message)
            val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
            binding.removeAds.setOnClickListener { App.billingHelper.buy(activity) }
            binding.restorePurch.setOnClickListener { App.billingHelper.restore(activity) }
            binding.closeRemoveAds.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        fun showRemoveAdsHint(activity: Activity) {
            if (!App.billingHelper.isPremiumUser()) activity.toast(activity.getString(R.string.remove_ads_hint))
        }
    }
}
