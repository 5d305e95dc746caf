/*
 * Shows the three runes of the personal formula, derived from the name and date numbers the
 * earlier steps stored on the activity, and lets the user save them as a created formula or share
 * the centre view. pf.runes holds ids from 1 to 24, so each is lowered by one to index the names
 * array and RunesHelper.
 */
package com.zennetro.runicformulas.personalformula.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zennetro.runicformulas.DbData
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.SqlLiteMain
import com.zennetro.runicformulas.Utils.RunesHelper
import com.zennetro.runicformulas.Utils.share.MyFormulaShareModel
import com.zennetro.runicformulas.Utils.share.ShareHelper
import com.zennetro.runicformulas.Utils.toast
import com.zennetro.runicformulas.create.FormulaModel
import com.zennetro.runicformulas.databinding.PfResultFragmentViewBinding
import com.zennetro.runicformulas.personalformula.pf

class PFResultFragment : Fragment(R.layout.pf_result_fragment_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = PfResultFragmentViewBinding.bind(view)
        val names = RunesHelper.getRunesNamesArray(requireContext())
        val runes = pf.runes
        // The three image and name pairs follow pf.runes in order: the name's rune, the date's
        // rune, then the rune of their sum.
        listOf(binding.pfResultFirstImage to binding.pfResultFirstName, binding.pfResultSecondImage to binding.pfResultSecondName,
            binding.pfResultThirdImage to binding.pfResultThirdName).forEachIndexed { i, (image, name) ->
            image.setImageResource(RunesHelper.getRuneRes(runes[i] - 1))
            name.text = names[runes[i] - 1]
        }
        val title = getString(R.string.pf_formula_title, pf.name)
        binding.pfResultClose.setOnClickListener { pf.finish() }
        binding.pfResultSave.setOnClickListener {
            // The row joins the three rune id strings with DbData's inline separator; the model's
            // other fields stay null.
            val row = runes.joinToString(DbData.inlineRunesSeparator) { RunesHelper.getRuneIdString(it - 1) }
            // Every tap saves one more formula row, so repeated taps store copies.
            SqlLiteMain.getInstance(requireContext()).saveCreatedFormula(FormulaModel(null, title, null, null, row, null))
            requireContext().toast(getString(R.string.pf_saved))
        }
        binding.pfResultShare.setOnClickListener {
            // The same name appears in the title and is passed as the author.
            ShareHelper(requireContext()).setIsMyFormula(MyFormulaShareModel(mName = title, mAuth = pf.name, binding.pfResultCenterContainer)).share()
        }
    }
}
