package com.zennetro.runicformulas.gods

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.databinding.GodsMainBinding

class GodsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(GodsMainBinding.inflate(layoutInflater).root)
    }
}
