/*
 * Checks which main-menu categories MainRepository.getMainCategories gives for the default locale,
 * for Russian and Ukrainian, and once the premium product is owned, comparing whole ordered lists
 * of types.
 */
package com.zennetro.runicformulas.start

import com.zennetro.runicformulas.App
import com.zennetro.runicformulas.Utils.billing.BillingHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun types() = MainRepository.getMainCategories(context).map { it.type }

    @Test
    fun hovamolIsLeftOutForRussianTypeLanguagesAndAdsForPremium() {
        val all = types()
        // With the default locale and nothing bought, the list is as long as
        // MainCategoryType.values().
        assertEquals(MainCategoryType.values().size, all.size)
        assertEquals(listOf(MainCategoryType.BOOK, MainCategoryType.RUNIC_JOURNEY), all.take(2))
        assertEquals(listOf(MainCategoryType.RD, MainCategoryType.INSTAGRAM), all.takeLast(2))

        val default = Locale.getDefault()
        try {
            for (language in listOf("ru", "uk")) {
                // Subtracting HOVAMOL from the full list means the remaining order must also
                // match; the default Locale is JVM-wide, so the finally block restores it before
                // the purchase check.
                Locale.setDefault(Locale(language))
                assertEquals(all - MainCategoryType.HOVAMOL, types())
            }
        } finally {
            Locale.setDefault(default)
        }

        App.billingHelper.billingClient.grantForTest(BillingHelper.PREMIUM_PRODUCT)
        assertEquals(all - MainCategoryType.ADS, types())
    }
}
