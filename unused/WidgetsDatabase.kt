/*
 * Stores the link between home-screen widget ids and the item each widget shows, plus its overlay
 * and background colors, in a SQLite file with one table per widget kind: br_widgets and
 * fd_widgets. A single helper from getInstance keeps one lazily opened connection in db, which
 * inserts, deletes and the Sync readers reuse until closeDatabase drops it. The Deferred readers
 * run on Dispatchers.Default through MainScope().async and go through getReadableDatabase instead,
 * and the caller must await them. Every reader turns rows into WidgetModel by column position, so
 * the column order fixed in onCreate is relied on throughout.
 */
package com.zennetro.runicformulas.widgets.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zennetro.runicformulas.widgets.WidgetModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class WidgetsDatabase(context: Context) :
    SQLiteOpenHelper(context, "widgets_db", null, 1) {

    companion object {
        private var INSTANCE: WidgetsDatabase? = null

        /**
         * Creates the helper on first call from the application context, so the instance does not
         * keep the caller's activity or service alive; later calls return that same instance
         * whatever context they pass.
         */
        fun getInstance(context: Context): WidgetsDatabase {
            if (INSTANCE == null) {
                INSTANCE = WidgetsDatabase(context.applicationContext)
            }
            return INSTANCE!!
        }
    }

    /**
     * Cached connection shared by getDatabaseLink users; null means it is not yet opened or was
     * closed by closeDatabase.
     */
    private var db: SQLiteDatabase? = null

    /**
     * Opens the writable database once and returns the cached handle on each later call, so
     * repeated inserts, deletes and Sync reads do not reopen the file.
     */
    private fun getDatabaseLink(): SQLiteDatabase {
        if (db == null) {
            db = writableDatabase
        }
        return db!!
    }

    fun closeDatabase() {
        db?.close()
        // Clearing the field after close makes the next getDatabaseLink call open a fresh
        // connection instead of returning a closed one.
        db = null
    }

    /**
     * Runs only when the database file does not exist yet; both tables share one layout, so the
     * same index-based mapping serves both widget kinds.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        // Column positions are _id 0, widget_id 1, inner_id 2, overlay_color 3, widget_background
        // 4; the readers query with a null projection and call cursor.getInt by these indices, so
        // reordering or inserting columns here changes what every reader returns.
        db?.execSQL("create table if not exists br_widgets (_id integer primary key autoincrement, " +
                "widget_id integer, inner_id integer, overlay_color integer default null, " +
                "widget_background integer default null)")
        db?.execSQL("create table if not exists fd_widgets (_id integer primary key autoincrement, " +
                "widget_id integer, inner_id integer, overlay_color integer default null, " +
                "widget_background integer default null)")
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {}

    /**
     * Inserts a new row each time without checking for an existing widget_id, so saving twice for
     * one widget leaves two rows; the single-row readers then return whichever row the cursor
     * yields first, and delete removes both.
     */
    fun saveBinruneDesignerWidget(widgetId: Int, bindruneId: Int, overlayColor: Int, backgroundColor: Int) {
        getDatabaseLink().insert("br_widgets", null, ContentValues().apply {
            put("widget_id", widgetId)
            put("inner_id", bindruneId)
            put("overlay_color", overlayColor)
            put("widget_background", backgroundColor)
        })
    }

    /**
     * The id is an Int interpolated into the where clause, so widget 42 gives widget_id=42; every
     * row with that id is removed, and an unknown id deletes nothing.
     */
    fun deleteBinruneDesignerWidget(widgetId: Int) {
        getDatabaseLink().delete("br_widgets", "widget_id=$widgetId", null)
    }

    /**
     * MainScope().async starts the work at once on the Default pool and hands back a Deferred, so
     * the caller gets the list only through await.
     */
    fun getAllBinruneDesignerWidgets(): Deferred<List<WidgetModel?>> {
        return MainScope().async(Dispatchers.Default) {
            getReadableDatabase().let { db ->
                val data = mutableListOf<WidgetModel?>()

                // With every selection argument null, the query returns all rows of the table in
                // the database's own order.
                db.query("br_widgets", null, null, null, null, null, null)
                    .use { cursor ->
                        if (cursor.moveToFirst()) {
                            // moveToFirst returns false on an empty table, so the loop is skipped
                            // and an empty list comes back rather than null.
                            while (!cursor.isAfterLast) {
                                // A row (5, 57, 3, NULL, 7) yields widgetId 57, innerId 3,
                                // overlayColor null and background 7; the isNull checks keep an
                                // SQL NULL from turning into 0 through getInt.
                                data.add(
                                    WidgetModel(
                                        innerId = cursor.getInt(2),
                                        widgetId = cursor.getInt(1),
                                        overlayColor = if (cursor.isNull(3)) null else cursor.getInt(3),
                                        background = if (cursor.isNull(4)) null else cursor.getInt(4)
                                    )
                                )
                                cursor.moveToNext()
                            }
                        }
                    }
                // getReadableDatabase returns the helper's cached connection, the same object
                // getDatabaseLink stores, so it is left open for the Sync methods.
                // The list is built fully before the cursor closes, so callers get a snapshot
                // unaffected by later inserts or deletes.
                data.toList()
            }
        }
    }

    /**
     * Same mapping as getAllBinruneDesignerWidgets, but it runs on the calling thread over the
     * cached connection and returns the list directly.
     */
    fun getAllBinruneDesignerWidgetsSync(): List<WidgetModel?> {
        return getDatabaseLink().let { db ->
            val data = mutableListOf<WidgetModel?>()

            db.query("br_widgets", null, null, null, null, null, null)
                .use { cursor ->
                    if (cursor.moveToFirst()) {
                        while (!cursor.isAfterLast) {
                            data.add(
                                WidgetModel(
                                    innerId = cursor.getInt(2),
                                    widgetId = cursor.getInt(1),
                                    overlayColor = if (cursor.isNull(3)) null else cursor.getInt(3),
                                    background = if (cursor.isNull(4)) null else cursor.getInt(4)
                                )
                            )
                            cursor.moveToNext()
                        }
                    }
                }
            data.toList()
        }
    }

    /**
     * Builds one WidgetModel from the first row whose widget_id matches, or completes with null
     * when no row matches.
     */
    fun getBinruneDesignerWidgetData(widgetId: Int): Deferred<WidgetModel?> {
        return MainScope().async(Dispatchers.Default) {
            getReadableDatabase().let { db ->
                var data: WidgetModel? = null
                db.query("br_widgets", null, "widget_id=$widgetId", null, null, null, null)
                    .use { cursor ->
                        if (cursor.moveToFirst()) {
                            data = WidgetModel(
                                innerId = cursor.getInt(2),
                                widgetId = cursor.getInt(1),
                                overlayColor = if (cursor.isNull(3)) null else cursor.getInt(3),
                                background = if (cursor.isNull(4)) null else cursor.getInt(4)
                            )
                        }
                    }
                data
            }
        }
    }

    /* Синхронный вариант: работает через общее соединение и не закрывает его. */
    fun getBinruneDesignerWidgetDataSync(widgetId: Int): WidgetModel? {
        getDatabaseLink().let { db ->
            var data: WidgetModel? = null
            db.query("br_widgets", null, "widget_id=$widgetId", null, null, null, null)
                .use { cursor ->
                    if (cursor.moveToFirst()) {
                        data = WidgetModel(
                            innerId = cursor.getInt(2),
                            widgetId = cursor.getInt(1),
                            overlayColor = if (cursor.isNull(3)) null else cursor.getInt(3),
                            background = if (cursor.isNull(4)) null else cursor.getInt(4)
                        )
                    }
                }

            return data
        }
    }

    /* Возвращает id первого виджета, привязанного к руне, или null. */
    fun getBinruneDesignerWidgetIdByBindrune(bindruneId: Int): Deferred<Int?> {
        return MainScope().async(Dispatchers.Default) {
            getReadableDatabase().let { db ->
                var widgetId: Int? = null
                // Only column 1, widget_id, is read; for bindrune 3 shown on widgets 57 and 60
                // this yields whichever row the cursor returns first, while the Sync variant
                // returns both.
                db.query("br_widgets", null, "inner_id=$bindruneId", null, null, null, null)
                    .use { cursor ->
                        if (cursor.moveToFirst()) widgetId = cursor.getInt(1)
                    }
                widgetId
            }
        }
    }

    /* Возвращает id всех виджетов, привязанных к руне. */
    fun getBinruneDesignerWidgetIdByBindruneSync(bindruneId: Int): List<Int?> {
        getDatabaseLink().let { db ->
            val widgetsId = mutableListOf<Int?>()
            db.query("br_widgets", null, "inner_id=$bindruneId", null, null, null, null)
                .use { cursor ->
                    if (cursor.moveToFirst()) {
                        while (!cursor.isAfterLast) {
                            widgetsId.add(cursor.getInt(1))
                            cursor.moveToNext()
                        }
                    }
                }
            // Returns an empty list, not null, when no widget shows this bindrune.
            return widgetsId
        }
    }

    /***********************************************************************************************
     * Work with FormulasDesigner widgets
     ***********************************************************************************************/
    suspend fun saveFormulasDesignerWidget(widgetId: Int, formulasId: Int, overlayColor: Int, backgroundColor: Int): Long {
        // withContext suspends the caller until the insert finishes on the Default pool, unlike
        // the MainScope readers, which return a Deferred at once.
        return withContext(Dispatchers.Default) {
            // SQLiteDatabase.insert yields the new row id, or -1 if the insert fails, and that
            // Long becomes the function's result.
            getDatabaseLink().let { db ->
                db.insert("fd_widgets", null, ContentValues().apply {
                    put("widget_id", widgetId)
                    put("inner_id", formulasId)
                    put("overlay_color", overlayColor)
                    put("widget_background", backgroundColor)
                })
            }
        }
    }

    /**
     * Removes every fd_widgets row for this widget, using the same interpolated where clause as
     * deleteBinruneDesignerWidget.
     */
    fun deleteFormulasDesignerWidget(widgetId: Int) {
        getDatabaseLink().delete("fd_widgets", "widget_id=$widgetId", null)
    }

    /**
     * Counterpart of getAllBinruneDesignerWidgets for fd_widgets, with the same position-based
     * mapping and the same empty-list result on an empty table.
     */
    fun getAllFormulasDesignerWidgets(): Deferred<List<WidgetModel?>> {
        return MainScope().async(Dispatchers.Default) {
            getReadableDatabase().let { db ->
                val data = mutableListOf<WidgetModel?>()

                db.query("fd_widgets", null, null, null, null, null, null)
                    .use { cursor ->
                        if (cursor.moveToFirst()) {
                            while (!cursor.isAfterLast) {
                                data.add(
                                    WidgetModel(
                                        innerId = cursor.getInt(2),
                                        widgetId = cursor.getInt(1),
                                        overlayColor = if (cursor.isNull(3)) null else cursor.getInt(3),
                                        background = if (cursor.isNull(4)) null else cursor.getInt(4)
                                    )
                                )
                                cursor.moveToNext()
                            }
                        }
                    }
                // The cached connection stays open for saveFormulasDesignerWidget and the Sync
                // methods, which use it through db.
                data.toList()
            }
        }
    }

    /**
     * Runs on the calling thread; a call made after closeDatabase reopens the connection through
     * getDatabaseLink.
     */
    fun getAllFormulasDesignerWidgetsSync(): List<WidgetModel?> {
        return getDatabaseLink().let { db ->
            val data = mutableListOf<WidgetModel?>()

            db.query("fd_widgets", null, null, null, null, null, null)
                .use { cursor ->
                    if (cursor.moveToFirst()) {
                        while (!cursor.isAfterLast) {
                            data.add(
                                WidgetModel(
                                    innerId = cursor.getInt(2),
                                    widgetId = cursor.getInt(1),
                                    overlayColor = if (cursor.isNull(3)) null else cursor.getInt(3),
                                    background = if (cursor.isNull(4)) null else cursor.getInt(4)
                                )
                            )
                            cursor.moveToNext()
                        }
                    }
                }
            data.toList()
        }
    }

    /**
     * Completes with null when no fd_widgets row has this widget_id; when duplicates exist, the
     * first row the cursor yields wins.
     */
    fun getFormulasDesignerWidgetData(widgetId: Int): Deferred<WidgetModel?> {
        return MainScope().async(Dispatchers.Default) {
            getReadableDatabase().let { db ->
                var data: WidgetModel? = null
                db.query("fd_widgets", null, "widget_id=$widgetId", null, null, null, null)
                    .use { cursor ->
                        if (cursor.moveToFirst()) {
                            data = WidgetModel(
                                innerId = cursor.getInt(2),
                                widgetId = cursor.getInt(1),
                                overlayColor = if (cursor.isNull(3)) null else cursor.getInt(3),
                                background = if (cursor.isNull(4)) null else cursor.getInt(4)
                            )
                        }
                    }
                data
            }
        }
    }

    /* Синхронный вариант: работает через общее соединение и не закрывает его. */
    fun getFormulasDesignerWidgetDataSync(widgetId: Int): WidgetModel? {
        getDatabaseLink().let { db ->
            var data: WidgetModel? = null
            db.query("fd_widgets", null, "widget_id=$widgetId", null, null, null, null)
                .use { cursor ->
                    if (cursor.moveToFirst()) {
                        data = WidgetModel(
                            innerId = cursor.getInt(2),
                            widgetId = cursor.getInt(1),
                            overlayColor = if (cursor.isNull(3)) null else cursor.getInt(3),
                            background = if (cursor.isNull(4)) null else cursor.getInt(4)
                        )
                    }
                }

            return data
        }
    }

    /* Возвращает id первого виджета, привязанного к формуле, или null. */
    fun getFormulasDesignerWidgetIdByFormula(formulasId: Int): Deferred<Int?> {
        return MainScope().async(Dispatchers.Default) {
            getReadableDatabase().let { db ->
                var widgetId: Int? = null
                // Reads column 1, the widget_id, from the first matching row; for formula 4 the
                // interpolated clause becomes inner_id=4.
                db.query("fd_widgets", null, "inner_id=$formulasId", null, null, null, null)
                    .use { cursor ->
                        if (cursor.moveToFirst()) widgetId = cursor.getInt(1)
                    }
                widgetId
            }
        }
    }

    /* Возвращает id всех виджетов, привязанных к формуле. */
    fun getFormulasDesignerWidgetIdByFormulaSync(formulasId: Int): List<Int?> {
        getDatabaseLink().let { db ->
            val widgetsId = mutableListOf<Int?>()
            // Each id comes from column 1 and is added to the nullable list, and the loop ends
            // once moveToNext passes the last row.
            db.query("fd_widgets", null, "inner_id=$formulasId", null, null, null, null)
                .use { cursor ->
                    if (cursor.moveToFirst()) {
                        while (!cursor.isAfterLast) {
                            widgetsId.add(cursor.getInt(1))
                            cursor.moveToNext()
                        }
                    }
                }
            return widgetsId
        }
    }

}
