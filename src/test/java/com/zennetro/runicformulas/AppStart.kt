package com.zennetro.runicformulas

import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.start.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as its host would (the launcher activity under Robolectric) and prints what the
 * main screen shows, row by row. Run with the command in the README; the normal test run skips it.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        waitFor { activity.adapter.itemCount > 0 && activity.adapter.getItemViewType(activity.adapter.itemCount - 1) == 3 }
        layOutTall(list)
        println(texts(activity.findViewById(R.id.titleTextView)).joinToString())
        for (i in 0 until list.childCount) println("| " + texts(list.getChildAt(i)).filter { it.isNotBlank() }.joinToString(" — "))
    }
}
