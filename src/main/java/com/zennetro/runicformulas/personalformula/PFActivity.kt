package com.zennetro.runicformulas.personalformula

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.zennetro.runicformulas.DbData
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.SqlLiteMain
import com.zennetro.runicformulas.Utils.RunesHelper
import com.zennetro.runicformulas.Utils.openOnTop
import com.zennetro.runicformulas.Utils.share.MyFormulaShareModel
import com.zennetro.runicformulas.Utils.share.ShareHelper
import com.zennetro.runicformulas.Utils.toast
import com.zennetro.runicformulas.create.FormulaModel
import com.zennetro.runicformulas.databinding.PfDateFragmentViewBinding
import com.zennetro.runicformulas.databinding.PfIntroFragmentViewBinding
import com.zennetro.runicformulas.databinding.PfMagicFragmentViewBinding
import com.zennetro.runicformulas.databinding.PfNameFragmentViewBinding
import com.zennetro.runicformulas.databinding.PfNameNumberDialogViewBinding
import com.zennetro.runicformulas.databinding.PfResultFragmentViewBinding
import java.time.LocalDate

/** The personal formula: the runes of a name, of a birth date and of both together. */
class PFActivity : AppCompatActivity() {
    var name = ""
    var nameNumber = 0
    var dateNumber = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragmentContainer })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, PFIntroFragment()).commit()
        }
    }

    fun next(fragment: Fragment) = openOnTop(R.id.fragmentContainer, fragment)

    /** The rune ids of the name, of the date and of their sum. */
    val runes get() = listOf(nameNumber, dateNumber, nameNumber + dateNumber).map(::runeOf)

    companion object {
        /** A number taken to a rune id, 1 to 24, in RunesHelper's order. */
        fun runeOf(number: Int) = Math.floorMod(number - 1, 24) + 1

        /** The Pythagorean number of a name: A=1 … I=9, J=1 … R=9, S=1 … Z=8, summed; other characters count nothing. */
        fun nameNumber(name: String) = name.uppercase().filter { it in 'A'..'Z' }.sumOf { (it - 'A') % 9 + 1 }

        /** The sum of the date's digits, or null when there is no such date. */
        fun dateNumber(day: String, month: String, year: String): Int? = try {
            LocalDate.of(year.toInt(), month.toInt(), day.toInt()).let { "$day$month$year".sumOf { it.digitToInt() } }
        } catch (e: Exception) {
            null
        }
    }
}

private val Fragment.pf get() = requireActivity() as PFActivity

class PFIntroFragment : Fragment(R.layout.pf_intro_fragment_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = PfIntroFragmentViewBinding.bind(view)
        binding.pfIntroClose.setOnClickListener { pf.finish() }
        binding.pfIntroNext.setOnClickListener { pf.next(PFNameFragment()) }
    }
}

class PFNameFragment : Fragment(R.layout.pf_name_fragment_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = PfNameFragmentViewBinding.bind(view)
        fun showNumber(number: Int) {
            pf.nameNumber = number
            binding.pfNameInputCalculated.text = number.toString()
        }
        showNumber(PFActivity.nameNumber(binding.pfNameInput.text.toString()))
        binding.pfNameInput.doAfterTextChanged { showNumber(PFActivity.nameNumber(it.toString())) }
        binding.pfNameInputCalculated.setOnClickListener {
            val dialogView = PfNameNumberDialogViewBinding.inflate(layoutInflater)
            val dialog = AlertDialog.Builder(requireContext(), R.style.DialogStyle).setView(dialogView.root).show()
            dialogView.pfNameDialogDone.setOnClickListener {
                dialogView.pfNameDialogInput.text.toString().toIntOrNull()?.let(::showNumber)
                dialog.dismiss()
            }
        }
        binding.pfNameNext.setOnClickListener {
            pf.name = binding.pfNameInput.text.toString().trim()
            pf.next(PFDateFragment())
        }
    }
}

class PFDateFragment : Fragment(R.layout.pf_date_fragment_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = PfDateFragmentViewBinding.bind(view)
        binding.pfDateNext.setOnClickListener {
            val number = PFActivity.dateNumber(binding.pfDateDay.text.toString(), binding.pfDateMonth.text.toString(), binding.pfDateYear.text.toString())
            if (number == null) return@setOnClickListener requireContext().toast(getString(R.string.error_date))
            pf.dateNumber = number
            pf.next(PFMagicFragment())
        }
    }
}

/** Turns its circles for a moment, then shows the result. */
class PFMagicFragment : Fragment(R.layout.pf_magic_fragment_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = PfMagicFragmentViewBinding.bind(view)
        ObjectAnimator.ofFloat(binding.pfMagicBigCircle, View.ROTATION, 0f, 360f).setDuration(MAGIC_MS).start()
        ObjectAnimator.ofFloat(binding.pfMagicSmallCircle, View.ROTATION, 0f, -360f).setDuration(MAGIC_MS).start()
        view.postDelayed({ if (isResumed) pf.next(PFResultFragment()) }, MAGIC_MS)
    }

    companion object {
        const val MAGIC_MS = 2000L
    }
}

class PFResultFragment : Fragment(R.layout.pf_result_fragment_view) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = PfResultFragmentViewBinding.bind(view)
        val names = RunesHelper.getRunesNamesArray(requireContext())
        val runes = pf.runes
        listOf(binding.pfResultFirstImage to binding.pfResultFirstName, binding.pfResultSecondImage to binding.pfResultSecondName,
            binding.pfResultThirdImage to binding.pfResultThirdName).forEachIndexed { i, (image, name) ->
            image.setImageResource(RunesHelper.getRuneRes(runes[i] - 1))
            name.text = names[runes[i] - 1]
        }
        val title = getString(R.string.pf_formula_title, pf.name)
        binding.pfResultClose.setOnClickListener { pf.finish() }
        binding.pfResultSave.setOnClickListener {
            val row = runes.joinToString(DbData.inlineRunesSeparator) { RunesHelper.getRuneIdString(it - 1) }
            SqlLiteMain.getInstance(requireContext()).saveCreatedFormula(FormulaModel(null, title, null, null, row, null))
            requireContext().toast(getString(R.string.pf_saved))
        }
        binding.pfResultShare.setOnClickListener {
            ShareHelper(requireContext()).setIsMyFormula(MyFormulaShareModel(mName = title, mAuth = pf.name, binding.pfResultCenterContainer)).share()
        }
    }
}
