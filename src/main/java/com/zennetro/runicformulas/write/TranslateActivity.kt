/*
 * Converts the typed text to runes, or runes back to text, whenever the input, the space option or
 * the mode changes, and shares the result on request. Every listener calls translate, which reads
 * the current state of all three controls, so nothing is kept between calls. The companion's
 * spaceSymbol maps a checked option id to a word separator and is also called by WriteActivity
 * with its own checkbox ids.
 */
package com.zennetro.runicformulas.write

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.share.ShareHelper
import com.zennetro.runicformulas.databinding.ActivityTranslateBinding

/** Text to runes or runes to text, following the input as it is typed. */
class TranslateActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any listener is attached, so translate never sees it uninitialised.
     */
    private lateinit var binding: ActivityTranslateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTranslateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.trInput.doAfterTextChanged { translate() }
        // Which button changed is ignored, because translate reads checkedRadioButtonId itself.
        binding.wrSpaceRadioGroup.setOnCheckedChangeListener { _, _ -> translate() }
        binding.trModeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The position is ignored, because translate reads selectedItemPosition itself.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = translate()
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        // Shares whatever the result field holds at the moment of the click, even when it is
        // empty.
        binding.trShare.setOnClickListener { ShareHelper(this).setText(binding.trResult.text.toString()).share() }
        binding.trClose.setOnClickListener { finish() }
    }

    private fun translate() {
        val text = binding.trInput.text.toString()
        // Position 0 means text to runes; any other position reads runes back, and there the space
        // option plays no part.
        binding.trResult.setText(if (binding.trModeSpinner.selectedItemPosition == 0) {
            SymbolsHelper.convertToRunes(text, spaceSymbol(binding.wrSpaceRadioGroup.checkedRadioButtonId))
        } else SymbolsHelper.convertFromRunes(text))
    }

    companion object {
        /**
         * Characters from the Unicode Runic block, used as word separators.
         */
        const val DOT = "\u16EB"
        const val TWO_DOTS = "\u16EC"

        /** The symbol between words for the chosen option: a space, a dot or two dots. */
        fun spaceSymbol(option: Int) = when (option) {
            // Matched against view ids; any other id, including -1 when no radio button is
            // checked, gives a plain space.
            R.id.wrDotCB -> DOT
            R.id.wrTwoDotsCB -> TWO_DOTS
            else -> " "
        }
    }
}
