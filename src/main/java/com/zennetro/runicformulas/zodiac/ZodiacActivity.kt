package com.zennetro.runicformulas.zodiac

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.databinding.ActivityZodiacBinding
import com.zennetro.runicformulas.zodiac.fragments.ZodiacDateFragment
import java.time.LocalDate

/** The birth rune: a day and month of birth give the rune of its half-month. */
class ZodiacActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityZodiacBinding.inflate(layoutInflater).root)
        // On recreation the fragment manager restores whatever was shown. Replacing again would
        // put the date form over a restored rune page.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.zodiacContainer, ZodiacDateFragment()).commit()
        }
    }

    companion object {
        /** The first day of each rune's half-month, in the order of the runes, ids 1 to 24. */
        private val periodStarts = listOf(6 to 29, 7 to 14, 7 to 29, 8 to 13, 8 to 29, 9 to 13, 9 to 28, 10 to 13,
            10 to 28, 11 to 13, 11 to 28, 12 to 13, 12 to 28, 1 to 13, 1 to 28, 2 to 13, 2 to 27, 3 to 14, 3 to 30,
            4 to 14, 4 to 29, 5 to 14, 5 to 29, 6 to 14)

        /** The id (1 to 24) of the birth rune of this day and month, or null when there is no such date. */
        fun birthRune(day: Int?, month: Int?): Int? {
            // The month is checked before LocalDate.of, which throws on a month out of range. Year
            // 2000 is a leap year, so 29 February is accepted.
            if (day == null || month !in 1..12 || day !in 1..LocalDate.of(2000, month!!, 1).lengthOfMonth()) return null
            // Days are counted in a leap year from the first start, 29 June, so the periods follow one another.
            fun fromStart(month: Int, day: Int) = Math.floorMod(LocalDate.of(2000, month, day).dayOfYear - LocalDate.of(2000, 6, 29).dayOfYear, 366)
            val date = fromStart(month, day)
            // Starts rise from 0, so the last start not after the date is its period, and the
            // result is 1 to 24. 13 January (198) equals the 14th start and gives 14. 28 June
            // (365) gives 24.
            return periodStarts.indexOfLast { (m, d) -> fromStart(m, d) <= date } + 1
        }
    }
}
