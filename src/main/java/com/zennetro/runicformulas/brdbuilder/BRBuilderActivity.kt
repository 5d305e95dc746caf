package com.zennetro.runicformulas.brdbuilder

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.databinding.BrCreateMainViewBinding

class BRBuilderActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(BrCreateMainViewBinding.inflate(layoutInflater).root)
    }
}
