/*
 * Lets a WebView page play the spoken name of one rune. playPronunciation, which JavaScript can
 * call, plays a cached MP3 from app storage if one exists. Otherwise it first downloads the file
 * on the IO dispatcher of the given lifecycle's coroutine scope, then calls playRuneName on the
 * main thread. One MediaPlayer serves every tap, and two flags record whether it is still
 * preparing or already prepared, so the data source is set and prepared only once. The player is
 * stopped and released when the lifecycle reaches ON_DESTROY.
 */
package com.zennetro.runicformulas.bookofrunes.jsinterface

import android.content.Context
import android.media.MediaPlayer
import android.webkit.JavascriptInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.coroutineScope
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.toast
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioInterface(internal val context: Context,
                     private val runeId: Int,
                     private val lifecycle: Lifecycle
) {
    /**
     * True only after the prepared listener fires; from then on, a tap just calls start again.
     */
    private var isMediaPlayerPrepared = false
    /** Set once prepareAsync is called, so a tap during the preparation leaves it to start. */
    private var isMediaPlayerPreparing = false
    /**
     * The remote file name and the local cache name both come from runeId; the host is a setting.
     */
    private val url = URL("${audioHost(context)}/runes/pronouns/$runeId.mp3")
    /**
     * Whether this file exists is the only test for downloading, so any file left under this name
     * is played as it is.
     */
    internal val voiceFile = File(context.filesDir, "$runeId.mp3")
    private val mediaPlayer = MediaPlayer()

    init {
        // Stopping and releasing on ON_DESTROY ends the player's native resources together with
        // the owner's lifecycle.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                mediaPlayer.stop()
                mediaPlayer.release()
            }
        })
    }

    @JavascriptInterface
    fun playPronunciation() {
        if (voiceFile.exists()) {
            // Already downloaded from server
            playRuneName()
        } else {
            // Download from server
            lifecycle.coroutineScope.launch(Dispatchers.IO) {
                // Toasts need the main thread, while the launched block runs on IO.
                withContext(Dispatchers.Main) {
                    context.toast(context.getString(R.string.downloading))
                }

                try {
                    // The whole response is read into memory before the file is opened, so a
                    // failed fetch writes nothing.
                    val bytes = url.readBytes()
                    FileOutputStream(voiceFile).use { 
                        it.write(bytes)
                        it.flush()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        context.toast(context.getString(R.string.error_download_voice))
                    }
                    // If download fails, delete the incomplete file (if possible)
                    try {
                        // Removing what a failed write may have left makes the next tap try the
                        // download again.
                        voiceFile.delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } finally {
                    // This runs after both success and failure, and playback starts only if the
                    // file is present.
                    withContext(Dispatchers.Main) {
                        if (voiceFile.exists()) {
                            playRuneName()
                        }
                    }
                }
            }
        }
    }

    internal fun playRuneName() {
        try {
            // A tap while the clip is playing does nothing.
            if (!mediaPlayer.isPlaying) {
                if (isMediaPlayerPrepared) {
                    mediaPlayer.start()
                } else if (!isMediaPlayerPreparing) {
                    // First time only
                    mediaPlayer.setDataSource(voiceFile.path)
                    mediaPlayer.setOnPreparedListener {
                        isMediaPlayerPrepared = true
                        mediaPlayer.start()
                    }
                    // Preparation is asynchronous, and the listener above starts playback when it
                    // is ready.
                    mediaPlayer.prepareAsync()
                    isMediaPlayerPreparing = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            context.toast(context.getString(R.string.error_play_voice))
        }
    }

    companion object {
        const val SETTINGS = "settings"
        const val AUDIO_HOST = "audio_host"

        /** The host the pronunciations come from: the AUDIO_HOST setting, else the public one. */
        fun audioHost(context: Context): String =
            context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(AUDIO_HOST, null)
                ?: "https://audio-host.example"
    }
}
