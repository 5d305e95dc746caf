/*
 * Fills the list with the sigils of GaldrabokHelper, each turned into a GaldrabokModel for
 * SearchEverywhereAdapter, and then creates a GaldrabokIntroDialog over this activity.
 */
package com.zennetro.runicformulas.galdrabok

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.databinding.GaldrCategoriesViewBinding
import com.zennetro.runicformulas.galdrabok.models.GaldrabokModel as SigilModel
import com.zennetro.runicformulas.search.view.adapter.SearchEverywhereAdapter

/** The Galdrabók's staves, after its introduction until that is understood. */
class GaldrabokActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = GaldrCategoriesViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.galdrMainClose.setOnClickListener { finish() }
        binding.galdrMainRv.adapter = SearchEverywhereAdapter().apply {
            // The sigil's position is passed as the model's imageId.
            submitList(GaldrabokHelper.getListOfSigils(this@GaldrabokActivity).map { SigilModel(it.title, it.description, it.position) })
        }
        // Built after the list is set up, with the activity as its context.
        GaldrabokIntroDialog(this)
    }
}
