/*
 * Shows one bindrune item passed in through the fragment arguments: its title, author, image,
 * description, the surface to draw it on, and its component runes, each linking to a rune
 * description or an unknown-rune dialog. onViewCreated reads the item through getBindrune on each
 * use. It builds the runes area either as a wrapping row of chips, when runes is set, or as a
 * vertical list of image rows with descriptions, when only runesWithDesc is set. Sharing offers
 * either ShareHelper or a framed PNG sent through a FileProvider URI. Adding to favorites is
 * limited to premium users.
 */
package com.zennetro.runicformulas.bindrunes.fragments.show

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zennetro.runicformulas.App
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.AdHelper
import com.zennetro.runicformulas.Utils.gone
import com.zennetro.runicformulas.Utils.setOnBackPressDispatcher
import com.zennetro.runicformulas.Utils.share.BindruneShareModel
import com.zennetro.runicformulas.Utils.share.ShareHelper
import com.zennetro.runicformulas.Utils.show
import com.zennetro.runicformulas.Utils.toast
import com.zennetro.runicformulas.bindrunes.BindrunesHelper
import com.zennetro.runicformulas.bindrunes.db.BindruneItem
import com.zennetro.runicformulas.bindrunes.fragments.show.visual.BRRunesImagesHelper
import com.zennetro.runicformulas.bindrunes.old.getPx
import com.zennetro.runicformulas.bindrunes.unknown_runes.ShowSolRuneDialog
import com.zennetro.runicformulas.bindrunes.unknown_runes.UnknownRunesIds
import com.zennetro.runicformulas.bookofrunes.RuneDescriptionActivity
import com.zennetro.runicformulas.favorites.FavButton
import com.zennetro.runicformulas.favorites.repository.FavRepository
import com.zennetro.runicformulas.premium.PremiumActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialFadeThrough
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowFragment : Fragment(R.layout.br_show_view) {

    companion object {
        private const val ARG_BINDRUNE = "ARG_BINDRUNE"
        private const val ARG_FROM_FAV = "ARG_FROM_FAV"
        private const val ARG_FROM_RUNE = "ARG_FROM_RUNE"

        /**
         * Packs the item and two origin flags into arguments so they survive fragment recreation.
         * Both flags default to false, and that default path is the one that requests an
         * interstitial and takes over back presses.
         */
        fun getInstance(bindrune: BindruneItem, fromFav: Boolean = false, fromRune: Boolean = false): ShowFragment {
            return ShowFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_BINDRUNE, bindrune)
                    putBoolean(ARG_FROM_FAV, fromFav)
                    putBoolean(ARG_FROM_RUNE, fromRune)
                }
            }
        }
    }

    /**
     * Lazy, so requireActivity runs only on first use, from onViewCreated or backPressed, when the
     * fragment is already attached.
     */
    internal val adHelper by lazy { AdHelper(requireActivity()) }

    /**
     * Lowercased once so showSiteContainerIfNeeded can test a lowercased author as a substring of
     * this comma-joined text. Because the test is a substring match, "writer0" matches as well as
     * "writer01".
     */
    private val russianAuthors = "Writer01,Writer02,Writer03,Writer04,Writer05,Writer06,Writer07,Writer08,Writer09,Writer10,Writer11,Writer12,Writer13,Writer14,Writer15,Writer16,Writer17,Writer18,Writer19,Writer20,Writer21,Writer22,Writer23,Writer24,Writer25,Writer26,Writer27,Writer28,Writer29,Writer30,Writer31,Writer32,Writer33,Writer34,Writer35,Writer36,Writer37,Writer38,Writer39,Writer40,Writer41,Writer42".lowercase()

    /**
     * A missing key reads as false, matching the getInstance defaults.
     */
    private val fromFav by lazy {
        requireArguments().getBoolean(ARG_FROM_FAV, false)
    }

    private val fromRune by lazy {
        requireArguments().getBoolean(ARG_FROM_RUNE, false)
    }

    /**
     * Reads the arguments again on every call; returns null when the arguments or the value are
     * missing or not a BindruneItem.
     */
    fun getBindrune(): BindruneItem? = arguments?.getSerializable(ARG_BINDRUNE) as? BindruneItem

    /**
     * Set in init, before the fragment is added, so the transitions already apply to its first
     * appearance.
     */
    init {
        enterTransition = MaterialElevationScale(false)
        exitTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ads and custom back handling apply only when opened from neither favorites nor a rune
        // page; otherwise the default back behaviour stays.
        if (!fromFav && !fromRune) {
            adHelper.requestBindrunesInterstitial()
            setOnBackPressDispatcher { backPressed() }
        }

        view.findViewById<TextView>(R.id.br_show_author_text).text =
            getString(R.string.br_author, getBindrune()?.author)

        view.findViewById<ImageButton>(R.id.br_show_close).setOnClickListener {
            activity?.onBackPressed()
        }

        view.findViewById<TextView>(R.id.br_show_title).text = getBindrune()?.title

        // The enter transition waits until the image drawable is set. It starts right after,
        // because the asset is loaded synchronously.
        postponeEnterTransition()
        view.findViewById<ImageView>(R.id.br_show_image).apply {
            setImageDrawable(BindrunesHelper.getImageFromAsset(requireContext(), getBindrune()!!.imageRes))
            startPostponedEnterTransition()
        }
        // Stored descriptions hold the two characters backslash and n. The replace turns each pair
        // into a real line break, so "a\\nb" shows on two lines.
        view.findViewById<TextView>(R.id.br_show_description).text = getBindrune()?.description?.replace("\\n", "\n")

        view.findViewById<TextView>(R.id.br_show_draw_on_text).text = getBindrune()?.drawOn

        // runes takes priority. runesWithDesc is used only when runes is null, and in that case it
        // must be non-null.
        if (getBindrune()?.runes == null) {
            initRunesWithDesc(getBindrune()!!.runesWithDesc!!)
        } else {
            initRunes(getBindrune()!!.runes!!)
        }

        view.findViewById<ImageButton>(R.id.br_show_share).setOnClickListener {
            // The printing path suspends, so it runs in lifecycleScope and is cancelled when the
            // fragment's lifecycle ends.
            ShareTypeDialog(it.context)
                .setOnSocialMediaCallback { shareImage() }
                .setOnPrintingCallback { lifecycleScope.launch { shareImageForPrinting() } }
                .show()
        }

        showSiteContainerIfNeeded()

        if (fromFav) {
            view.findViewById<FavButton>(R.id.br_save_to_fav).gone()
        } else {
            view.findViewById<FavButton>(R.id.br_save_to_fav).apply {
                isChecked = FavRepository.isBRSaved(requireContext(), getBindrune()!!)
                setOnClickListener {
                    // isChecked is read before toggle() to choose between delete and save. The
                    // database call runs on Dispatchers.Default while toggle flips the button at
                    // once, without waiting for it. Non-premium users are sent to PremiumActivity,
                    // and the button state is left unchanged.
                    if (App.billingHelper.isPremiumUser()) {
                        if (isChecked) {
                            lifecycleScope.launch(Dispatchers.Default) {
                                FavRepository.deleteBRFav(requireContext(), getBindrune()!!)
                            }
                        } else {
                            lifecycleScope.launch(Dispatchers.Default) {
                                FavRepository.saveBindruneToFavorite(requireContext(), getBindrune()!!)
                            }
                        }
                        toggle()
                    } else {
                        PremiumActivity.launch(requireContext())
                    }
                }
            }
        }
    }

    /**
     * Splits on ";" with no trimming, so "A; B" gives chips "A" and " B". An empty string gives
     * one empty chip.
     */
    private fun initRunes(runes: String) {
        val runesArray = runes.split(";")
        val flexBoxLayout = FlexboxLayout(context).apply {
            justifyContent = JustifyContent.CENTER
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        runesArray.forEach {
            val chip = View.inflate(requireContext(), R.layout.br_rune_chip, null)
            val images = BRRunesImagesHelper.getRunesResourceIds(requireContext(), it)
            // The click handler below uses this captured Context instead of calling requireContext
            // again.
            val context = requireContext()
            val textView = chip.findViewById<TextView>(R.id.brChipText).apply {
                // A segment that matches no rune image gets the alternate background. It is
                // clickable only for the two sol spellings, compared ignoring case.
                if (images.isEmpty()) {
                    setBackgroundResource(R.drawable.br_chip_ns_bg)
                    if (it.equals("icelandic sol", true) || it.equals("Icelandic sól", true)) {
                        setOnClickListener {
                            ShowSolRuneDialog(requireContext())
                        }
                    }
                } else {
                    setOnClickListener { view ->
                        animateScale(view)
                        // first() is safe here because this branch runs only when images is
                        // non-empty. A positive id opens the description; zero or a negative id
                        // goes to the unknown-rune dialog.
                        val runeModel = images.first()
                        if (runeModel.runeId > 0) {
                            RuneDescriptionActivity.launch(context, runeModel.runeId)
                        } else {
                            UnknownRunesIds.openUnknownRuneDialog(context, runeModel.runeId)
                        }
                    }
                }
            }
            textView.text = it
            flexBoxLayout.addView(chip)
        }
        // onViewCreated is the only caller, and the fragment's view is already set there, so the
        // layout is attached.
        view?.findViewById<FrameLayout>(R.id.br_show_runes_container)?.addView(flexBoxLayout)
    }

    private fun initRunesWithDesc(runes: String) {
        val runesArray = runes.split(";")
        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }

        runesArray.forEach { runeText ->
            val images = BRRunesImagesHelper.getRunesResourceIds(requireContext(), runeText)
            // More than two images puts the images in their own row above the text. With one or
            // two, the images and text sit side by side; for example, three images stack as an
            // image row over the description.
            val orientation = if (images.size > 2) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            val wrapper = LinearLayout(context).apply {
                this.orientation = orientation
                gravity = Gravity.CENTER_VERTICAL
            }
            images.map { singleRuneModel ->
                ImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(30.getPx(), 50.getPx()).apply {
                        marginStart = 8.getPx()
                    }
                    setImageResource(singleRuneModel.runeRes)
                    // Reversed runes are shown by turning the image upside down.
                    if (singleRuneModel.isReversed) {
                        rotation = 180f
                    }
                    imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.mainTextColor
                        )
                    )
                    // Positive ids open the description and ids below -1 open the unknown-rune
                    // dialog. An id of -1 or 0 leaves the image without a ripple or click handler.
                    if (singleRuneModel.runeId != -1 && singleRuneModel.runeId > 0) {
                        setBackgroundResource(R.drawable.simple_ripple_background)
                        setOnClickListener {
                            RuneDescriptionActivity.launch(context, singleRuneModel.runeId)
                        }
                    } else if (singleRuneModel.runeId < -1) {
                        setBackgroundResource(R.drawable.simple_ripple_background)
                        setOnClickListener {
                            UnknownRunesIds.openUnknownRuneDialog(context, singleRuneModel.runeId)
                        }
                    }
                }
            }.also {
                // it is the list of ImageViews built by map. In the vertical case they are grouped
                // in a horizontal row so they still line up side by side.
                if (orientation == LinearLayout.VERTICAL) {
                    val imageContainer = LinearLayout(context).apply {
                        this.orientation = LinearLayout.HORIZONTAL
                    }
                    it.forEach { imageView ->
                        imageContainer.addView(imageView)
                    }
                    wrapper.addView(imageContainer)
                } else {
                    it.forEach { imageView ->
                        wrapper.addView(imageView)
                    }
                }
            }
            val textView = TextView(context).apply {
                textSize = 16f
                setTextColor(ContextCompat.getColor(context, R.color.mainTextColor))
                // Weight 1 lets the text take the remaining width next to the images. The start
                // margin is added only in that side-by-side case.
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                    if (orientation == LinearLayout.HORIZONTAL) {
                        marginStart = 8.getPx()
                    }
                }
                val spannableString = SpannableString(runeText)
                // Bolds the text before the first "-", so "Fehu - wealth" bolds "Fehu ". With no
                // "-", indexOf returns -1 and setSpan throws; the catch leaves the text plain.
                try {
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, runeText.indexOf("-"), Spanned.SPAN_COMPOSING)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                text = spannableString
            }
            wrapper.addView(textView)
            linearLayout.addView(wrapper)
        }
        view?.findViewById<FrameLayout>(R.id.br_show_runes_container)?.addView(linearLayout)
    }

    fun shareImage() {
        ShareHelper(requireContext())
            .setIsBindrune(BindruneShareModel(getBindrune()!!.title!!, "by ${getBindrune()!!.author}", getBindrune()!!.imageRes))
            .share()
    }

    suspend fun shareImageForPrinting() {
        // The asset is decoded off the main thread, and use closes the stream afterwards.
        val bitmap = withContext(Dispatchers.IO) {
            BindrunesHelper.getImageStream(requireContext(), getBindrune()!!.imageRes).use { BitmapFactory.decodeStream(it) }
        }
        // Adds 32.getPx() to each dimension and centres the source, leaving a white border of half
        // that on every side.
        val bitmapWithFrame = Bitmap.createBitmap(bitmap.width + 32.getPx(), bitmap.height + 32.getPx(), Bitmap.Config.ARGB_8888)
        Canvas(bitmapWithFrame).apply {
            drawColor(Color.WHITE)
            drawBitmap(bitmap, (bitmapWithFrame.width - bitmap.width) / 2f, (bitmapWithFrame.height - bitmap.height) / 2f, null)
        }
        // Recycled once drawn, because only the framed copy is written out.
        bitmap.recycle()
        try {
            val file = withContext(Dispatchers.IO) {
                // The file name is fixed, so each print share overwrites the previous file in the
                // cache directory.
                File(requireContext().cacheDir, "share.png").apply {
                    val out = FileOutputStream(this)
                    bitmapWithFrame.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                    out.close()
                }
            }
            // The authority must match a declared FileProvider, or getUriForFile throws; any such
            // failure, like an I/O error, ends in the catch and its toast.
            val uri =
                FileProvider.getUriForFile(requireContext(), "com.zennetro.runicformulas.internal.provider", file)
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/png"
                // Lets the receiving app read the content URI without storage permissions.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // ACTION_SEND is started without a chooser. If no app handles it, the exception is
            // caught and the error toast is shown.
            requireContext().startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            toast(requireContext(), getString(R.string.br_error_share))
        }
    }

    private fun animateScale(view: View) {
        // Создаем два аниматора для увеличения и возврата масштаба
        val scaleUpAnimatorX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.2f, 1f)
        // Both axes go from 1 to 1.2 and back to 1 over 300 ms, so the chip ends at its normal
        // size.
        val scaleUpAnimatorY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.2f, 1f)

        val animatorSet = AnimatorSet().apply {
            playTogether(scaleUpAnimatorX, scaleUpAnimatorY)
            duration = 300
        }
        animatorSet.start()
    }

    private fun showSiteContainerIfNeeded() {
        // Shown only when the device language is Russian and the lowercased author occurs in
        // russianAuthors. A null author yields null, which is not true, so the container stays as
        // laid out.
        if (Locale.getDefault().language == Locale("ru").language && getBindrune()?.author?.lowercase()?.let { russianAuthors.contains(it, true) } == true) {
            view?.findViewById<LinearLayout>(R.id.br_author_site_container)?.show()
            view?.findViewById<TextView>(R.id.br_author_site)?.setOnClickListener {
                // Wraps the view intent in a chooser so the user picks the browser.
                startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.author-site.example")), null))
            }
        }
    }

    /**
     * Since the back dispatcher replaces the default handling, leaving this screen happens only
     * through the callback passed to showInterstitial, which pops the back stack.
     */
    private fun backPressed() {
        adHelper.showInterstitial {
            activity?.supportFragmentManager?.popBackStack()
        }
    }
}
