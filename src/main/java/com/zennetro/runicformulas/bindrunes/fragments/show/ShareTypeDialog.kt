/*
 * Shows a titled list of share options and runs the social-media callback when the first item is
 * picked and the printing callback when the second is picked. The setters return the same instance
 * so calls can be chained. The click listener reads the callback fields only at selection time, so
 * setting them any time before that is enough.
 */
package com.zennetro.runicformulas.bindrunes.fragments.show

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zennetro.runicformulas.R

class ShareTypeDialog(context: Context) {

    private val builder: AlertDialog.Builder
    private var onSocialCallback : (() -> Unit)? = null
    private var onPrintingCallback : (() -> Unit)? = null

    init {
        builder = AlertDialog.Builder(context, R.style.DialogStyle)
        builder.setTitle(context.getString(R.string.br_share_type_title))
        // A callback that was never set is skipped through the safe call, and any index past 1
        // does nothing.
        builder.setItems(context.resources.getStringArray(R.array.br_share_type)) { dialog, which ->
            when (which) {
                0 -> onSocialCallback?.invoke()
                1 -> onPrintingCallback?.invoke()
            }
        }
    }

    fun setOnSocialMediaCallback(callback: () -> Unit): ShareTypeDialog {
        onSocialCallback = callback
        return this
    }

    fun setOnPrintingCallback(callback: () -> Unit): ShareTypeDialog {
        onPrintingCallback = callback
        return this
    }

    fun show() {
        // Each call builds a new dialog from the same configured builder.
        builder.create().show()
    }

}
