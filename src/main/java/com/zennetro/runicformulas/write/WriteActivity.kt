/*
 * Keeps one frame that holds either the input form or the result pane. Encode and decode read the
 * form, convert through SymbolsHelper and switch to the result. show is the only method that swaps
 * the views. It enables the back callback only while the result is on screen, so back returns to
 * the input there and otherwise uses the default handling.
 */
package com.zennetro.runicformulas.write

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.Utils.copyText
import com.zennetro.runicformulas.databinding.ActivityWriteBinding
import com.zennetro.runicformulas.databinding.WriteTextInputViewBinding
import com.zennetro.runicformulas.databinding.WriteTextResultViewBinding

/** Writes a text in runes or reads runes back, one result at a time. */
class WriteActivity : AppCompatActivity() {
    private lateinit var frame: ActivityWriteBinding
    /**
     * Both bindings are inflated lazily on first use, which happens in onCreate, and each is
     * reused for every later swap.
     */
    private val input by lazy { WriteTextInputViewBinding.inflate(layoutInflater) }
    private val result by lazy { WriteTextResultViewBinding.inflate(layoutInflater) }

    /** Back on a result returns to the input. */
    private val backToInput = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = show(input.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        frame = ActivityWriteBinding.inflate(layoutInflater)
        setContentView(frame.root)
        // Registered with this activity as lifecycle owner, so it is tied to the activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, backToInput)
        val options = listOf(input.wrRegularCB, input.wrDotCB, input.wrTwoDotsCB)
        // The three space options work as one choice.
        options.forEach { option -> option.setOnClickListener { options.forEach { it.isChecked = it == option } } }
        input.wrEncodeBtn.setOnClickListener {
            // first throws when no box is checked, so one of the three must be checked before
            // encoding.
            val checked = options.first(CheckBox::isChecked).id
            // The checkbox id goes to TranslateActivity.spaceSymbol. wrDotCB and wrTwoDotsCB pick
            // dots, and wrRegularCB falls through to a plain space.
            showResult(SymbolsHelper.convertToRunes(input.wrEditText.text.toString(), TranslateActivity.spaceSymbol(checked)))
        }
        input.wrDecodeBtn.setOnClickListener { showResult(SymbolsHelper.convertFromRunes(input.wrEditText.text.toString())) }
        input.wrCloseBtn.setOnClickListener { finish() }
        result.wrBackBtn.setOnClickListener { show(input.root) }
        result.wrCopyBtn.setOnClickListener { copyText(result.wrResultText.text) }
        show(input.root)
    }

    private fun showResult(text: String) {
        result.wrResultText.text = text
        show(result.root)
    }

    private fun show(view: View) {
        backToInput.isEnabled = view == result.root
        // Clearing first means the container holds one view at a time. It also means re-adding a
        // view that is already shown doesn't fail because it has a parent.
        frame.wrFrameContainer.removeAllViews()
        frame.wrFrameContainer.addView(view)
    }
}
