package com.zennetro.runicformulas.zodiac

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.databinding.ActivityZodiacBinding

class ZodiacActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityZodiacBinding.inflate(layoutInflater).root)
    }
}
