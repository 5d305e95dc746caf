package com.zennetro.runicformulas

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.Utils.billing.BillingHelper
import com.zennetro.runicformulas.bookofrunes.data.RunesDataRepository
import com.zennetro.runicformulas.favorites.repository.FavRepository
import com.zennetro.runicformulas.start.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Runs the main looper until the condition holds, letting background coroutines finish meanwhile. */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling runs the work posted to the main thread. The sleep between rounds gives
        // background threads time to post their results.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Fails the test instead of looping forever when the condition never holds.
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(20)
    }
}

/** Lays the view out at a size that holds every row, so each list row is bound. */
fun layOutTall(view: View) {
    // A fixed 1080 by 40,000 px layout. The tall height lets the list bind all rows that fit, not
    // only those a phone screen would show.
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(40_000, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, 40_000)
}

/**
 * All texts under the view, depth first in child order. Views that are neither text nor groups
 * give nothing.
 */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The list's rows laid out at full height, after the main screen has its tiles and quote. */
fun mainList(activity: MainActivity): RecyclerView {
    val list = activity.findViewById<RecyclerView>(R.id.listView)
    // The list counts as complete once its last row has view type 3.
    waitFor { activity.adapter.itemCount > 0 && activity.adapter.getItemViewType(activity.adapter.itemCount - 1) == 3 }
    layOutTall(list)
    return list
}

/** The fragment shown in the container, once it is of type T. */
inline fun <reified T : Fragment> FragmentActivity.shown(container: Int = R.id.fragmentContainer): T {
    waitFor { supportFragmentManager.findFragmentById(container) is T }
    return supportFragmentManager.findFragmentById(container) as T
}

/** The first view under root, depth first, that matches. */
fun find(root: View, match: (View) -> Boolean): View? {
    if (match(root)) return root
    // A child with no match returns null and the search goes on to the next child.
    if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
    return null
}

/** Picks the item with this title in the AndroidX popup menu that shows last. */
fun pickPopupItem(title: String) {
    val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    val list = find(popup.contentView) { it is ListView } as ListView
    // first throws when no item has this title, which fails the test.
    val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
    list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
    // Idles so the item's handler has run before the caller checks its effects.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Makes this user premium, as the billing service tells of a purchase. */
fun grantPremium() = App.billingHelper.billingClient
    .grantForTest(BillingHelper.PREMIUM_PRODUCT)

/** The message that the last AndroidX alert dialog shows. */
fun latestDialogMessage(): String = (ShadowDialog.getLatestDialog() as AlertDialog)
    .findViewById<TextView>(android.R.id.message)!!.text.toString()

/** Forgets the app's database singletons and the shared files' roots, which would outlive one test's application. */
fun resetDatabases() {
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    // The files' roots above and these fields are reached by reflection. Renaming any of them
    // breaks every test that resets.
    listOf(SqlLiteMain::class.java to "instance", FavRepository::class.java to "helper",
        RunesDataRepository::class.java to "instance").forEach { (type, field) ->
        type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
}
