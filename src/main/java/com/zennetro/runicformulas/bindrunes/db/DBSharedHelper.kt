package com.zennetro.runicformulas.bindrunes.db

import android.content.Context

/** Remembers which version of the bundled bindrunes database was copied. */
object DBSharedHelper {
    private const val PREFS = "bindrunes db"
    private const val VERSION = "VERSION"
    private const val databaseVersion = 2

    fun isUpdateNeeded(context: Context) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(VERSION, 0) != databaseVersion

    fun setUpdated(context: Context) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(VERSION, databaseVersion).apply()
}
