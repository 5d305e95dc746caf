/*
 * Builds the gods list by pairing each name in the gods_names array with the drawable and the
 * GodsDatabase description at the same index.
 */
package com.zennetro.runicformulas.gods.repository

import android.content.Context
import com.zennetro.runicformulas.R

object GodsRepository {

    suspend fun getAllGodsList(context: Context): List<GodsModel> {
        val list = ArrayList<GodsModel>()
        val names = context.resources.getStringArray(R.array.gods_names)
        // Order matters: entry i is shown with name i, so reordering either array mismatches them.
        val images = intArrayOf(
            R.drawable.gods_1, R.drawable.gods_2, R.drawable.gods_3, R.drawable.gods_4, R.drawable.gods_5,
            R.drawable.gods_6, R.drawable.gods_7, R.drawable.gods_8, R.drawable.gods_9, R.drawable.gods_10,
            R.drawable.gods_11, R.drawable.gods_12, R.drawable.gods_13, R.drawable.gods_14, R.drawable.gods_15,
            R.drawable.gods_16, R.drawable.gods_17, R.drawable.gods_18
        )

        names.forEachIndexed { index, name ->
            // Names without a matching image are skipped
            if (index >= images.size) return@forEachIndexed
            val description = GodsDatabase.getDataFor(context, index)
            list.add(GodsModel(name, images[index], description))
        }

        // Holds at most 18 entries, one per image, and is empty when gods_names is empty.
        return list
    }
}
