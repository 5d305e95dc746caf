package com.zennetro.runicformulas.bindrunes.unknown_runes

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.create.FormulaBuilderHelper
import com.zennetro.runicformulas.databinding.UnknownRuneViewBinding
import android.view.LayoutInflater

/** Runes outside the Elder Futhark, with negative ids: -2 Icelandic sól to -8 Ear. */
object UnknownRunesIds {
    /** Each rune's name and the drawable that BRRunesImagesHelper gives it. */
    private val runes = mapOf(-2 to ("Icelandic sól" to "icelandic_sol"), -3 to ("Gar" to "gar"),
        -4 to ("Cweorth" to "cweorth"), -5 to ("Os" to "os"), -6 to ("Madr" to "madr"),
        -7 to ("Plastur" to "plastur"), -8 to ("Ear" to "ear"))

    fun openUnknownRuneDialog(context: Context, runeId: Int) {
        val binding = UnknownRuneViewBinding.inflate(LayoutInflater.from(context))
        val (name, image) = runes[runeId] ?: ("" to "ic_placeholder_button")
        binding.unknownRuneTitle.text = name
        binding.unknownRuneKeywords.setText(R.string.unknown_rune_message)
        binding.unknownRuneImage.setImageResource(FormulaBuilderHelper.nameToRes(context, image))
        AlertDialog.Builder(context, R.style.DialogStyle).setView(binding.root).setPositiveButton(R.string.understood, null).show()
    }
}

/** Shown on a tap on the Icelandic sól rune. */
class ShowSolRuneDialog(context: Context) {
    init {
        UnknownRunesIds.openUnknownRuneDialog(context, -2)
    }
}
