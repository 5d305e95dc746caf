/*
 * Decides at each startup whether to count another launch or show a bottom-sheet rating prompt,
 * keeping the launch count and the user's choices in a private SharedPreferences file. init must
 * run before the other members, because it assigns sharedPreferences and the accessors give null
 * or 0 until then. The count rises on each launch until it reaches the threshold, then the dialog
 * is shown on the main thread. "Rate" and "already rated" store a flag that makes init return
 * early from then on, while "later" raises the threshold.
 */
package com.zennetro.runicformulas.Utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zennetro.runicformulas.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RateHelper {
    private const val SHARED_COUNT = "launch_count"
    private const val LAUNCH_TIMES = "LAUNCH_TIMES"
    private const val NO_CLICKED = "NO_CLICKED"
    private const val LATER_CLICKED = "LATER_CLICKED"
    internal var sharedPreferences: SharedPreferences? = null
    private const val launchNumber = 1
    /**
     * Runs in the process-wide lifecycle scope on the IO dispatcher and returns the launched Job,
     * so callers do not wait for the file read.
     */
    fun init(context: Context, style: Int? = null) = ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
        sharedPreferences = context.getSharedPreferences(SHARED_COUNT, Context.MODE_PRIVATE)
        if (isNoClicked == true) return@launch
        val currentLaunch = currentLaunchNumber
        val laterClicked = isLaterClicked == true

        // Example: on the first launch the count is 0 and the threshold is 1, so it becomes 1; the
        // second launch shows the dialog. After "later", the count is 1 and the threshold is 4, so
        // three launches pass silently and the fourth shows the dialog.
        val tillLaunch = if (laterClicked) launchNumber + 3 else launchNumber
        // The count only grows while below the threshold; once the dialog is shown it stays put
        // until a choice is stored, and "later" sets it back to launchNumber.
        if (currentLaunch < tillLaunch) {
            addLaunch(currentLaunch)
        } else {
            try {
                // Views must be built on the main thread; any exception from building or showing
                // the dialog is printed and init just ends.
                withContext(Dispatchers.Main) { launchAlertDialog(context, style) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * addLaunch() stores the incremented number of times the user has opened the app in sharedPreferences
     */
    internal fun addLaunch(currentLaunch: Int) {
        // Writes nothing while sharedPreferences is still null.
        sharedPreferences?.edit()?.putInt(LAUNCH_TIMES, currentLaunch + 1)?.apply()
    }

    internal val currentLaunchNumber: Int
        get() = sharedPreferences?.getInt(LAUNCH_TIMES, 0) ?: 0

    /**
     * The flag and the reset count are written in one apply so they stay consistent.
     */
    private fun setLaterClicked() = sharedPreferences?.edit()?.putBoolean(LATER_CLICKED, true)?.putInt(LAUNCH_TIMES, launchNumber)?.apply()

    internal val isLaterClicked: Boolean?
        get() = sharedPreferences?.getBoolean(LATER_CLICKED, false)

    private fun setNoClicked() = sharedPreferences?.edit()?.putBoolean(NO_CLICKED, true)?.apply()

    /**
     * Null before init; init compares with true, so null counts as not declined.
     */
    val isNoClicked: Boolean?
        get() = sharedPreferences?.getBoolean(NO_CLICKED, false)

    /**
     * Opens the preferences file itself, so it works even before init has run.
     */
    fun setNoClicked(context: Context) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            context.getSharedPreferences(SHARED_COUNT, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(NO_CLICKED, true)
                .apply()
        }
    }


    /**
     * launchAlertDialog() creates the bottom sheet dialog and handles clicks
     */
    @SuppressLint("InflateParams")
    internal fun launchAlertDialog(context: Context, style: Int? = null) {
        val dialog = BottomSheetDialog(context, R.style.BottomDialogStyle)
        val inflatedView = View.inflate(context, R.layout.rate_me_dialog_view, null)
        val rateNow: TextView = inflatedView.findViewById(R.id.rateNow)
        rateNow.setOnClickListener {
            val applicationID = context.packageName
            try {
                // The market scheme is tried first; if no app handles it, the https store page is
                // the fallback.
                val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$applicationID"))
                context.startActivity(marketIntent)
            } catch (anfe: ActivityNotFoundException) {
                try {
                    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$applicationID"))
                    context.startActivity(webIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    context.toast("Unable to find market :(")
                }
            }
            // Runs whether or not a store opened, so the prompt is not shown again.
            setNoClicked()
            dialog.dismiss()
        }

        val rateLater: TextView = inflatedView.findViewById(R.id.rateLater)
        rateLater.setOnClickListener {
            setLaterClicked()
            dialog.dismiss()
        }

        val rateAlready: TextView = inflatedView.findViewById(R.id.rateAlready)
        rateAlready.setOnClickListener {
            setNoClicked()
            dialog.dismiss()
        }
        dialog.setContentView(inflatedView)
        // Back presses and outside touches do not close the sheet, so one of the three buttons
        // must be chosen.
        dialog.setCancelable(false)
        dialog.show()
    }
}
