package com.zennetro.runicformulas.Utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zennetro.runicformulas.R

/** Reminds that health formulas do not replace a doctor. */
class ShowHealthNoticeDialog(private val context: Context) {
    fun show() {
        AlertDialog.Builder(context, R.style.DialogStyle)
            .setMessage(R.string.health_notice)
            .setPositiveButton(R.string.understood, null)
            .show()
    }
}
