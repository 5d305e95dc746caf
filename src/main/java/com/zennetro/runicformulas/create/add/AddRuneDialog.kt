/*
 * Shows the same rune list as AddRuneActivity inside a dialog; a tap gives the rune's resource
 * name to the callback from getInstance and then closes the dialog.
 */
package com.zennetro.runicformulas.create.add

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.zennetro.runicformulas.R


class AddRuneDialog : DialogFragment() {

    var onRuneTap: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is already in place when the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BuilderDialogStyle)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.add_rune_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = AddRuneAdapter(view.context)
        with(view.findViewById<RecyclerView>(R.id.addRuneRecycler)) {
            layoutManager = LinearLayoutManager(this@AddRuneDialog.context)
            this.adapter = adapter
        }
        adapter.onTap = {
            onRuneTap?.invoke(it)
            dismiss()
        }
    }

    companion object {
        /**
         * The callback is kept only in a field, not in arguments, so a dialog the system recreates
         * starts with onRuneTap null, and a tap then just dismisses.
         */
        fun getInstance(callback: (String) -> Unit) = AddRuneDialog().apply {
            this.onRuneTap = callback
        }
    }
}
