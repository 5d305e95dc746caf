package com.zennetro.runicformulas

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
        // setup() takes the activity through create, start, resume and visible, as a real launch
        // would.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = mainList(activity)
        println(texts(activity.findViewById(R.id.titleTextView)).joinToString())
        // Blank texts are dropped so empty views add no separators to the printed row.
        for (i in 0 until list.childCount) println("| " + texts(list.getChildAt(i)).filter { it.isNotBlank() }.joinToString(" — "))
    }
}
