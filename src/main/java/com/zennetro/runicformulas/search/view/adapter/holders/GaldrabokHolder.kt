/*
 * RecyclerView row holder that shows one galdrabok entry and wires its clicks. bind fills the
 * title, the unescaped description and the image, then sets the listeners again on each call. A
 * long press opens a dialog that toggles favorites for premium users or opens the premium screen
 * for others, or shares the entry. A plain tap hides the soft keyboard.
 */
package com.zennetro.runicformulas.search.view.adapter.holders

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.App
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.log
import com.zennetro.runicformulas.Utils.share.GaldrShareModel
import com.zennetro.runicformulas.Utils.share.ShareHelper
import com.zennetro.runicformulas.favorites.repository.FavRepository
import com.zennetro.runicformulas.galdrabok.models.GaldrabokModel
import com.zennetro.runicformulas.galdrabok.GaldrabokHelper
import com.zennetro.runicformulas.premium.PremiumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class GaldrabokHolder(
    v:View
): RecyclerView.ViewHolder(v) {
    fun bind(item: GaldrabokModel) = with(itemView) {
        findViewById<TextView>(R.id.gbItemTitle).text = item.title
        // Turns literal escape pairs in stored text into real characters, so a backslash followed
        // by n becomes a line break and a backslash-quote becomes a quote.
        findViewById<TextView>(R.id.gbItemDescription).text = item.description
            .replace("\\n","\n")
            .replace("\\'","'")
            .replace("\\\"","\"")
        // The drawable is set inside the callback that GaldrabokHelper receives, not from a return
        // value.
        GaldrabokHelper.getImageByPosition(context, item.imageId){
            findViewById<ImageView>(R.id.gbItemImage).setImageDrawable(it)
        }

        findViewById<LinearLayout>(R.id.gbItemContainer).setOnLongClickListener {
            log(item)
            val builder = AlertDialog.Builder(context, R.style.DialogStyle)

            // The favorite state is read when the dialog opens, not at bind time, so the label and
            // the action match the state at the moment of the press.
            val isFav = FavRepository.isGaldrSaved(builder.context, item)

            val options = arrayOf(
                builder.context.getString(if (isFav) R.string.remove_from_favorites else R.string.add_to_favorites),
                builder.context.getString(R.string.share)
            )


            // Index 0 is the favorites toggle and index 1 is share, matching the order of options.
            builder.setItems(options){ _, which ->
                if(which == 0) {
                    if (App.billingHelper.isPremiumUser()) {
                        if (isFav)
                            // The repository write runs on Dispatchers.IO in a new MainScope, so
                            // the dialog closes without waiting for it.
                            MainScope().launch(Dispatchers.IO) { FavRepository.deleteGaldrFav(builder.context, item) }
                        else
                            MainScope().launch(Dispatchers.IO) { FavRepository.saveSigilToFavorite(builder.context, item) }
                    } else
                        PremiumActivity.launch(builder.context)
                } else {
                    // The title is force-unwrapped, so sharing requires a non-null title.
                    ShareHelper(builder.context)
                        .setIsGaldr(GaldrShareModel(item.title!!, item.imageId))
                        .share()
                }
            }

            builder.create().show()
            // Returning true consumes the long press.
            true
        }

        findViewById<LinearLayout>(R.id.gbItemContainer).setOnClickListener {
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 hides the keyboard with no extra conditions, using the tapped view's window
            // token.
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
