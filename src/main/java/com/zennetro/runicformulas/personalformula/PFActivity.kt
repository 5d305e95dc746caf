package com.zennetro.runicformulas.personalformula

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.openOnTop
import com.zennetro.runicformulas.personalformula.fragments.PFIntroFragment
import java.time.LocalDate

/** The personal formula: the runes of a name, of a birth date and of both together. */
class PFActivity : AppCompatActivity() {
    /**
     * Filled step by step: name and nameNumber by the name step, dateNumber by the date step.
     */
    var name = ""
    var nameNumber = 0
    var dateNumber = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container is built in code; its id must stay R.id.fragmentContainer, which next()
        // uses.
        setContentView(FrameLayout(this).apply { id = R.id.fragmentContainer })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, PFIntroFragment()).commit()
        }
    }

    fun next(fragment: Fragment) = openOnTop(R.id.fragmentContainer, fragment)

    /** The rune ids of the name, of the date and of their sum. */
    val runes get() = listOf(nameNumber, dateNumber, nameNumber + dateNumber).map(::runeOf)

    /**
     * runeOf wraps any number into 1 to 24: 24 gives 24, 25 gives 1, 0 gives 24. ANNA gives
     * 1+5+5+1 = 12.
     */
    companion object {
        /** A number taken to a rune id, 1 to 24, in RunesHelper's order. */
        fun runeOf(number: Int) = Math.floorMod(number - 1, 24) + 1

        /** The Pythagorean number of a name: A=1 … I=9, J=1 … R=9, S=1 … Z=8, summed; other characters count nothing. */
        fun nameNumber(name: String) = name.uppercase().filter { it in 'A'..'Z' }.sumOf { (it - 'A') % 9 + 1 }

        /** The sum of the date's digits, or null when there is no such date. */
        fun dateNumber(day: String, month: String, year: String): Int? = try {
            // LocalDate.of throws on a date like 31.02, giving null; the digits are summed as
            // typed, so 1.2.1990 gives 22.
            LocalDate.of(year.toInt(), month.toInt(), day.toInt()).let { "$day$month$year".sumOf { it.digitToInt() } }
        } catch (e: Exception) {
            // Any failure, from a non-number to a date that does not exist, means null.
            null
        }
    }
}

/**
 * Only for fragments hosted by PFActivity; any other host throws ClassCastException.
 */
internal val Fragment.pf get() = requireActivity() as PFActivity
