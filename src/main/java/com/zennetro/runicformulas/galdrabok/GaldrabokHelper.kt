/*
 * Pairs two string resource arrays index by index into galdrabok entries, returned either directly
 * or through a coroutine callback, and loads each entry's picture from an assets file named after
 * its index. Each model's position is its array index, so it still matches
 * "galdrabok/<position>.png" after the list is reversed.
 */
package com.zennetro.runicformulas.galdrabok

import android.content.Context
import android.graphics.drawable.Drawable
import com.zennetro.runicformulas.R
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GaldrabokHelper {
    fun getListOfSigils(context: Context): List<GaldrabokModel> {
        val titles = context.resources.getStringArray(R.array.galdrabok_titles)
        val descriptions = context.resources.getStringArray(R.array.galdrabok_descripitons)
        val array = ArrayList<GaldrabokModel>()

        // Indexes come from titles, so a descriptions array shorter than titles throws
        // ArrayIndexOutOfBoundsException.
        for (i in titles.indices) {
            val title = titles[i]
            val description = descriptions[i]
            array.add(GaldrabokModel(i, title, description))
        }
        // The last array entry comes first; for example, three titles give positions 2, 1, 0.
        return array.reversed()
    }

    fun getListOfSigils(context: Context, onResult: (List<GaldrabokModel>) -> Unit): Job {
        // MainScope runs on the main dispatcher, so the resource reads happen on the main thread
        // and the withContext below does not change threads.
        return MainScope().launch {
            val titles = context.resources.getStringArray(R.array.galdrabok_titles)
            val descriptions = context.resources.getStringArray(R.array.galdrabok_descripitons)
            val array = ArrayList<GaldrabokModel>()

            for (i in titles.indices) {
                val title = titles[i]
                val description = descriptions[i]
                array.add(GaldrabokModel(i, title, description))
            }

            withContext(Dispatchers.Main) {
                onResult(array.reversed())
            }
        }
    }

    fun getImageByPosition(context: Context, position: Int, onResult: (Drawable) -> Unit) {
        onResult(context.assets.open("galdrabok/$position.png").use { Drawable.createFromStream(it, null) })
    }

    fun getImageInputStreamByPosition(context: Context, position: Int): InputStream {
        return context.assets.open("galdrabok/$position.png")
    }
}
