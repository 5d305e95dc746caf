/*
 * Lets the user pick one saved formula and its colours for a home-screen widget, then turns that
 * choice into the widget's image. onCreate marks the result as cancelled, reads the widget id and
 * wires the colour radio groups. It then shows either an empty state or a list of formulas. The
 * radio listeners write checkedColor and widgetBackground, and the list's tap callback reads both
 * at tap time. That callback renders the tapped view to a bitmap, saves it and pushes it to the
 * widget. The companion's file helpers all name the image after the widget id inside filesDir, so
 * saving, loading and deleting share one file per widget.
 */
package com.zennetro.runicformulas.widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RemoteViews

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.SqlLiteMain
import com.zennetro.runicformulas.Utils.LoadingDialog
import com.zennetro.runicformulas.Utils.gone
import com.zennetro.runicformulas.Utils.show
import com.zennetro.runicformulas.bindrunes.old.px
import com.zennetro.runicformulas.create.FormulaBuilderActivity
import com.zennetro.runicformulas.create.show.MyFormulasAdapter

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppWidgetConfigureActivity : AppCompatActivity() {
    var widgetConfigId = 0
    lateinit var appWidgetManager: AppWidgetManager

    private lateinit var db: SqlLiteMain

    /**
     * Holds an ARGB colour, where 0 means no background is drawn at all.
     */
    private var widgetBackground = 0
    private var checkedColor = Color.BLACK

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any other work so that backing out, or the empty-state path, reports
        // cancellation to the widget host.
        setResult(RESULT_CANCELED)
        setContentView(R.layout.app_widget_configure)
        db = SqlLiteMain.getInstance(this)
        // Falls back to 0 when the intent has no extras, and to INVALID_APPWIDGET_ID when the
        // extras lack the key.
        widgetConfigId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: 0
        appWidgetManager = AppWidgetManager.getInstance(this)
        // Registered before the empty-data check, whereas the background listener is only attached
        // once the list exists.
        initColorChecker()
        val formulas = db.getAllSavedFormulas()
        if (formulas.isNullOrEmpty()) {
            showNoData()
            return
        }
        val adapter = MyFormulasAdapter()
        // The tapped view is drawn into its own bitmap and tinted there, so the MULTIPLY fill
        // cannot colour the background. The background is painted first onto widgetImage and the
        // tinted formula is laid over it. Both bitmaps take the view's current size, and
        // Bitmap.createBitmap throws if that width or height is zero.
        adapter.onTapWidget = { container ->
            val dialog = LoadingDialog(this)
            dialog.show()
            val views = RemoteViews(packageName, R.layout.app_widget)
            val widgetImage = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
            val localImg = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
            val roundedDrawable = when (widgetBackground) {
                0 -> null
                else -> {
                    // A solid fill with 8.px rounded corners, bounded to the full bitmap so it
                    // sits under the whole formula.
                    val rounded = GradientDrawable()
                    rounded.setColor(widgetBackground)
                    rounded.cornerRadius = 8.px.toFloat()
                    rounded.setBounds(0, 0, container.width, container.height)
                    rounded
                }
            }
            val localCanvas = Canvas(localImg)
            container.draw(localCanvas)
            // Tint the rendered formula with the chosen colour
            val tintPaint = Paint()
            tintPaint.color = checkedColor
            tintPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
            localCanvas.drawPaint(tintPaint)
            val widgetCanvas = Canvas(widgetImage)
            roundedDrawable?.draw(widgetCanvas)
            widgetCanvas.drawBitmap(localImg, 0f, 0f, null)
            localImg.recycle()

            saveWidgetBitmap(this, widgetConfigId, widgetImage) {
                // Runs on the main thread once the PNG is written, so the widget gets the
                // in-memory bitmap and a stored copy exists for later reloads.
                dialog.hide()
                views.setImageViewBitmap(R.id.appwidget_image, widgetImage)
                views.setOnClickPendingIntent(R.id.appwidget_image, AppWidget.openAppIntent(this))
                appWidgetManager.updateAppWidget(widgetConfigId, views)
                finishSuccessfully()
            }
        }
        adapter.setData(formulas)
        with(findViewById<RecyclerView>(R.id.widgetRecycler)) {
            layoutManager = LinearLayoutManager(this@AppWidgetConfigureActivity)
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(this@AppWidgetConfigureActivity, RecyclerView.VERTICAL))
        }
        // Until a radio button changes, widgetBackground stays 0 and no background is drawn.
        initBgColorChecker()
    }

    /**
     * The result stays RESULT_CANCELED here, so leaving for the builder does not add a configured
     * widget.
     */
    private fun showNoData() {
        findViewById<LinearLayout>(R.id.widgetColorContainer).gone()
        findViewById<LinearLayout>(R.id.widgetNoData).show()
        findViewById<Button>(R.id.buttonCreateFormula).setOnClickListener {
            startActivity(Intent(this, FormulaBuilderActivity::class.java))
            finish()
        }
    }

    /**
     * The widget host expects the same widget id back in the result extras with RESULT_OK.
     */
    internal fun finishSuccessfully() {
        val resultValue = Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetConfigId)
        }
        setResult(RESULT_OK, resultValue)
        finish()
    }

    fun initColorChecker() {
        findViewById<RadioGroup>(R.id.radioButtonGroup).setOnCheckedChangeListener { _, checkedId ->
            checkedColor = when (checkedId) {
                R.id.red -> getRedColor(this)
                R.id.white -> getWhiteColor(this)
                R.id.green -> getGreenColor(this)
                else -> getBlackColor(this)
            }
        }
    }

    fun initBgColorChecker() {
        findViewById<RadioGroup>(R.id.wBgGroup).setOnCheckedChangeListener { _, checkedId ->
            widgetBackground = when (checkedId) {
                R.id.wBgBlack -> Color.BLACK
                R.id.wBgWhite -> Color.WHITE
                else -> 0
            }
        }
    }

    companion object {
        fun getBlackColor(context: Context) = ContextCompat.getColor(context, R.color.widgetBlack)
        fun getWhiteColor(context: Context) = ContextCompat.getColor(context, R.color.widgetWhite)
        fun getGreenColor(context: Context) = ContextCompat.getColor(context, R.color.widgetGreen)
        fun getRedColor(context: Context) = ContextCompat.getColor(context, R.color.widgetRed)

        /**
         * Compression runs on Dispatchers.Default, and PNG ignores the quality value of 90.
         * onSuccess switches to Main inside use, so the stream closes only after the callback
         * returns. If opening the file or compressing throws, onSuccess never runs.
         */
        fun saveWidgetBitmap(
            context: Context,
            widgetId: Int,
            widgetBitmap: Bitmap,
            onSuccess: () -> Unit,
        ) {
            val scope = MainScope()
            scope.launch(Dispatchers.Default) {
                val imageFile =
                    File(context.filesDir, widgetId.toString())
                FileOutputStream(imageFile).use {
                    widgetBitmap.compress(Bitmap.CompressFormat.PNG, 90, it)
                    it.flush()
                    withContext(Dispatchers.Main) { onSuccess() }
                }
            }
        }

        /**
         * Returns null when no file exists for this id, and BitmapFactory.decodeFile also returns
         * null when the file cannot be decoded.
         */
        fun getWidgetBitmap(context: Context, widgetId: Int): Bitmap? {
            val imgFile = File(context.filesDir, widgetId.toString())
            if (!imgFile.exists()) return null
            return BitmapFactory.decodeFile(imgFile.path)
        }

        /**
         * MainScope runs this on the main thread after the call returns, so the file may still
         * exist right after deleteWidgetImage returns.
         */
        fun deleteWidgetImage(context: Context, widgetId: Int) {
            val scope = MainScope()
            scope.launch {
                val imgFile = File(context.filesDir, widgetId.toString())
                if (imgFile.exists()) imgFile.delete()
            }
        }
    }
}
