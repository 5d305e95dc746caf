/*
 * Lists every stanza from HovamolDatabase. For users without premium, each explanation costs one
 * coin from HovamolCoins; at zero, a bottom sheet offers the premium screen or an interstitial ad
 * that adds REFILL_COINS. The coin counter is redrawn on each emission of the premium status flow
 * and after every change. A long press opens a sheet that copies, shares or toggles the stanza as
 * a favorite, the last only for premium users.
 */
package com.zennetro.runicformulas.hovamol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zennetro.runicformulas.App
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.AdHelper
import com.zennetro.runicformulas.Utils.copyText
import com.zennetro.runicformulas.Utils.share.ShareHelper
import com.zennetro.runicformulas.databinding.HovamolActivityBinding
import com.zennetro.runicformulas.databinding.HovamolDescriptionViewBinding
import com.zennetro.runicformulas.databinding.HovamolFragmentItemBinding
import com.zennetro.runicformulas.databinding.HovamolFragmentViewBinding
import com.zennetro.runicformulas.databinding.HovamolLongTapViewBinding
import com.zennetro.runicformulas.databinding.HovamolRefillDialogBinding
import com.zennetro.runicformulas.favorites.repository.FavRepository
import com.zennetro.runicformulas.hovamol.data.HovamolDatabase
import com.zennetro.runicformulas.hovamol.data.HovamolStanza
import com.zennetro.runicformulas.premium.PremiumActivity
import kotlinx.coroutines.launch

/** The stanzas of the Hávamál: a tap explains one, a long press copies, keeps or shares it. */
class HovamolActivity : AppCompatActivity() {
    /**
     * Set in onCreate before the premium collector starts, and that collector is the first thing
     * to read it, through showCoins.
     */
    private lateinit var list: HovamolFragmentViewBinding
    internal val adHelper by lazy { AdHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = HovamolActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener { finish() }
        // Inflated straight into fragmentContainer and attached at once.
        list = HovamolFragmentViewBinding.inflate(layoutInflater, binding.fragmentContainer, true)
        // The stanzas are read on the main thread, and the database is closed right after.
        list.recycler.adapter = StanzaAdapter(HovamolDatabase(this).run { getAllStanzas().also { close() } })
        // Collects for the activity's lifetime; the emitted value is ignored, and each emission
        // only redraws the counter.
        lifecycleScope.launch { App.billingHelper.premiumStatusFlow.collect { showCoins() } }
        // Requested early so that an ad may be loaded by the time a refill is offered.
        adHelper.requestInterstitial()
    }

    private fun showCoins() {
        list.coinsContainer.isVisible = !App.billingHelper.isPremiumUser()
        list.coinsAmountText.text = getString(R.string.hovamol_coins, HovamolCoins.get(this))
    }

    private fun explain(stanza: HovamolStanza) {
        if (!App.billingHelper.isPremiumUser()) {
            // Coins are checked before the debit. With 1 coin, a tap shows the text and leaves 0;
            // the next tap opens the refill sheet and shows nothing. Premium users skip the whole
            // count.
            if (HovamolCoins.get(this) <= 0) return offerRefill()
            HovamolCoins.add(this, -1)
            showCoins()
        }
        val binding = HovamolDescriptionViewBinding.inflate(layoutInflater)
        binding.hovamolDescription.text = stanza.explanation
        AlertDialog.Builder(this, R.style.DialogStyle).setTitle(getString(R.string.hovamol_stanza_template, stanza.stanza))
            .setView(binding.root).setPositiveButton(R.string.close, null).show()
    }

    private fun offerRefill() {
        val binding = HovamolRefillDialogBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.BottomDialogStyle).apply { setContentView(binding.root) }
        binding.premiumButton.setOnClickListener {
            dialog.dismiss()
            PremiumActivity.launch(this)
        }
        binding.watchAdsButton.setOnClickListener {
            dialog.dismiss()
            // The refill, the redraw and the next ad request all run in the callback handed to
            // showInterstitial.
            adHelper.showInterstitial {
                HovamolCoins.add(this, HovamolCoins.REFILL_COINS)
                showCoins()
                adHelper.requestInterstitial()
            }
        }
        dialog.show()
    }

    private fun offerActions(stanza: HovamolStanza) {
        val binding = HovamolLongTapViewBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.BottomDialogStyle).apply { setContentView(binding.root) }
        // Copy and share use the same text: the quote, then a line with the stanza label and the
        // hovamol title string.
        val text = "${stanza.quote}\n${getString(R.string.hovamol_stanza_template, stanza.stanza)}, ${getString(R.string.hovamol)}"
        // Read once when the sheet opens; both the label and the action of the favorite button
        // follow this value.
        val saved = FavRepository.isStanzaSaved(this, stanza)
        binding.makeFav.setText(if (saved) R.string.remove_from_favorites else R.string.add_to_favorites)
        binding.copy.setOnClickListener {
            copyText(text)
            dialog.dismiss()
        }
        binding.makeFav.setOnClickListener {
            // as every favourite in the app: non-premium users are sent to the premium screen
            if (!App.billingHelper.isPremiumUser()) PremiumActivity.launch(this)
            else if (saved) FavRepository.deleteStanzaFav(this, stanza) else FavRepository.saveStanzaToFavorite(this, stanza)
            dialog.dismiss()
        }
        binding.share.setOnClickListener {
            ShareHelper(this).setText(text).share()
            dialog.dismiss()
        }
        dialog.show()
    }

    private inner class StanzaAdapter(val stanzas: List<HovamolStanza>) : RecyclerView.Adapter<StanzaAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(HovamolFragmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val stanza = stanzas[position]
            holder.binding.stanzaText.text = getString(R.string.hovamol_stanza_template, stanza.stanza)
            holder.binding.quoteText.text = stanza.quote
            holder.itemView.setOnClickListener { explain(stanza) }
            // Returning true consumes the long press, so the tap's explanation, which would spend
            // a coin, does not also run.
            holder.itemView.setOnLongClickListener { offerActions(stanza); true }
        }

        override fun getItemCount() = stanzas.size

        inner class Holder(val binding: HovamolFragmentItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
