/*
 * Runs three database imports on a background coroutine tied to the fragment's lifecycle, shows an
 * error if one throws, then returns a SearchEverywhereActivity host to its main view.
 */
package com.zennetro.runicformulas.search.view

import androidx.lifecycle.lifecycleScope
import com.zennetro.runicformulas.Utils.CopyFragment
import com.zennetro.runicformulas.bindrunes.db.BindrunesDatabase
import com.zennetro.runicformulas.formulas.repository.FormulasDatabase
import com.zennetro.runicformulas.galdrabok.repository.GaldrDatabase
import com.zennetro.runicformulas.search.SearchEverywhereActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchCopyFragment : CopyFragment() {
    override fun doJob() {
        lifecycleScope.launch(Dispatchers.Default) {
            try {
                // The imports run in order, so an exception from one skips the rest.
                BindrunesDatabase.importDatabase(requireContext())
                FormulasDatabase.copyFormulas(requireContext())
                GaldrDatabase.importDatabase(requireContext())
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) { showError() }
            } finally {
                // The UI work is moved from Dispatchers.Default onto the main thread.
                withContext(Dispatchers.Main) {
                    val activity = activity
                    // A detached fragment's activity is null and fails this type check, so nothing
                    // is opened.
                    if (activity is SearchEverywhereActivity) activity.openMain()
                }
            }
        }
    }
}
