package com.zennetro.runicformulas.favorites

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.bindrunes.db.BindruneItem
import com.zennetro.runicformulas.bindrunes.fragments.show.ShowFragment
import com.zennetro.runicformulas.favorites.view.FavoriteFragment

class FavoritesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragmentContainer })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, FavoriteFragment()).commit()
        }
    }

    fun openBindrune(item: BindruneItem) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, ShowFragment.getInstance(item, fromFav = true))
            .addToBackStack(null)
            .commit()
    }
}
