/*
 * Stand-in for the Google Play Billing service, which no registry here serves. It takes no
 * payment: every purchase answers unpaid and nothing is owned. Only a test's own call to
 * grantForTest marks a product as owned, and the client's listener is told as the real service
 * tells of a purchase.
 */
package com.android.billingclient.api

class BillingClient(private val onPurchasesUpdated: (List<String>) -> Unit) {
    private val owned = mutableSetOf<String>()

    /** Products this user owns. */
    fun queryPurchases(): List<String> = owned.toList()

    /** Starts a purchase; returns whether the product was paid for. */
    fun launchBillingFlow(productId: String): Boolean = productId in owned

    fun grantForTest(productId: String) {
        owned += productId
        onPurchasesUpdated(queryPurchases())
    }
}
