package com.zennetro.runicformulas.galdrabok

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.databinding.GaldrCategoriesViewBinding

class GaldrabokActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(GaldrCategoriesViewBinding.inflate(layoutInflater).root)
    }
}
