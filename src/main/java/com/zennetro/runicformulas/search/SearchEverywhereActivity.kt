/*
 * Hosts search in the R.id.main container. On a fresh start it shows a copy screen first when the
 * bindrune, formula or galdrabok data reports an update as needed, otherwise the search itself.
 * openMain replaces whatever is shown with the search fragment, and openBindrune stacks a
 * bindrune's detail on top.
 */
package com.zennetro.runicformulas.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.SharedHelper
import com.zennetro.runicformulas.Utils.openOnTop
import com.zennetro.runicformulas.bindrunes.db.BindruneItem
import com.zennetro.runicformulas.bindrunes.db.DBSharedHelper
import com.zennetro.runicformulas.bindrunes.fragments.show.ShowFragment
import com.zennetro.runicformulas.databinding.ActivitySearchEverywhereBinding
import com.zennetro.runicformulas.galdrabok.repository.GaldrDatabase
import com.zennetro.runicformulas.search.view.SearchCopyFragment
import com.zennetro.runicformulas.search.view.SearchEverywhereFragment

class SearchEverywhereActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySearchEverywhereBinding.inflate(layoutInflater).root)
        // After recreation the fragment manager restores the shown fragment, so adding one here
        // would show a second.
        if (savedInstanceState != null) return
        // The checks stop at the first source that reports an update as needed.
        val copyNeeded = DBSharedHelper.isUpdateNeeded(this) || SharedHelper.isFormulasUpdateNeeded(this) ||
            GaldrDatabase.isUpdateNeeded(this)
        replace(if (copyNeeded) SearchCopyFragment() else SearchEverywhereFragment())
    }

    fun openMain() = replace(SearchEverywhereFragment())

    fun openBindrune(item: BindruneItem) = openOnTop(R.id.main, ShowFragment.getInstance(item))

    private fun replace(fragment: Fragment) =
        supportFragmentManager.beginTransaction().replace(R.id.main, fragment).commit()

    companion object {
        fun launch(context: Context) = context.startActivity(Intent(context, SearchEverywhereActivity::class.java))
    }
}
