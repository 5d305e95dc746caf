package com.zennetro.runicformulas.bookofrunes

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.Utils.RunesHelper
import com.zennetro.runicformulas.databinding.ActivityRunesDescriptionBinding
import com.zennetro.runicformulas.databinding.GridRunesItemBinding

/** The 24 runes in their three groups of eight; a rune opens its page. */
class BookOfRunesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRunesDescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val names = RunesHelper.getRunesNamesArray(this)
        listOf(binding.borFreyjaContainer, binding.borHeimdallrContainer, binding.borTyrContainer).forEachIndexed { group, container ->
            for (index in group * 8 until group * 8 + 8) {
                val item = GridRunesItemBinding.inflate(layoutInflater, container, true)
                item.gridRunesImage.setImageResource(RunesHelper.getRuneRes(index))
                item.gridRunesName.text = names[index]
                item.root.setOnClickListener { RuneDescriptionActivity.launch(this, index + 1) }
            }
        }
    }
}
