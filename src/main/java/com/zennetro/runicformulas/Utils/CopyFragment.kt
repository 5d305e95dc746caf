package com.zennetro.runicformulas.Utils

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zennetro.runicformulas.R

/** Shows progress while a bundled database is copied; doJob does the copy, showError its failure. */
abstract class CopyFragment : Fragment() {
    private lateinit var progress: ProgressBar
    private lateinit var error: TextView

    abstract fun doJob()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        progress = ProgressBar(context)
        error = TextView(context).apply {
            setText(R.string.copy_error)
            setTextColor(ContextCompat.getColor(context, R.color.mainTextColor))
            gone()
        }
        return FrameLayout(context).apply {
            val centered = { FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER) }
            addView(progress, centered())
            addView(error, centered())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doJob()
    }

    fun showError() {
        if (view == null) return
        progress.gone()
        error.show()
    }
}
