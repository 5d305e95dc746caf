package com.zennetro.runicformulas.bindrunes.unknown_runes

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.databinding.UnknownRuneViewBinding
import android.view.LayoutInflater

/** Runes outside the Elder Futhark, with negative ids: -2 Icelandic sól to -8 Ear. */
object UnknownRunesIds {
    private val names = mapOf(-2 to "Icelandic sól", -3 to "Gar", -4 to "Cweorth", -5 to "Os", -6 to "Madr",
        -7 to "Plastur", -8 to "Ear")

    fun openUnknownRuneDialog(context: Context, runeId: Int) {
        val binding = UnknownRuneViewBinding.inflate(LayoutInflater.from(context))
        binding.unknownRuneTitle.text = names[runeId].orEmpty()
        binding.unknownRuneKeywords.setText(R.string.unknown_rune_message)
        binding.unknownRuneImage.setImageResource(R.drawable.ic_placeholder_button)
        AlertDialog.Builder(context, R.style.DialogStyle).setView(binding.root).setPositiveButton(R.string.understood, null).show()
    }
}

/** Shown on a tap on the Icelandic sól rune, which has no image here. */
class ShowSolRuneDialog(context: Context) {
    init {
        UnknownRunesIds.openUnknownRuneDialog(context, -2)
    }
}
