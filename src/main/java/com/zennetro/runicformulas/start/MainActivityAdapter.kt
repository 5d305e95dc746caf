/*
 * Feeds the start screen's RecyclerView from one list that holds category models plus at most one
 * quote. getItemViewType maps each entry to one of four row kinds by its category type, or to the
 * quote row when it is not a MainCategoryModel, and onCreateViewHolder and onBindViewHolder pick
 * the matching layout and holder for that kind. swapData has to run first: addQuote is ignored
 * while the list is empty, and swapData is ignored once it is not. Taps go out through onItemClick
 * with a category type, long-presses through onLongItemClick with an adapter position, and journey
 * rows share the single tracked rotation animator.
 */
package com.zennetro.runicformulas.start

import android.animation.ObjectAnimator
import android.graphics.Color
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.log
import com.zennetro.runicformulas.moon.getCurrentPhase
import com.zennetro.runicformulas.moon.getLocalizedPhaseName
import com.zennetro.runicformulas.moon.views.MoonView
import com.zennetro.runicformulas.quotes.model.QuoteModel
import com.zennetro.runicformulas.runicjourney.data.JourneyPrefs
import com.zennetro.runicformulas.start.model.MainCategoryModel
import com.zennetro.runicformulas.start.model.MainScreenModel

import java.util.Calendar

import org.shredzone.commons.suncalc.MoonIllumination

class MainActivityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the tapped row's category type; the moon row always sends MOON_PHASE. While it is
     * null, taps do nothing.
     */
    var onItemClick: ((MainCategoryType) -> Unit)? = null
    /**
     * Receives the adapter position of a long-pressed journey or standard row; moon and quote rows
     * set no long-click listener.
     */
    var onLongItemClick: ((Int) -> Unit)? = null

    /**
     * Only one animator is tracked; binding the journey row again stops the earlier animator
     * before a new one starts.
     */
    private var journeyAnimator: ObjectAnimator? = null

    /**
     * Holds MainCategoryModel and QuoteModel entries. swapData and disableAds replace the list
     * object, while addQuote appends to the current one.
     */
    private var data = mutableListOf<MainScreenModel>()

    /**
     * The int values are what getItemViewType returns and onCreateViewHolder matches on; any
     * unmatched value falls back to the standard layout.
     */
    private enum class ViewTypes(val type: Int) {
        STANDARD(0), //non journey star
        JOURNEY(1), //Journey Star
        MOON(2), //Moon View
        QUOTE(3), //Quote View
    }

    fun swapData(newData: List<MainCategoryModel>) {
        // Only the first non-empty load is taken, and later calls leave the list as it is, even
        // with different categories. An empty newData keeps the list empty, so a later call can
        // still load.
        if (data.isNotEmpty()) return
        this.data = ArrayList(newData)
        notifyDataSetChanged()
    }

    fun addQuote(quoteModel: QuoteModel) {
        if (data.isEmpty()) return
        // At most one quote is kept, so a second call is dropped.
        if (data.filterIsInstance<QuoteModel>().isNotEmpty()) return

        log("quote added")
        this.data.add(quoteModel)
        // With 6 categories loaded, the quote lands at index 6 and only that slot is announced.
        notifyItemInserted(data.size - 1)
    }

    /**
     * Rebinding the moon row recomputes illumination for the current moment, since
     * MoonViewHolder.bind reads the clock. With no moon entry, nothing is notified.
     */
    fun refreshMoon() {
        val index = data.indexOfFirst {
            it is MainCategoryModel && it.type == MainCategoryType.MOON_PHASE
        }

        if (index != -1) this.notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Journey and standard rows share list_row and differ only in which holder binds it.
        return when (viewType) {
            ViewTypes.JOURNEY.type -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_row, parent, false)
                JourneyViewHolder(view)
            }

            ViewTypes.MOON.type -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_row_moon, parent, false)
                MoonViewHolder(view)
            }

            ViewTypes.QUOTE.type -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.main_screen_quote_view, parent, false)
                QuoteViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_row, parent, false)
                ViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MoonViewHolder -> {
                // The moon bind takes no position because it reads nothing from data.
                holder.bind()
            }
            is JourneyViewHolder -> {
                holder.bind(position)
            }
            is ViewHolder -> {
                holder.bind(position)
            }
            is QuoteViewHolder -> {
                holder.bind(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a MainCategoryModel becomes a QUOTE row; with the adders shown,
        // that is only a QuoteModel.
        val item = data[position] as? MainCategoryModel

        return if (item != null) {
            when (item.type) {
                MainCategoryType.RUNIC_JOURNEY -> {
                    ViewTypes.JOURNEY.type
                }

                MainCategoryType.MOON_PHASE -> {
                    ViewTypes.MOON.type
                }

                else -> {
                    ViewTypes.STANDARD.type
                }
            }
        } else {
            ViewTypes.QUOTE.type
        }
    }

    private fun startRotating(view: View) {
        // One full turn every 30 seconds at constant speed, repeating without end. Each rebind
        // starts again from 0 degrees, so it resets the angle.
        val animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f)
        animator.duration = 30000
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ObjectAnimator.INFINITE
        // The earlier animator is cancelled before the new one starts, so two animators never
        // drive the rotation at once.
        journeyAnimator?.cancel()
        animator.start()
        journeyAnimator = animator
    }

    private fun cleanRotation(view: View) {
        // Stops and forgets the tracked animator, then sets rotation to 0 so a stopped journey
        // thumbnail shows upright whatever angle it had reached.
        journeyAnimator?.end()
        journeyAnimator?.cancel()
        journeyAnimator = null
        view.rotation = 0f
    }

    inner class MoonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and reused across binds.
         */
        private val moonView = view.findViewById<MoonView>(R.id.moonView)
        private val titleText = view.findViewById<TextView>(R.id.title)
        private val subtitleText = view.findViewById<TextView>(R.id.subtitle)

        fun bind() {
            // Illumination is computed on every bind, for the time of that bind, so the drawn moon
            // and the phase name come from one result.
            val newMoonIllumination: MoonIllumination = MoonIllumination.compute().on(Calendar.getInstance()).execute()
            moonView.setMoonIllumination(newMoonIllumination)
            moonView.setShadowColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            titleText.text = itemView.context.getString(R.string.moon_phase)
            subtitleText.text =
                getLocalizedPhaseName(getCurrentPhase(newMoonIllumination), itemView.context)
            itemView.setOnClickListener {
                onItemClick?.invoke(MainCategoryType.MOON_PHASE)
            }
        }
    }

    inner class JourneyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(pos: Int) {
            // The cast holds because only RUNIC_JOURNEY entries get the JOURNEY view type.
            val item = data[pos] as MainCategoryModel
            itemView.findViewById<ImageView>(R.id.thumbnail).setImageResource(item.image)
            itemView.findViewById<TextView>(R.id.title).text = item.title
            itemView.findViewById<ImageView>(R.id.thumbnail_inner).setImageResource(R.drawable.start_rj_center)

            // The running state is read from JourneyPrefs at bind time. checkJourneyStatus rebinds
            // this row so that a change in that state is picked up.
            if (JourneyPrefs(itemView.context).isJourneyRunning) {
                startRotating(itemView.findViewById(R.id.thumbnail))
            } else {
                cleanRotation(itemView.findViewById(R.id.thumbnail))
            }

            itemView.setOnClickListener {
                onItemClick?.invoke(item.type)
            }

            itemView.setOnLongClickListener {
                // The long-click reports the current adapter position, which stays right when rows
                // are removed above it without a rebind, for example after disableAds.
                onLongItemClick?.invoke(bindingAdapterPosition)
                true
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(pos: Int) {
            val item = data[pos] as MainCategoryModel
            itemView.findViewById<ImageView>(R.id.thumbnail)
                .setImageResource(item.image)
            itemView.findViewById<TextView>(R.id.title).text = item.title

            // INSTAGRAM and RD thumbnails keep their own colors because every tint and the filter
            // are cleared; other thumbnails get a gray filter. Both branches set this state
            // because a recycled holder may still carry the other branch's settings.
            if (item.type == MainCategoryType.INSTAGRAM ||
                item.type == MainCategoryType.RD
            ) {
                itemView.findViewById<ImageView>(R.id.thumbnail).imageTintList = null
                itemView.findViewById<ImageView>(R.id.thumbnail).backgroundTintList = null
                itemView.findViewById<ImageView>(R.id.thumbnail).colorFilter = null
            } else {
                itemView
                    .findViewById<ImageView>(R.id.thumbnail)
                    .setColorFilter(Color.parseColor("#C6C6C6"))
            }

            // The ADS row gets the dark primary background, and every other row is reset to
            // transparent for the same recycling reason.
            if (item.type == MainCategoryType.ADS) {
                itemView.findViewById<RelativeLayout>(R.id.mainSubContainer)
                    .setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.colorPrimaryDark)
                    )
            } else {
                itemView.findViewById<RelativeLayout>(R.id.mainSubContainer)
                    .setBackgroundColor(Color.TRANSPARENT)
            }

            itemView.setOnClickListener {
                onItemClick?.invoke(item.type)
            }

            itemView.setOnLongClickListener {
                onLongItemClick?.invoke(bindingAdapterPosition)
                true
            }
        }
    }

    inner class QuoteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val quoteTextView = view.findViewById<TextView>(R.id.quoteText)
        private val fromTextView = view.findViewById<TextView>(R.id.quoteFromText)
        private val shareButton = view.findViewById<View>(R.id.share)

        fun bind(position: Int) {
            // The cast holds because only entries that are not MainCategoryModel get the QUOTE
            // view type.
            val quote = data[position] as QuoteModel
            quoteTextView.text = quote.quote
            // The template takes stanzaId first, then from.
            fromTextView.text = fromTextView.context.getString(
                R.string.quote_wisdom_template,
                quote.stanzaId, quote.from
            )
            shareButton.setOnClickListener { view ->
                try {
                    val context = view.context

                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(Intent.EXTRA_TEXT, quote.quote + "\nStanza " + quote.stanzaId + ", " + quote.from + "\n\nRunic Formulas Android")
                    sendIntent.type = "text/plain"
                    // A null title leaves the system chooser with its default heading.
                    context.startActivity(Intent.createChooser(sendIntent, null))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun disableAds() {
        // Without an ADS entry nothing changes. The removal goes into a copy that then replaces
        // data. Only the removed index is notified, so the surrounding rows animate instead of all
        // rebinding.
        val model =
            data.find { it is MainCategoryModel && it.type == MainCategoryType.ADS } ?: return
        val newData = data.toMutableList()
        val index = newData.indexOf(model)
        if (index == -1) return
        newData.removeAt(index)
        this.data = newData
        notifyItemRemoved(index)
    }

    fun checkJourneyStatus() {
        try {
            // first throws NoSuchElementException when no journey entry exists, for example before
            // swapData. The catch turns that into a printed trace and no update.
            val item = data.first { it is MainCategoryModel && it.type == MainCategoryType.RUNIC_JOURNEY }
            notifyItemChanged(data.indexOf(item))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
