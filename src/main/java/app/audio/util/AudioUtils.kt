package app.audio.util

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.FileDataSource
import java.io.File

/** One instance per process, made by [creator] from the first caller's argument. */
open class SingletonHolder<T, A>(private val creator: (A) -> T) {
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T = instance ?: synchronized(this) { instance ?: creator(arg).also { instance = it } }
}

/** The problem's voice note: the recorder writes it, the players read it. */
val Context.recordFile: File get() = File(cacheDir, "voice_note.wav")

/** A player source reading this local file. */
fun File.toMediaSource(): MediaSource =
    ProgressiveMediaSource.Factory(FileDataSource.Factory()).createMediaSource(MediaItem.fromUri(Uri.fromFile(this)))
