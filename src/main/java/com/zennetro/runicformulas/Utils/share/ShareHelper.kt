package com.zennetro.runicformulas.Utils.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.core.content.FileProvider
import com.zennetro.runicformulas.bindrunes.BindrunesHelper
import com.zennetro.runicformulas.galdrabok.GaldrabokHelper
import java.io.File

data class BindruneShareModel(val title: String, val author: String, val imageRes: String)

data class GaldrShareModel(val title: String, val imageId: Int)

data class MyFormulaShareModel(val mName: String, val mAuth: String, val view: View)

/** Shares a bindrune, a stave or an own formula as an image with its title. */
class ShareHelper(private val context: Context) {
    private var text = ""
    private var image: () -> Bitmap? = { null }

    /** Shares this text alone. */
    fun setText(text: String) = apply { this.text = text }

    fun setIsBindrune(model: BindruneShareModel) = apply {
        text = "${model.title}\n${model.author}"
        image = { BindrunesHelper.getImageStream(context, model.imageRes).use(BitmapFactory::decodeStream) }
    }

    fun setIsGaldr(model: GaldrShareModel) = apply {
        text = model.title
        image = { GaldrabokHelper.getImageInputStreamByPosition(context, model.imageId).use(BitmapFactory::decodeStream) }
    }

    fun setIsMyFormula(model: MyFormulaShareModel) = apply {
        text = "${model.mName}\n${model.mAuth}"
        image = { drawView(model.view) }
    }

    fun share() {
        val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text).setType("text/plain")
        image()?.let { bitmap ->
            val file = File(context.cacheDir, "share.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            intent.setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.zennetro.runicformulas.internal.provider", file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, null))
    }

    private fun drawView(view: View): Bitmap? {
        if (view.width == 0 || view.height == 0) return null
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also {
            Canvas(it).apply { drawColor(Color.WHITE) }.let(view::draw)
        }
    }
}
