package com.zennetro.runicformulas.bindrunes

import android.content.Context
import android.graphics.drawable.Drawable
import java.io.InputStream

/** Bindrune images are assets under bindrunes/images, named by the bindrune's imageRes. */
object BindrunesHelper {
    fun getImageStream(context: Context, name: String): InputStream = context.assets.open("bindrunes/images/$name.png")

    fun getImageFromAsset(context: Context, name: String): Drawable? = try {
        getImageStream(context, name).use { Drawable.createFromStream(it, name) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
