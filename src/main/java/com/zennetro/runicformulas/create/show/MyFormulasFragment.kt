/*
 * Lists the saved formulas from the SqlLiteMain database and lets the user act on them. A long
 * press on a row opens a popup menu to delete, edit or share that formula. The add button and the
 * edit action hand control to the host activity, but only when it is a FormulaBuilderActivity.
 * Sharing first shows a dialog asking for an author name, remembers that name, and then passes it
 * with the row's rune container to ShareHelper.
 */
package com.zennetro.runicformulas.create.show

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.SqlLiteMain
import com.zennetro.runicformulas.Utils.SharedHelper
import com.zennetro.runicformulas.Utils.share.MyFormulaShareModel
import com.zennetro.runicformulas.Utils.share.ShareHelper
import com.zennetro.runicformulas.bindrunes.old.getPx
import com.zennetro.runicformulas.create.FormulaBuilderActivity
import com.zennetro.runicformulas.create.FormulaModel

class MyFormulasFragment : Fragment() {

    /**
     * The transitions are set in the constructor, so they are already in place when the fragment
     * is added or removed.
     */
    init {
        enterTransition = Fade(Fade.IN)
        exitTransition = Fade(Fade.OUT)
    }

    /**
     * This is assigned in onCreate, which runs before onViewCreated reads it.
     */
    private lateinit var db: SqlLiteMain

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        db = SqlLiteMain.getInstance(context)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_show_formula, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.my_formulas)
        val adapter = MyFormulasAdapter()
        view.findViewById<RecyclerView>(R.id.create_recycler).adapter = adapter
        view.findViewById<RecyclerView>(R.id.create_recycler).layoutManager = LinearLayoutManager(context)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        view.findViewById<RecyclerView>(R.id.create_recycler).addItemDecoration(itemDecoration)
        // The list is loaded once when the view is created and reloaded only after a delete.
        adapter.setData(db.getAllSavedFormulas())
        adapter.onLongTap = { cont: ViewGroup, item: FormulaModel ->
            val wrapper = ContextThemeWrapper(requireContext(), R.style.MyFormulaPopup)
            val popUp = PopupMenu(wrapper, cont)
            popUp.inflate(R.menu.myformulas_tap_menu)
            popUp.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_delete -> {
                        // With a null id, nothing is deleted from the database, yet the row is
                        // still notified as removed and the list is reloaded. notifyItemDeleted
                        // must run before setData, because it finds the index in the old list.
                        item.id?.let { id -> db.deleteFormula(id) }
                        adapter.notifyItemDeleted(item)
                        adapter.setData(db.getAllSavedFormulas())
                    }
                    R.id.action_edit -> {
                        val builderActivity = activity as? FormulaBuilderActivity
                        // A missing id is passed on as -1.
                        builderActivity?.openEditFragment(item.id ?: -1)
                    }
                    R.id.action_share -> {
                        shareFormula(cont, item)
                    }
                }
                // Returning true marks every menu click as handled, including ids not matched
                // above.
                true
            })
            popUp.show()
        }
        view.findViewById<View>(R.id.create_add).setOnClickListener {
            val builderActivity = activity as? FormulaBuilderActivity
            builderActivity?.openCreateFragment()
        }
    }

    private fun shareFormula(cont: ViewGroup, item: FormulaModel) {
        val input = EditText(ContextThemeWrapper(requireContext(), R.style.DialogStyle))
        input.hint = getString(R.string.mf_share_hint)
        val savedAuthorName = SharedHelper.getAuthorName(requireContext())
        // A saved name is prefilled only when it is non-blank. An empty field shows the hint
        // instead.
        if (!savedAuthorName.isNullOrBlank()) {
            input.setText(savedAuthorName)
        }

        // The input is wrapped in a LinearLayout so the margins on its layout params take effect
        // inside the dialog.
        val container = LinearLayout(requireContext())
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(16.getPx(), 16.getPx(), 16.getPx(), 16.getPx())
        input.layoutParams = lp
        container.addView(input)

        AlertDialog.Builder(requireContext(), R.style.DialogStyle)
            .setTitle(getString(R.string.mf_share_dialog_title))
            .setView(container)
            .setPositiveButton(R.string.share) { _, _ ->
                val typedAuthorName = input.text.toString()
                // The typed name is saved even when it is blank. A blank name is not prefilled the
                // next time.
                SharedHelper.saveShareAuthorName(requireContext(), typedAuthorName)
                // A null title is shared as an empty string. The rune container view is handed to
                // the share model together with the names.
                ShareHelper(requireContext()).setIsMyFormula(MyFormulaShareModel(mName = item.title ?: "", mAuth = typedAuthorName, cont)).share()
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()

    }

}
