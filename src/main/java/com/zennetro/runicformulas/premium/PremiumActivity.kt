/*
 * Screen that hands buying and restoring premium to the app-wide billing helper and otherwise only
 * closes; it keeps no purchase state of its own.
 */
package com.zennetro.runicformulas.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.App
import com.zennetro.runicformulas.databinding.PremiumActivityBinding

/** Offers premium, which unlocks the paid formulas, bindrunes and staves and removes ads. */
class PremiumActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PremiumActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both calls receive this activity as their context.
        binding.buttonBuy.setOnClickListener { App.billingHelper.buy(this) }
        binding.buttonRestore.setOnClickListener { App.billingHelper.restore(this) }
        binding.buttonClose.setOnClickListener { finish() }
    }

    companion object {
        fun launch(context: Context) = context.startActivity(Intent(context, PremiumActivity::class.java))
    }
}
