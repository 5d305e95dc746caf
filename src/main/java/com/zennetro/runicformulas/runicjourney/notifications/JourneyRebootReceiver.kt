/*
 * Reschedules the journey notifications through JourneyHelper.scheduleNotifications on each
 * broadcast that arrives with a context. The intent's action is not checked.
 */
package com.zennetro.runicformulas.runicjourney.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zennetro.runicformulas.runicjourney.data.JourneyHelper

class JourneyRebootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if(context != null) {
            JourneyHelper.scheduleNotifications(context)
        }
    }
}
