package com.zennetro.runicformulas.hovamol

import android.content.Context

/** Without premium each explanation costs a coin; the coins left are kept in the app's preferences. */
object HovamolCoins {
    const val START_COINS = 3
    const val REFILL_COINS = 3
    private const val PREFS = "hovamol"
    private const val COINS = "COINS"

    /**
     * Before anything has been stored, a user has START_COINS.
     */
    fun get(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(COINS, START_COINS)

    /**
     * Reads the stored count, then writes it plus amount; a negative amount takes coins away.
     */
    fun add(context: Context, amount: Int) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(COINS, get(context) + amount).apply()
}
