package com.zennetro.runicformulas.bindrunes

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.openOnTop
import com.zennetro.runicformulas.Utils.toast
import com.zennetro.runicformulas.bindrunes.db.BindruneItem
import com.zennetro.runicformulas.bindrunes.db.BindrunesDatabase
import com.zennetro.runicformulas.bindrunes.db.BindrunesRepository
import com.zennetro.runicformulas.bindrunes.fragments.main.MainFragment
import com.zennetro.runicformulas.bindrunes.fragments.search.SearchFragment
import com.zennetro.runicformulas.bindrunes.fragments.show.ShowFragment
import com.zennetro.runicformulas.bindrunes.fragments.subcategory.SubcategoryFragment

class BindrunesActivity : AppCompatActivity() {
    val repository by lazy { BindrunesRepository(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragmentContainer })
        if (savedInstanceState != null) return
        BindrunesDatabase.importDatabase(this) { error ->
            if (error) toast(getString(R.string.copy_error))
            else supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, MainFragment()).commit()
        }
    }

    fun openSubcategoryFragment(tableName: String) = openOnTop(R.id.fragmentContainer, SubcategoryFragment.getInstance(tableName))

    fun openSearchFragment() = openOnTop(R.id.fragmentContainer, SearchFragment())

    fun openShowFragment(item: BindruneItem) = openOnTop(R.id.fragmentContainer, ShowFragment.getInstance(item))
}
