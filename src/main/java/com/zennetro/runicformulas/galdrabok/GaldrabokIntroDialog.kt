/*
 * Shows a one-time intro dialog when the object is constructed, and records the user's
 * confirmation in private shared preferences.
 */
package com.zennetro.runicformulas.galdrabok

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zennetro.runicformulas.R

class GaldrabokIntroDialog(private val context: Context) {
    private val sharedGaldrabokIntro ="galdrabok_intro_shared"
    private val sharedGaldrabokIntroLaunched ="sharedGaldrabokIntroLaunched"

    init {
        val sharedPreferences = context.getSharedPreferences(sharedGaldrabokIntro, Context.MODE_PRIVATE)
        // The flag is set only by the positive button, so closing the dialog any other way shows
        // it again on the next construction.
        if (!sharedPreferences.getBoolean(sharedGaldrabokIntroLaunched,false)) {
            AlertDialog.Builder(context, R.style.DialogStyle)
                .setTitle(R.string.galdrabok_intro_title)
                .setMessage(R.string.galdrabok_intro_message)
                .setPositiveButton(R.string.understood) { _, _ ->
                    sharedPreferences.edit().putBoolean(sharedGaldrabokIntroLaunched,true).apply()
                }
                .create()
                .show()
        }
    }

}
