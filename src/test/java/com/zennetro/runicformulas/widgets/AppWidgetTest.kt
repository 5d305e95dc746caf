/*
 * Drives AppWidgetConfigureActivity and the AppWidget provider through Robolectric's shadow
 * AppWidgetManager, with native graphics so rendered bitmaps hold real pixels. A widget id is
 * created first, and the configure activity is then started with that id in EXTRA_APPWIDGET_ID.
 * Its result code, result intent and saved bitmap are read back afterwards. The second test
 * follows one widget from the error image, through configuration and a system update, to deletion,
 * after which the error image returns.
 */
package com.zennetro.runicformulas.widgets

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.SqlLiteMain
import com.zennetro.runicformulas.create.FormulaBuilderActivity
import com.zennetro.runicformulas.create.FormulaModel
import com.zennetro.runicformulas.layOutTall
import com.zennetro.runicformulas.resetDatabases
import com.zennetro.runicformulas.start.MainActivity
import com.zennetro.runicformulas.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppWidgetTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The shadow creates widget ids and hands back the views last applied to each widget.
     */
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))

    @Before
    fun reset() = resetDatabases()

    private fun configure(widgetId: Int) = Robolectric.buildActivity(AppWidgetConfigureActivity::class.java,
        Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get()

    private fun widgetImage(widgetId: Int) = widgets.getViewFor(widgetId).findViewById<ImageView>(R.id.appwidget_image)

    @Test
    fun withoutFormulasTheConfigurationOffersTheDesigner() {
        // With no formula, the screen shows the no-data view and hides the colour choices. Its
        // create button opens the formula builder and finishes with RESULT_CANCELED.
        val activity = configure(widgets.createWidget(AppWidget::class.java, R.layout.app_widget))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.widgetNoData).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.widgetColorContainer).visibility)
        activity.findViewById<View>(R.id.buttonCreateFormula).performClick()
        assertEquals(ComponentName(activity, FormulaBuilderActivity::class.java), shadowOf(activity).nextStartedActivity.component)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun aTappedFormulaIsRenderedInTheChosenColoursSavedAndShownOnTheWidget() {
        SqlLiteMain.getInstance(context).saveCreatedFormula(FormulaModel(null, "Mine", null, null, "fehu;uruz", null))
        val widgetId = widgets.createWidget(AppWidget::class.java, R.layout.app_widget)
        // Before any configuration, the new widget already shows the widget_error drawable.
        assertEquals(R.drawable.widget_error, shadowOf(widgetImage(widgetId).drawable).createdFromResId)

        val activity = configure(widgetId)
        activity.findViewById<View>(R.id.red).performClick()
        activity.findViewById<View>(R.id.wBgWhite).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.widgetRecycler)
        // layOutTall is called before getChildAt(0) so the recycler has a laid-out row to tap.
        layOutTall(list)
        list.getChildAt(0).performClick()
        // The tap shows a dialog while the image is made. It must be dismissed by the time the
        // activity finishes, which waitFor polls for.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        waitFor { activity.isFinishing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent carries the same widget id back; -1 is only the default when the extra
        // is missing.
        assertEquals(widgetId, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))

        val saved = AppWidgetConfigureActivity.getWidgetBitmap(context, widgetId)!!
        // the white background shows around the runes, which are tinted red
        assertEquals(Color.WHITE, saved.getPixel(saved.width / 2, 1))
        val pixels = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
        // Looks for at least one opaque pixel with red above 0x28 and both green and blue at most
        // 0x28. For example, 0xFFFF0000 passes, while 0xFF303030 fails on its green.
        assertTrue(pixels.any { Color.alpha(it) == 255 && Color.red(it) > 0x28 && Color.green(it) <= 0x28 && Color.blue(it) <= 0x28 })
        // The bitmap read back with getWidgetBitmap is the very image the widget shows.
        assertTrue((widgetImage(widgetId).drawable as BitmapDrawable).bitmap.sameAs(saved))

        // an update from the system keeps the image and the tap that opens the app
        AppWidget().onUpdate(context, AppWidgetManager.getInstance(context), intArrayOf(widgetId))
        // the home screen builds the widget from the latest views only
        widgets.reconstructWidgetViewAsIfPhoneWasRotated(widgetId)
        assertTrue((widgetImage(widgetId).drawable as BitmapDrawable).bitmap.sameAs(saved))
        widgetImage(widgetId).performClick()
        // The image's click starts MainActivity from the application context, so the started
        // activity is read from the application's shadow, not the configure activity's.
        assertEquals(ComponentName(context, MainActivity::class.java), shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component)

        AppWidget().onDeleted(context, intArrayOf(widgetId))
        // onDeleted removes the file named by the widget id in filesDir. waitFor polls until it is
        // gone, and the next update then falls back to widget_error.
        waitFor { !File(context.filesDir, widgetId.toString()).exists() }
        AppWidget().onUpdate(context, AppWidgetManager.getInstance(context), intArrayOf(widgetId))
        assertEquals(R.drawable.widget_error, shadowOf(widgetImage(widgetId).drawable).createdFromResId)
    }
}
