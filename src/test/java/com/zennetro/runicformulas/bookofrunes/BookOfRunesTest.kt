/*
 * Robolectric tests drive the rune book: the grid of rune tiles that launch a description page, a
 * rune page filled from databases copied on first open, pronunciation audio fetched over HTTP, the
 * how-to-use page, and the dialog for runes outside the twenty-four. Each test builds its
 * activities with Robolectric and reads the screen through the helpers shared by these test files
 * (shown, texts, find, layOutTall, waitFor). openPage is the common way into a rune's page, and
 * the pronunciation test reuses it for every rune it plays. That test also starts a local HTTP
 * server and points the app's audio host setting at it before any page opens.
 */
package com.zennetro.runicformulas.bookofrunes

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.RunesHelper
import com.zennetro.runicformulas.bindrunes.fragments.show.ShowFragment
import com.zennetro.runicformulas.bindrunes.unknown_runes.ShowSolRuneDialog
import com.zennetro.runicformulas.bindrunes.unknown_runes.UnknownRunesIds
import com.zennetro.runicformulas.bookofrunes.data.RunesDBUpdateHelper
import com.zennetro.runicformulas.bookofrunes.jsinterface.AudioInterface
import com.zennetro.runicformulas.bookofrunes.view.fragment.RuneDataFragment
import com.zennetro.runicformulas.databinding.ActivityRunesDescriptionBinding
import com.zennetro.runicformulas.find
import com.zennetro.runicformulas.layOutTall
import com.zennetro.runicformulas.mainList
import com.zennetro.runicformulas.resetDatabases
import com.zennetro.runicformulas.shown
import com.zennetro.runicformulas.start.MainActivity
import com.zennetro.runicformulas.start.MainCategoryType
import com.zennetro.runicformulas.start.MainRepository
import com.zennetro.runicformulas.texts
import com.zennetro.runicformulas.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class BookOfRunesTest {
    /**
     * Every test starts from the state resetDatabases leaves. The rune page test depends on this,
     * because it expects a database update to be needed before its first page opens.
     */
    @Before
    fun reset() = resetDatabases()

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The page is launched with the same intent getLaunchRuneDescriptionIntent builds for the app.
     * The wait for a non-empty adapter comes before layOutTall, so the laid-out list has child
     * rows to find and click.
     */
    private fun openPage(runeId: Int): Pair<RuneDescriptionActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(RuneDescriptionActivity::class.java,
            RuneDescriptionActivity.getLaunchRuneDescriptionIntent(context, runeId)).setup().get()
        activity.shown<RuneDataFragment>()
        val rows = activity.findViewById<RecyclerView>(R.id.rdRuneDataRecycler)
        waitFor { rows.adapter!!.itemCount > 0 }
        layOutTall(rows)
        return activity to rows
    }

    @Test
    fun bookShowsTheRunesInThreeGroupsOfEightAndEachOpensItsPage() {
        val activity = Robolectric.buildActivity(BookOfRunesActivity::class.java).setup().get()
        val binding = ActivityRunesDescriptionBinding.bind(activity.findViewById(R.id.gridDescription))
        val groups = listOf(binding.borFreyjaContainer, binding.borHeimdallrContainer, binding.borTyrContainer)
        val names = RunesHelper.getRunesNamesArray(activity)
        groups.forEachIndexed { group, container ->
            assertEquals(8, container.childCount)
            for (i in 0 until 8) {
                val index = group * 8 + i
                assertEquals(names[index], texts(container.getChildAt(i)).single())
                container.getChildAt(i).performClick()
                // nextStartedActivity takes the latest started intent off the queue, so each click
                // is checked against its own launch.
                val opened = shadowOf(activity).nextStartedActivity
                assertEquals(RuneDescriptionActivity::class.java.name, opened.component!!.className)
                // The extras are compared as strings because Bundle does not override equals.
                assertEquals(RuneDescriptionActivity.getLaunchRuneDescriptionIntent(activity, index + 1).extras.toString(), opened.extras.toString())
            }
        }
    }

    @Test
    fun runePageCopiesTheDatabasesThenShowsTheRuneAndABindruneExampleOpensOnTop() {
        // The check flips from true to false around the first openPage, which shows that opening a
        // rune page copies the databases. Rune id 1 is then expected to be Fehu with the keyword
        // Wealth.
        assertTrue(RunesDBUpdateHelper.isUpdateNeeded(context))
        val (activity, rows) = openPage(1)
        assertFalse(RunesDBUpdateHelper.isUpdateNeeded(context))
        val page = activity.shown<RuneDataFragment>()
        assertEquals("Fehu", page.requireView().findViewById<TextView>(R.id.rdTitle).text)
        assertTrue("Wealth" in texts(rows))

        // The bindrune examples list is nested inside the page's rows and needs its own layout
        // before its first child exists to click. The click is expected to put ShowFragment on
        // top, and Back to return to RuneDataFragment.
        val examples = find(rows) { it.id == R.id.brExamplesRecycler } as RecyclerView
        layOutTall(examples)
        assertTrue("Money flow" in texts(examples))
        examples.getChildAt(0).performClick()
        val show = activity.shown<ShowFragment>()
        assertEquals("Money flow", show.getBindrune()!!.title)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.shown<RuneDataFragment>()
    }

    @Test
    fun pronunciationIsDownloadedOnceAndPlayedAndAFailedDownloadLeavesNoFile() {
        val requests = mutableListOf<String>()
        // Port 0 lets the OS pick a free port, which is read back from server.address. Every
        // request path is recorded. Only a path ending in /1.mp3 gets a 200 with a body. Any other
        // path gets a 404 with length -1, which in the JDK server means no body.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/runes/pronouns/") { exchange ->
                requests += exchange.requestURI.path
                val body = "mp3 of rune".toByteArray()
                val found = exchange.requestURI.path.endsWith("/1.mp3")
                exchange.sendResponseHeaders(if (found) 200 else 404, if (found) body.size.toLong() else -1)
                if (found) exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        try {
            // commit writes the preference synchronously, so the audio host is in place before the
            // first page reads it.
            context.getSharedPreferences(AudioInterface.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(AudioInterface.AUDIO_HOST, "http://127.0.0.1:${server.address.port}").commit()
            val players = mutableListOf<MediaPlayer>()
            // The listener collects every MediaPlayer the app creates, so later asserts can count
            // players and check the newest one.
            ShadowMediaPlayer.setCreateListener { player, shadow ->
                // a released player fails as on a device
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
                players += player
            }
            // Media info with a 1000 ms duration is registered for the file paths of runes 1 to 3
            // in filesDir. These are the paths the app is expected to play.
            for (rune in 1..3) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(File(context.filesDir, "$rune.mp3").path), ShadowMediaPlayer.MediaInfo(1000, 0))

            // There are two local overloads. One clicks the play button inside an already laid-out
            // list. The other first opens the rune's page and returns its activity and rows.
            fun pronounce(rows: RecyclerView) = find(rows) { v -> v.id == R.id.pronouncePlayButton }!!.performClick()
            fun pronounce(rune: Int) = openPage(rune).also { pronounce(it.second) }

            val (activity, rows) = pronounce(1)
            waitFor { players.isNotEmpty() && players.last().isPlaying }
            // Rune 1 had no local file, so it is downloaded once into filesDir with the server's
            // body and then played.
            assertEquals("mp3 of rune", File(context.filesDir, "1.mp3").readText())
            assertEquals(listOf("/runes/pronouns/1.mp3"), requests)
            // the player outlives the page's view: a bindrune example opened and closed leaves it working
            (find(rows) { it.id == R.id.brExamplesRecycler } as RecyclerView).also { layOutTall(it) }.getChildAt(0).performClick()
            activity.shown<ShowFragment>()
            activity.onBackPressedDispatcher.onBackPressed()
            // After Back, the page's list is a new view, so it is waited on and laid out again
            // before its play button is looked up.
            val again = activity.shown<RuneDataFragment>().requireView().findViewById<RecyclerView>(R.id.rdRuneDataRecycler)
            waitFor { again.adapter!!.itemCount > 0 }
            layOutTall(again)
            pronounce(again)
            // Playing again after the example screen must raise no play error. players.single()
            // shows no second player was made and the first one plays.
            assertFalse(ShadowToast.showedToast(context.getString(R.string.error_play_voice)))
            assertTrue(players.single().isPlaying)

            // With 2.mp3 already present, rune 2 plays from the file without a request, so the
            // request count stays at 1 while a second player appears.
            File(context.filesDir, "2.mp3").writeText("already here")
            pronounce(2)
            waitFor { players.size == 2 && players.last().isPlaying }
            assertEquals(1, requests.size)

            // Rune 3 gets a 404. The download error toast shows, the request count reaches 2, no
            // 3.mp3 is left behind, and the newest player is not playing.
            pronounce(3)
            waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.error_download_voice) }
            waitFor { requests.size == 2 }
            assertFalse(File(context.filesDir, "3.mp3").exists())
            assertFalse(players.last().isPlaying)
        } finally {
            // Stopping in finally releases the port even when an assert fails.
            server.stop(0)
        }
    }

    @Test
    fun howToUseTileOpensTheAboutPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = mainList(main)
        // The tile is found by its category type, not a fixed position. The intent it starts is
        // handed to a new RuneDescriptionActivity.
        val position = MainRepository.getMainCategories(main).indexOfFirst { it.type == MainCategoryType.HOW_TO_USE }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val about = Robolectric.buildActivity(RuneDescriptionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val page = shadowOf(about.findViewById<WebView>(R.id.webView)).lastLoadedUrl.removePrefix("file:///android_asset/")
        assertTrue(about.assets.open(page).bufferedReader().readText().contains("rune", ignoreCase = true))
    }

    @Test
    fun runesOutsideTheTwentyFourShowTheirNameAndCloseWithTheButton() {
        val activity = Robolectric.buildActivity(BookOfRunesActivity::class.java).setup().get()
        // check opens a dialog, checks the title and the fixed message fields, then clicks the
        // positive button. It idles the main looper so the dismissal is processed before isShowing
        // is read.
        fun check(name: String, open: () -> Unit) {
            open()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(name, dialog.findViewById<TextView>(R.id.unknownRuneTitle)!!.text)
            assertEquals(activity.getString(R.string.unknown_rune_message), dialog.findViewById<TextView>(R.id.unknownRuneKeywords)!!.text)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertFalse(dialog.isShowing)
        }
        // The negative ids -3 and -8 are expected to name Gar and Ear, and the sól dialog is built
        // directly.
        check("Gar") { UnknownRunesIds.openUnknownRuneDialog(activity, -3) }
        check("Ear") { UnknownRunesIds.openUnknownRuneDialog(activity, -8) }
        check("Icelandic sól") { ShowSolRuneDialog(activity) }
    }
}
