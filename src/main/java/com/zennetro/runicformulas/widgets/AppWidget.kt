/*
 * Draws the home-screen widget. Each update loads the bitmap that AppWidgetConfigureActivity saved
 * for that widget id, shows it or an error image when none is found, attaches a tap that opens
 * MainActivity, and pushes the views. Deleting widgets removes their saved images.
 */
package com.zennetro.runicformulas.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.start.MainActivity

class AppWidget : AppWidgetProvider() {

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        if(context == null) return

        // A null id array updates nothing.
        appWidgetIds?.forEach {
            val widgetImage = AppWidgetConfigureActivity.getWidgetBitmap(context, it)

            val remoteViews = RemoteViews(context.packageName, R.layout.app_widget).apply {
                if (widgetImage != null) {
                    setImageViewBitmap(R.id.appwidget_image, widgetImage)
                } else {
                    setImageViewResource(R.id.appwidget_image, R.drawable.widget_error)
                }
                // The new views replace the old ones, so the tap that opens the app is set again.
                setOnClickPendingIntent(R.id.appwidget_image, openAppIntent(context))
            }

            // If the manager is null, the built views are simply not applied.
            appWidgetManager?.updateAppWidget(it, remoteViews)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        if(context == null) return

        appWidgetIds?.forEach {
            // Removes the image stored for each removed widget, so none is left behind for a
            // deleted id.
            AppWidgetConfigureActivity.deleteWidgetImage(context, it)
        }
    }

    companion object {
        /** The widget's tap: opens the main screen, as set by the configuration and by each update. */
        internal fun openAppIntent(context: Context): PendingIntent = PendingIntent.getActivity(
            context, 707, Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 0)
    }
}
