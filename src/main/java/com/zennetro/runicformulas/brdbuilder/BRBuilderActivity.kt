/*
 * Hosts the bindrune builder screens in a container built in code with the id
 * R.id.fragmentContainer; the main list comes first and later screens are stacked on top through
 * open. The builder extension lets those fragments reach this activity.
 */
package com.zennetro.runicformulas.brdbuilder

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.openOnTop
import com.zennetro.runicformulas.brdbuilder.fragments.BRMainFragment

/** The bindrune designer: the user's bindrunes, and a new one placed, ordered and saved. */
class BRBuilderActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragmentContainer })
        // Only on a fresh start: after recreation the fragment manager restores its own fragments,
        // and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, BRMainFragment()).commit()
        }
    }

    fun open(fragment: Fragment) = openOnTop(R.id.fragmentContainer, fragment)
}

internal val Fragment.builder get() = requireActivity() as BRBuilderActivity
