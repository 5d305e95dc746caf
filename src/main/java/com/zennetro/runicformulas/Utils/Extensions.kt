package com.zennetro.runicformulas.Utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.bindrunes.BindrunesActivity

fun log(message: Any?) {
    Log.d("RunicFormulas", message.toString())
}

@JvmName("logSelf")
fun Any?.log() = log(this)

fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

@JvmName("toastIn")
fun toast(context: Context, message: String) = context.toast(message)

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Scales a rune image to the large-icon size of a notification. */
fun Bitmap.createLargeNotificationIcon(context: Context): Bitmap {
    val size = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
    return Bitmap.createScaledBitmap(this, size, size, true)
}

/** Runs onBack instead of the default back navigation while the fragment's view lives. */
fun Fragment.setOnBackPressDispatcher(onBack: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBack()
    })
}

fun Activity.toBindruneActivity(): BindrunesActivity? = this as? BindrunesActivity

/** Shows the fragment in the container; back returns to the one before. */
fun FragmentActivity.openOnTop(containerId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(containerId, fragment).addToBackStack(null).commit()
}

/** Reads every remaining row of the cursor and closes it. */
fun <T> Cursor.readRows(read: (Cursor) -> T): List<T> = use {
    generateSequence { if (moveToNext()) read(this) else null }.toList()
}

/** Puts the text on the clipboard and says so. */
fun Context.copyText(text: CharSequence) {
    getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(null, text))
    toast(getString(R.string.copied))
}

/** A dialog with the screen's help text. */
fun Context.showHelp(message: Int) {
    AlertDialog.Builder(this, R.style.DialogStyle)
        .setMessage(message).setPositiveButton(R.string.understood, null).show()
}
