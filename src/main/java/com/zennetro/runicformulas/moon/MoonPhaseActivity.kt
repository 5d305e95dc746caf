package com.zennetro.runicformulas.moon

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class MoonPhaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
