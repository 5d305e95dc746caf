package com.zennetro.runicformulas.bookofrunes

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.databinding.ActivityRunesDescriptionBinding

class BookOfRunesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityRunesDescriptionBinding.inflate(layoutInflater).root)
    }
}
