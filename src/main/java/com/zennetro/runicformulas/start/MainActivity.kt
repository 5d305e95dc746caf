/*
 * Runs the start screen, a RecyclerView of main categories whose adapter is filled and updated by
 * coroutines tied to the activity lifecycle. onCreate sets up edge-to-edge bars and inset margins,
 * starts consent and ads, and wires taps and long presses. It then loads the categories, appends
 * an optional quote and schedules journey notifications. Premium status can switch ads off, the
 * moon is refreshed on each start, and results from launched screens are routed by request code.
 */
package com.zennetro.runicformulas.start

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenResumed
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.App
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.RateHelper
import com.zennetro.runicformulas.Utils.billing.BillingHelper
import com.zennetro.runicformulas.quotes.data.QuotesRepository
import com.zennetro.runicformulas.runicjourney.data.JourneyHelper
import com.zennetro.runicformulas.search.SearchEverywhereActivity
import com.zennetro.runicformulas.write.WriteActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    /// request codes
    var reqCodeBuyHint: Int = 0x2CD
    /**
     * Both codes are matched in onActivityResult with an if/else-if, so if they were equal only
     * the remove-ads hint branch would ever run.
     */
    var reqCodeRunicJourney: Int = 0x39

    var adapter: MainActivityAdapter = MainActivityAdapter()
    
    private val quoteRepository = QuotesRepository()

    companion object {
        const val EXTRA_MESSAGE = "com.zennetro.runeformulas.MESSAGE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val style = SystemBarStyle.dark(Color.TRANSPARENT)
        // The status bar is transparent so the layout draws behind it, while the navigation bar
        // gets the solid colorPrimaryDark; the dark style keeps bar icons light on both.
        enableEdgeToEdge(
            statusBarStyle = style,
            navigationBarStyle = SystemBarStyle.dark(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_new)
        // The title and the list each take one side of the system bar insets, top for the title
        // and bottom for the list.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<TextView>(R.id.titleTextView), ::applyTopInset)

        App.consentHelper.requestConsentAndInitAds(this)

        val view = findViewById<RecyclerView>(R.id.listView)
        ViewCompat.setOnApplyWindowInsetsListener(view, ::applyBottomInset)
        view.layoutManager = LinearLayoutManager(this)
        view.adapter = adapter
        view.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        lifecycleScope.launch {
            // collectLatest suspends this coroutine for as long as the premium flow runs, so the
            // moon refresh below has a launch of its own.
            whenResumed {
                App.billingHelper.premiumStatusFlow.collectLatest { isPremium ->
                    if (isPremium) adapter.disableAds()
                }
            }
        }
        // The block reruns every time the activity reaches STARTED, such as when the user comes
        // back from another screen, so the moon shown stays current.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                adapter.refreshMoon()
            }
        }

        // Item clicks go through this opener, which receives the remove-ads dialog as its
        // callback.
        val opener = MainActivityOpener { BillingHelper.showRemoveAdsDialog(this) }

        adapter.onItemClick = {
            opener.open(this, it)
        }

        // Only positions 0 and 6 react to a long press; any other position does nothing.
        adapter.onLongItemClick = {
            if(it == 0){
                SearchEverywhereActivity.launch(this)
            }
            if(it == 6){
                val intent = Intent(this, WriteActivity::class.java)
                startActivity(intent)
            }
        }

        showRateIfNeeded()

        lifecycleScope.launch {
            // The quote is added after swapData, so it is appended to the loaded categories rather
            // than replaced by them; a null quote adds nothing.
            val list = MainRepository.getMainCategoriesSuspended(this@MainActivity)
            adapter.swapData(list)
            quoteRepository.getQuote(this@MainActivity)?.let {
                adapter.addQuote(it)
            }
            // Scheduling runs as a child coroutine of this block, so it is cancelled together with
            // lifecycleScope.
            launch { JourneyHelper.scheduleNotifications(this@MainActivity) }
        }
    }

    /**
     * Sets the top margin to the system bar inset, e.g. a 24 px status bar gives a 24 px margin.
     * Returning CONSUMED keeps these insets from reaching child views.
     */
    private fun applyTopInset(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.top
        }
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Mirrors applyTopInset but for the bottom edge, keeping the last list rows above the
     * navigation bar.
     */
    private fun applyBottomInset(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = insets.bottom
        }
        return WindowInsetsCompat.CONSUMED
    }

    private fun showRateIfNeeded() {
        //show rate on start app
        RateHelper.init(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == reqCodeBuyHint){
            // hint about removing ads
            BillingHelper.showRemoveAdsHint(this)
        }
        else if(requestCode == reqCodeRunicJourney){
            // The journey status is rechecked on every return with this code, whatever the
            // resultCode is.
            adapter.checkJourneyStatus()
        }
    }
}
