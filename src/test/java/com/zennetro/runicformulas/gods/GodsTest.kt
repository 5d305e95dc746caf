/*
 * Checks the gods screen: the gods database is copied on first start and listed, and a row opens
 * its description. It also checks that the description text follows the locale and that a failed
 * copy shows an error view with a close button. The list helper polls for the recycler, lays it
 * out and returns it, so rows can be read by position.
 */
package com.zennetro.runicformulas.gods

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.gods.repository.GodsDatabase
import com.zennetro.runicformulas.layOutTall
import com.zennetro.runicformulas.texts
import com.zennetro.runicformulas.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GodsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The recycler may be absent right after setup, so it is looked up until present, then laid
     * out so that getChildAt reaches its rows.
     */
    private fun list(activity: GodsActivity): RecyclerView {
        waitFor { activity.findViewById<RecyclerView>(R.id.godsMainRecycler) != null }
        return activity.findViewById<RecyclerView>(R.id.godsMainRecycler).also { layOutTall(it) }
    }

    /**
     * Eighteen gods are listed. The third row is Thor with gods_3 as its image, and clicking it
     * shows Thor's title and a text that starts with his name. Back returns to the list before
     * close finishes the activity.
     */
    @Test
    fun godsAreCopiedThenListedAndOneOpensItsDescription() {
        assertTrue(GodsDatabase.isUpdateNeeded(context))
        val activity = Robolectric.buildActivity(GodsActivity::class.java).setup().get()
        val rows = list(activity)
        assertFalse(GodsDatabase.isUpdateNeeded(context))
        assertEquals(18, rows.adapter!!.itemCount)
        // each description's database handle is closed once it is read
        assertEquals(0, File("/proc/self/fd").listFiles()!!.count { runCatching { it.canonicalPath.endsWith("/gods.db") }.getOrDefault(false) })
        assertEquals("Odin", texts(rows.getChildAt(0)).single())
        assertEquals(R.drawable.gods_3, shadowOf(rows.getChildAt(2).findViewById<ImageView>(R.id.godsMRImage).drawable).createdFromResId)
        rows.getChildAt(2).performClick()
        assertEquals("Thor", activity.findViewById<TextView>(R.id.godsDescTitle).text)
        assertTrue(activity.findViewById<TextView>(R.id.godsDescText).text.startsWith("Thor"))
        activity.onBackPressedDispatcher.onBackPressed()
        activity.findViewById<View>(R.id.godsMainClose).performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * With the de resource qualifier, Odin's description comes out in German, showing that the
     * text is read from the language's own table.
     */
    @Test
    @Config(qualifiers = "de")
    fun theDescriptionsComeFromTheTableOfTheLanguage() {
        val activity = Robolectric.buildActivity(GodsActivity::class.java).setup().get()
        val rows = list(activity)
        rows.getChildAt(0).performClick()
        assertEquals("Odin, der Allvater, Sucher der Weisheit und der Runen.", activity.findViewById<TextView>(R.id.godsDescText).text)
    }

    /**
     * A directory at the gods.db path makes the copy fail. The error view turns visible, the
     * loading view is hidden, and close finishes the activity.
     */
    @Test
    fun aFailedCopyShowsTheErrorWithClose() {
        File(context.filesDir, "gods.db").mkdirs()
        val activity = Robolectric.buildActivity(GodsActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.godsCopyError)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.godsCopyLoading).visibility)
        activity.findViewById<View>(R.id.godsCopyClose).performClick()
        assertTrue(activity.isFinishing)
    }
}
