/*
 * Hosts the favorites list in a bare FrameLayout. On first creation it brings the bindrune,
 * formula and galdrabok databases up to date on the IO dispatcher, then shows FavoriteFragment.
 * openBindrune stacks a ShowFragment for one bindrune over the list, flagged as opened from the
 * favorites.
 */
package com.zennetro.runicformulas.favorites

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.openOnTop
import com.zennetro.runicformulas.bindrunes.db.BindruneItem
import com.zennetro.runicformulas.bindrunes.db.BindrunesDatabase
import com.zennetro.runicformulas.bindrunes.fragments.show.ShowFragment
import com.zennetro.runicformulas.favorites.view.FavoriteFragment
import com.zennetro.runicformulas.formulas.repository.FormulasDatabase
import com.zennetro.runicformulas.galdrabok.repository.GaldrDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoritesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragmentContainer })
        // On recreation the fragment manager restores the shown fragments, so the imports and the
        // transaction are skipped.
        if (savedInstanceState != null) return
        // The favorites are read from the bundled databases, so those are copied first.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                BindrunesDatabase.importDatabase(this@FavoritesActivity)
                // join waits for the formula copy job, so the fragment is not added before that
                // job ends.
                FormulasDatabase.copyFormulasIfNeeded(this@FavoritesActivity).join()
                GaldrDatabase.importDatabase(this@FavoritesActivity)
            }
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, FavoriteFragment()).commit()
        }
    }

    fun openBindrune(item: BindruneItem) = openOnTop(R.id.fragmentContainer, ShowFragment.getInstance(item, fromFav = true))
}
