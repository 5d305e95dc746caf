/*
 * Loads the rune, bindrune and formula databases one after another in a coroutine tied to the view
 * lifecycle. Once that work ends, it asks a hosting RuneDescriptionActivity to open its main
 * screen.
 */
package com.zennetro.runicformulas.bookofrunes.view.fragment

import androidx.lifecycle.lifecycleScope
import com.zennetro.runicformulas.Utils.CopyFragment
import com.zennetro.runicformulas.bindrunes.db.BindrunesDatabase
import com.zennetro.runicformulas.bookofrunes.data.RunesDBUpdateHelper
import com.zennetro.runicformulas.bookofrunes.RuneDescriptionActivity
import com.zennetro.runicformulas.formulas.repository.FormulasDatabase
import kotlinx.coroutines.launch

class CopyRunesDatabaseFragment : CopyFragment() {

    override fun doJob() {
        val importJob = viewLifecycleOwner.lifecycleScope.launch {
            RunesDBUpdateHelper.importDatabase(requireContext())
            BindrunesDatabase.importDatabase(requireContext())
            // join() holds this coroutine open until the formulas copy job ends, so the completion
            // handler cannot fire before the copy is done.
            FormulasDatabase.copyFormulasIfNeeded(requireContext()).join()
        }

        // A Job's completion handler runs on failure or cancellation as well as on normal
        // completion; launchWhenResumed waits until the fragment is resumed.
        importJob.invokeOnCompletion {
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                (activity as? RuneDescriptionActivity)?.openMain()
            }
        }
    }
}
