/*
 * Lets the user lay out runes in three rows (top, center and bottom) and save them as a new
 * formula or as an update to a stored one. Each add button opens AddRuneActivity with a row index,
 * and onActivityResult turns the picked rune into an image view tagged with its name in the
 * matching row. The save menu item opens a dialog; getFormula rebuilds the rows from the views'
 * tags, and SqlLiteMain either updates or inserts the result. initWithId seeds the rows from the
 * database or from passed-in runes once the view exists.
 */
package com.zennetro.runicformulas.create.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.zennetro.runicformulas.DbData
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.SqlLiteMain
import com.zennetro.runicformulas.create.FormulaBuilderHelper
import com.zennetro.runicformulas.create.FormulaModel
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton

/**
 * Build the formula from the runes
 */
class BuildFormulaFragment: Fragment() {
    // ones from db, we will keep track to which one title and desc was attached
    private var editedFormulaModel: FormulaModel? = null

    /**
     * Menu item id given to the save entry in onCreateOptionsMenu and matched again in
     * onOptionsItemSelected.
     */
    private val saveMenuId = 7

    /**
     * Falls back to -1 only when the fragment has no arguments at all; getInstance always stores
     * the key, using -1 for "no id".
     */
    private val formulaId: Int
        get() {
            return arguments?.getInt(ARG_ID) ?: -1
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the host never calls onCreateOptionsMenu and the save item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_create_formula, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.create_formula)

