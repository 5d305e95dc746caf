package com.zennetro.runicformulas

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zennetro.runicformulas.Utils.readRows
import com.zennetro.runicformulas.create.FormulaModel

/** The user's own formulas, made in the formula designer. */
class SqlLiteMain private constructor(context: Context) :
    SQLiteOpenHelper(context, "my_formulas.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE formulas (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, description TEXT, " +
                "top_runes TEXT, middle_runes TEXT, bottom_runes TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun getAllSavedFormulas(): List<FormulaModel> =
        readableDatabase.query("formulas", null, null, null, null, null, "id DESC").readRows(::toModel)

    fun getSavedFormula(id: Int): FormulaModel? =
        readableDatabase.query("formulas", null, "id = ?", arrayOf(id.toString()), null, null, null).use {
            if (it.moveToFirst()) toModel(it) else null
        }

    /** Returns the new formula's id. */
    fun saveCreatedFormula(model: FormulaModel): Long = writableDatabase.insert("formulas", null, values(model))

    fun updateFormula(model: FormulaModel) {
        writableDatabase.update("formulas", values(model), "id = ?", arrayOf(model.id.toString()))
    }

    fun deleteFormula(id: Int) {
        writableDatabase.delete("formulas", "id = ?", arrayOf(id.toString()))
    }

    private fun values(model: FormulaModel) = ContentValues().apply {
        put("title", model.title)
        put("description", model.description)
        put("top_runes", model.topRunes?.joinToString(DbData.inlineRunesSeparator))
        put("middle_runes", model.middleRunes?.joinToString(DbData.inlineRunesSeparator))
        put("bottom_runes", model.bottomRunes?.joinToString(DbData.inlineRunesSeparator))
    }

    private fun toModel(cursor: Cursor) = FormulaModel(
        cursor.getInt(0), cursor.getString(1), cursor.getString(2),
        topRunes = cursor.getString(3), middleRunes = cursor.getString(4), bottomRunes = cursor.getString(5)
    )

    companion object {
        @Volatile
        private var instance: SqlLiteMain? = null

        fun getInstance(context: Context?): SqlLiteMain = instance ?: synchronized(this) {
            instance ?: SqlLiteMain(context!!.applicationContext).also { instance = it }
        }
    }
}
