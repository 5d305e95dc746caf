/*
 * Saves the imported formulas database as this fragment's copy job, then calls showError on
 * failure or, when hosted by a FormulasActivity, asks it to open its main fragment.
 */
package com.zennetro.runicformulas.formulas.fragments

import com.zennetro.runicformulas.Utils.CopyFragment
import com.zennetro.runicformulas.formulas.FormulasActivity
import com.zennetro.runicformulas.formulas.repository.FormulasDatabase

class FormulasCopyFragmentImpl : CopyFragment() {

    override fun doJob() {
        FormulasDatabase.saveImportFormulasDatabase(requireContext()) { error ->
            if (error) {
                showError()
            } else {
                // Copied into a local so the smart cast to FormulasActivity can hold.
                val activity = activity
                if (activity is FormulasActivity) {
                    activity.openMainFragment()
                }
            }
        }
    }

}
