package com.zennetro.runicformulas.personalformula

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.databinding.PfIntroFragmentViewBinding

class PFActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(PfIntroFragmentViewBinding.inflate(layoutInflater).root)
    }
}
