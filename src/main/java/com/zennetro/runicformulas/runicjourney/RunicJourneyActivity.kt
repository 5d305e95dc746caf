package com.zennetro.runicformulas.runicjourney

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.databinding.ActivityRunicJourneyBinding

class RunicJourneyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityRunicJourneyBinding.inflate(layoutInflater).root)
    }
}
