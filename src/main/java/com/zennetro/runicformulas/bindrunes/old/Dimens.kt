package com.zennetro.runicformulas.bindrunes.old

import android.content.res.Resources
import kotlin.math.roundToInt

/** dp to pixels. */
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

@JvmName("getPxOf")
fun getPx(dp: Int): Int = dp.getPx()

val Int.px: Int
    @JvmName("px") get() = getPx()
