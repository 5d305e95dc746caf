package com.zennetro.runicformulas.backup

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class BackupActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
