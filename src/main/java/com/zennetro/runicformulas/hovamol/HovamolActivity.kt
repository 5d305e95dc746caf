package com.zennetro.runicformulas.hovamol

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.databinding.HovamolActivityBinding

class HovamolActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(HovamolActivityBinding.inflate(layoutInflater).root)
    }
}
