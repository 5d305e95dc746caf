/*
 * Shows the user's formula list and, when started by openFromFormula with a PreFormulaModel extra,
 * stacks a BuildFormulaFragment prefilled with that formula's runes over it. openCreateFragment
 * and openEditFragment stack the same builder, either empty or for a stored formula id. runesOf
 * turns the collection's rune text into the three-slot row array the builder is given.
 */
package com.zennetro.runicformulas.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.DbData
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.RunesHelper
import com.zennetro.runicformulas.Utils.openOnTop
import com.zennetro.runicformulas.create.add.BuildFormulaFragment
import com.zennetro.runicformulas.create.show.MyFormulasFragment
import com.zennetro.runicformulas.databinding.ActivitySavedFormulasBinding
import com.zennetro.runicformulas.formulas.repository.PreFormulaModel

/** The formula designer: the own formulas, and the builder for a new or edited one. */
class FormulaBuilderActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySavedFormulasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // After recreation the fragment manager restores the fragments itself, so adding them
        // again would stack duplicates.
        if (savedInstanceState != null) return
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, MyFormulasFragment()).commit()
        (intent.getSerializableExtra(EXTRA_PRE_FORMULA) as? PreFormulaModel)?.let { pre ->
            openOnTop(R.id.fragmentContainer, BuildFormulaFragment.getInstance(runesOf(pre)))
        }
    }

    fun openCreateFragment() = openOnTop(R.id.fragmentContainer, BuildFormulaFragment.getInstance())

    fun openEditFragment(id: Int) = openOnTop(R.id.fragmentContainer, BuildFormulaFragment.getInstance(id))

    companion object {
        private const val EXTRA_PRE_FORMULA = "EXTRA_PRE_FORMULA"

        fun openFromFormula(context: Context, preFormula: PreFormulaModel) {
            context.startActivity(Intent(context, FormulaBuilderActivity::class.java).putExtra(EXTRA_PRE_FORMULA, preFormula))
        }

        /** Rows "a+b\nc" of rune names become the formula's rows; a single row is the middle one. */
        internal fun runesOf(pre: PreFormulaModel): Array<String?> {
            // Each line becomes one row: its names are split on "+", each is mapped by
            // RunesHelper.getRuneResByName, and the results are joined with
            // DbData.inlineRunesSeparator. Null runes is read as empty text, which gives one row.
            val rows = pre.runes.orEmpty().split("\n").map { row ->
                row.split("+").joinToString(DbData.inlineRunesSeparator) { RunesHelper.getRuneResByName(it) }
            }
            // For example, two lines fill the top and middle rows and leave the bottom null, and
            // lines past the third are dropped.
            return when (rows.size) {
                1 -> arrayOf(null, rows[0], null)
                2 -> arrayOf(rows[0], rows[1], null)
                else -> arrayOf(rows[0], rows[1], rows[2])
            }
        }
    }
}
