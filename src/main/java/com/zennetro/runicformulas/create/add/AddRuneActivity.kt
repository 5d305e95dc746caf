/*
 * Lets the user pick one rune from a list and returns that choice to the fragment that opened it.
 * launch starts this screen for a result and passes a row number. A tap in AddRuneAdapter sends
 * back the rune's resource name along with that same row, so the caller knows which row to fill.
 */
package com.zennetro.runicformulas.create.add

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zennetro.runicformulas.R


class AddRuneActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_rune)

        with(findViewById<RecyclerView>(R.id.addActivityRecycler)) {
            adapter = AddRuneAdapter(this@AddRuneActivity).apply {
                onTap = {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(EXTRA_RUNE_IMG, it)
                        // Inside Intent().apply, intent still means this activity's launch intent,
                        // so the row given to launch is echoed back, or -1 if it is absent.
                        putExtra(EXTRA_ROW, intent.getIntExtra(EXTRA_ROW, -1))
                    })
                    finish()
                    overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_right)
                }
            }
            layoutManager = LinearLayoutManager(this@AddRuneActivity)
            addItemDecoration(DividerItemDecoration(this@AddRuneActivity,
                    LinearLayoutManager.VERTICAL))
        }
    }

    companion object {
        const val EXTRA_ROW = "EXTRA_ROW"
        const val EXTRA_RUNE_IMG = "EXTRA_RUNE_IMG"
        const val REQUEST_CODE = 737

        /**
         * The result arrives in the fragment's onActivityResult under REQUEST_CODE.
         */
        fun launch(fragment: Fragment, row: Int) =
            fragment.startActivityForResult(Intent(fragment.context, AddRuneActivity::class.java)
                .apply {
                    putExtra(EXTRA_ROW, row)
                },
                REQUEST_CODE,
                ActivityOptionsCompat.makeCustomAnimation(fragment.requireContext(),
                    R.anim.slide_in, android.R.anim.fade_out).toBundle())

    }
}
