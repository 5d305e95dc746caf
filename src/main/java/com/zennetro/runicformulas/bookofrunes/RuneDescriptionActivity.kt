package com.zennetro.runicformulas.bookofrunes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.openOnTop
import com.zennetro.runicformulas.bindrunes.db.BindruneItem
import com.zennetro.runicformulas.bindrunes.fragments.show.ShowFragment
import com.zennetro.runicformulas.bookofrunes.data.RunesDBUpdateHelper
import com.zennetro.runicformulas.bookofrunes.view.fragment.CopyRunesDatabaseFragment
import com.zennetro.runicformulas.bookofrunes.view.fragment.RuneDataFragment
import com.zennetro.runicformulas.databinding.WebViewLayoutBinding

/** The page of one rune (ids 1 to 24), or the page about runes and how to use them. */
class RuneDescriptionActivity : AppCompatActivity() {
    private val runeId by lazy { intent.getIntExtra(EXTRA_RUNE_ID, 1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(EXTRA_ABOUT, false)) {
            val binding = WebViewLayoutBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.webView.loadUrl(ABOUT_PAGE)
            return
        }
        setContentView(FrameLayout(this).apply { id = R.id.fragmentContainer })
        if (savedInstanceState != null) return
        if (RunesDBUpdateHelper.isUpdateNeeded(this)) {
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, CopyRunesDatabaseFragment()).commit()
        } else openMain()
    }

    fun openMain() {
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, RuneDataFragment.getInstance(runeId)).commit()
    }

    fun openBindruneFragment(item: BindruneItem) =
        openOnTop(R.id.fragmentContainer, ShowFragment.getInstance(item, fromRune = true))

    companion object {
        private const val EXTRA_RUNE_ID = "EXTRA_RUNE_ID"
        private const val EXTRA_ABOUT = "EXTRA_ABOUT"
        internal const val ABOUT_PAGE = "file:///android_asset/about.html"

        fun getLaunchRuneDescriptionIntent(context: Context, runeId: Int): Intent =
            Intent(context, RuneDescriptionActivity::class.java).putExtra(EXTRA_RUNE_ID, runeId)

        fun launch(context: Context, runeId: Int) = context.startActivity(getLaunchRuneDescriptionIntent(context, runeId))

        fun launchForAbout(context: Context) =
            context.startActivity(Intent(context, RuneDescriptionActivity::class.java).putExtra(EXTRA_ABOUT, true))
    }
}
