package com.zennetro.runicformulas.Utils

import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

class LoadingDialog(context: Context) {
    private val dialog = AlertDialog.Builder(context).setView(ProgressBar(context)).setCancelable(false).create()

    fun show() = dialog.show()

    fun hide() = dialog.dismiss()
}
