/*
 * Detail screen for one saved bindrune, chosen by the id passed under ARG_ID: it shows the stored
 * image and description, the rune names joined with plus signs, and one row per rune with its
 * image, flipped as saved, and its words. The bindrune and its runes are read in one database
 * session that is closed right after.
 */
package com.zennetro.runicformulas.brdbuilder.fragments

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.bindrunes.old.getPx
import com.zennetro.runicformulas.brdbuilder.repository.BRBindrunesDatabase
import com.zennetro.runicformulas.brdbuilder.repository.BRRunesVariantsRepository
import com.zennetro.runicformulas.databinding.BrCreateShowViewBinding

/** A saved bindrune: its image, its description and its runes. */
class BRShowFragment : Fragment(R.layout.br_create_show_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = BrCreateShowViewBinding.bind(view)
        val id = requireArguments().getLong(ARG_ID)
        val (bindrune, runes) = BRBindrunesDatabase(requireContext()).use { it.get(id)!! to it.getRunes(id) }
        binding.brcShowImage.setImageBitmap(BitmapFactory.decodeByteArray(bindrune.image, 0, bindrune.image.size))
        binding.brcShowDescription.text = bindrune.description
        // Names are worked out once and reused below for runes that have no words.
        val names = runes.map { BRRunesVariantsRepository.nameOf(requireContext(), it.res) }
        binding.brcShowRunesText.text = names.joinToString(" + ")
        runes.forEachIndexed { i, rune ->
            binding.brcShowRunesContainer.addView(LinearLayout(requireContext()).apply {
                gravity = Gravity.CENTER_VERTICAL
                addView(ImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(40.getPx(), 56.getPx())
                    setImageResource(rune.res)
                    // Flips are shown with a negative view scale, mirroring each image about its
                    // centre as the builder draws it.
                    scaleX = if (rune.flipHorizontal) -1f else 1f
                    scaleY = if (rune.flipVertical) -1f else 1f
                })
                addView(TextView(context).apply {
                    setPadding(16.getPx(), 0, 0, 0)
                    setTextColor(ContextCompat.getColor(context, R.color.mainTextColor))
                    // A rune whose words are blank shows its name instead.
                    text = rune.description.ifBlank { names[i] }
                })
            })
        }
    }

    companion object {
        internal const val ARG_ID = "ARG_ID"
    }
}