        // Row indices 0, 1 and 2 mean top, center and bottom, and must match the cases in
        // onActivityResult.
        view.findViewById<ImageView>(R.id.create_add_center).setOnClickListener { AddRuneActivity.launch(this, 1) }
        view.findViewById<ImageView>(R.id.create_add_top).setOnClickListener { AddRuneActivity.launch(this, 0) }
        view.findViewById<ImageView>(R.id.create_add_bottom).setOnClickListener { AddRuneActivity.launch(this, 2) }
        // Must run after inflation, because addRune looks up the row containers through view.
        initWithId()
    }

    private fun addRune(res: String, container: ViewGroup?) {
        // Declared lateinit before assignment so the onDelete lambda can refer to the very view it
        // belongs to.
        lateinit var runeView: ImageView
        runeView = FormulaBuilderHelper.createImageView(requireContext(), res, onDelete = {
            // handler for closing: removes the rune that was pressed
            container?.removeView(runeView)
        })
        // The rune name is the tag that getFormula reads.
        runeView.tag = res
        // Inserting at childCount - 1 keeps the row's original last child at the end. With two
        // runes already added (three children), the new rune goes in at index 2. On an empty row
        // the index is -1, which ViewGroup treats as append.
        container?.addView(runeView, container.childCount - 1)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val saveItem = menu.add(
            0, saveMenuId, 0, R.string.save_button
        )
        // The icon is set only if the drawable resolves; otherwise the item shows just its title.
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_save)?.let {
            saveItem.icon = it
        }
        saveItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            saveMenuId -> {
                // show save button dialog
                val dialogView = View.inflate(context, R.layout.save_dialog_view, null)
                val builder = AlertDialog.Builder(requireContext(), R.style.BuilderDialogStyle)
                builder.setTitle(getString(R.string.save_formula))
                builder.setView(dialogView)
                val dialog = builder.create()

                // When editing, the dialog starts with the stored title and description so saving
                // does not wipe them.
                editedFormulaModel?.title?.let {
                    dialogView.findViewById<EditText>(R.id.saveFormulaTitle).setText(it)
                }
                editedFormulaModel?.description?.let {
                    dialogView.findViewById<EditText>(R.id.saveFormulaDesc).setText(it)
                }

                dialogView.findViewById<MaterialButton>(R.id.saveFormulaButton).setOnClickListener {
                    val fragmentView = this@BuildFormulaFragment.view
                    // Each row holds a single child when it has no runes. If all three are in that
                    // state, the click does nothing and the dialog stays open.
                    if (fragmentView?.findViewById<FlexboxLayout>(R.id.create_top_container)?.childCount == 1 &&
                        fragmentView?.findViewById<FlexboxLayout>(R.id.create_center_container)?.childCount == 1 &&
                        fragmentView?.findViewById<FlexboxLayout>(R.id.create_bottom_container)?.childCount == 1) {
                        // this is default state, without runes we will not save them
                        return@setOnClickListener
                    }

                    val model = getFormula()
                    // A blank or whitespace-only title is stored as null rather than as an empty
                    // string; the description follows the same rule.
                    model.title = if (dialogView.findViewById<EditText>(R.id.saveFormulaTitle).text.isBlank()) {
                        null
                    } else dialogView.findViewById<EditText>(R.id.saveFormulaTitle).text.toString()
                    model.description =
                        if (dialogView.findViewById<EditText>(R.id.saveFormulaDesc).text.isBlank()) {
                            null
                        } else dialogView.findViewById<EditText>(R.id.saveFormulaDesc).text.toString()

                    // Reusing the loaded id turns the save into an update of that row; a new
                    // formula has no editedFormulaModel and is inserted instead.
                    editedFormulaModel?.let {
                        model.id = it.id
                        // update formula
                        SqlLiteMain.getInstance(context).updateFormula(model)
                    } ?: run {
                        // save formula
                        SqlLiteMain.getInstance(context).saveCreatedFormula(model)
                    }

                    // The dialog is closed first, then the back action leaves the builder.
                    dialog.dismiss()
                    // finish
                    activity?.onBackPressed()
                }

                dialog.show()
            }
        }
        // The super result is returned even after the save item has been handled.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads each row's children in order and keeps only those whose tag is a String, which addRune
     * always sets to the rune name. Each name is followed by DbData.inlineRunesSeparator, so a row
     * holding "ansuz" and "fehu" gives "ansuz", separator, "fehu", separator. A row with no tagged
     * children stays blank and becomes null. The !! calls require the fragment's view to exist.
     */
    private fun getFormula(): FormulaModel {
        val topList = StringBuilder()
        if (view?.findViewById<FlexboxLayout>(R.id.create_top_container)?.childCount!! > 0) {

            for (i in 0 until view?.findViewById<FlexboxLayout>(R.id.create_top_container)?.childCount!!) {
                // The row's own non-rune child has no String tag and is skipped here.
                if (view?.findViewById<FlexboxLayout>(R.id.create_top_container)?.getChildAt(i)?.tag is String) {
                    topList.append(view?.findViewById<FlexboxLayout>(R.id.create_top_container)?.getChildAt(i)?.tag)
                    topList.append(DbData.inlineRunesSeparator) // append separator
                }
            }

        }

        val middleList = StringBuilder()
        if (view?.findViewById<FlexboxLayout>(R.id.create_center_container)?.childCount!! > 0) {

            for (i in 0 until view?.findViewById<FlexboxLayout>(R.id.create_center_container)?.childCount!!) {
                if (view?.findViewById<FlexboxLayout>(R.id.create_center_container)?.getChildAt(i)?.tag is String) {
                    middleList.append(view?.findViewById<FlexboxLayout>(R.id.create_center_container)?.getChildAt(i)?.tag)
                    middleList.append(DbData.inlineRunesSeparator) // append separator
                }
            }

        }


        val bottomList = StringBuilder()
        if (view?.findViewById<FlexboxLayout>(R.id.create_bottom_container)?.childCount!! > 0) {

            for (i in 0 until view?.findViewById<FlexboxLayout>(R.id.create_bottom_container)?.childCount!!) {
                if (view?.findViewById<FlexboxLayout>(R.id.create_bottom_container)?.getChildAt(i)?.tag is String) {
                    bottomList.append(view?.findViewById<FlexboxLayout>(R.id.create_bottom_container)?.getChildAt(i)?.tag)
                    bottomList.append(DbData.inlineRunesSeparator) // append separator
                }
            }

        }

        // The first three arguments are left null; the save handler fills in title, description
        // and id afterwards.
        return FormulaModel(
            null,
            null,
            null,
            topRunes = if (topList.isBlank()) null else topList.toString(),
            middleRunes = if (middleList.isBlank()) null else middleList.toString(),
            bottomRunes = if (bottomList.isBlank()) null else bottomList.toString()
        )
    }

    private fun initWithId() {
        // -1 is the "new formula" value set by getInstance when no id is given. Nothing is loaded
        // from the database in that case; only the runes passed in ARG_RUNES, if any, are added.
        if (formulaId == -1) {
            // A catalogue formula opened in the designer: a new formula that starts with its runes.
            val rows = arguments?.getStringArray(ARG_RUNES) ?: return
            // Reads indices 0, 1 and 2, so the ARG_RUNES array needs at least three entries; a
            // null entry leaves that row empty.
            val pre = FormulaModel(null, null, null, rows[0], rows[1], rows[2])
            // Pairs each row's runes with its container so one loop can fill all three rows.
            listOf(pre.topRunes to R.id.create_top_container, pre.middleRunes to R.id.create_center_container,
                pre.bottomRunes to R.id.create_bottom_container).forEach { (runes, container) ->
                runes?.forEach { addRune(it, view?.findViewById(container)) }
            }
            return
        }

        // Loads the stored formula for this id to seed the rows.
        val model = SqlLiteMain.getInstance(context).getSavedFormula(formulaId)
        // Keeping the model is what makes a later save update this formula instead of inserting a
        // new one.
        this.editedFormulaModel = model

        // append runes
        editedFormulaModel?.topRunes?.forEach {
            // Blank entries are skipped so they do not become empty rune views.
            if (!it.isBlank()) {
                addRune(it, view?.findViewById<FlexboxLayout>(R.id.create_top_container))
            }
        }
        editedFormulaModel?.middleRunes?.forEach {
            if (!it.isBlank()) {
                addRune(it, view?.findViewById<FlexboxLayout>(R.id.create_center_container))
            }
        }
        editedFormulaModel?.bottomRunes?.forEach {
            if (!it.isBlank()) {
                addRune(it, view?.findViewById<FlexboxLayout>(R.id.create_bottom_container))
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // result of the rune picker started by AddRuneActivity.launch
        if (requestCode == AddRuneActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // A missing row extra becomes -1, which falls to the error toast below.
            val row = data.getIntExtra(AddRuneActivity.EXTRA_ROW, -1)
            // If the picker returns no image name, the rune "fehu" is added.
            val rune = data.getStringExtra(AddRuneActivity.EXTRA_RUNE_IMG) ?: "fehu"
            when (row) {
                0 -> addRune(rune, view?.findViewById(R.id.create_top_container))
                1 -> addRune(rune, view?.findViewById(R.id.create_center_container))
                2 -> addRune(rune, view?.findViewById(R.id.create_bottom_container))
                else -> Toast.makeText(context, getString(R.string.error_rune_retrieve), Toast.LENGTH_SHORT).show()
            }
        }

    }

    companion object {
        /**
         * Bundle keys for the formula id and for the preset rune rows.
         */
        private const val ARG_ID = "ARG_ID"
        private const val ARG_RUNES = "ARG_RUNES"

        /** A new formula whose top, middle and bottom rows start with these separator-joined runes. */
        fun getInstance(runes: Array<String?>) = getInstance().apply { requireArguments().putStringArray(ARG_RUNES, runes) }

        /**
         * A null id is stored as -1, which initWithId reads as a new formula.
         */
        fun getInstance(formulaId: Int? = null): BuildFormulaFragment {
            val fragment = BuildFormulaFragment()

            val bundle = Bundle()
            bundle.putInt(ARG_ID, formulaId ?: -1)
            // The arguments exist before the fragment is attached, so the runes overload can add
            // to them through requireArguments.
            fragment.arguments = bundle

            return fragment
        }
    }
}
