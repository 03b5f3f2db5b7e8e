/*
 * Plays the recorded file through ExoPlayer and forwards playback events to callbacks the caller
 * sets. While the player is playing, a flow that ticks every 20 ms on the main thread pushes
 * position updates through onProgress. init must create the player, which needs the file to exist,
 * before pause, resume, seekTo or togglePlay touch the lateinit player. Separately, loadAmps reads
 * the same file on the IO dispatcher and turns it into one peak value per buffer-sized chunk.
 */
package app.audio2

import android.content.Context
import android.util.Log
import app.audio.recorder.AudioRecorder
import app.audio.util.SingletonHolder
import app.audio.util.recordFile
import app.audio.util.toMediaSource
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

class VisualizerAudioPlayer private constructor(context: Context) : Player.Listener {
    companion object : SingletonHolder<VisualizerAudioPlayer, Context>(::VisualizerAudioPlayer) {
        private val TAG = VisualizerAudioPlayer::class.simpleName
    }

    /**
     * Receives the position in milliseconds and the player's playWhenReady flag.
     */
    var onProgress: ((Long, Boolean) -> Unit)? = null
    var onStart: (() -> Unit)? = null
    var onStop: (() -> Unit)? = null
    var onPause: (() -> Unit)? = null
    var onResume: (() -> Unit)? = null
    /**
     * Called with player.duration each time the player reaches STATE_READY, which includes the
     * re-prepare after playback ends.
     */
    var total: ((Long) -> Unit)? = null

    private val appContext = context.applicationContext
    val tickDuration = AudioRecorder.getInstance(appContext).getTickDuration()

    private val scope = CoroutineScope(Dispatchers.Main)
    private var playbackJob: Job? = null
    /**
     * A cold flow that emits at once and then every 20 ms without end, so it stops only when the
     * collecting job is cancelled.
     */
    private val positionFlow = flow {
        emit(Unit)
        while (true) {
            delay(20)
            emit(Unit)
        }
    }
    private val recordFile = context.recordFile

    val bufferSize = AudioRecorder.getInstance(context).getBufferSize()


    private lateinit var player: ExoPlayer

    /**
     * Reads the bytes as little-endian 16-bit samples and returns the largest signed value, so
     * negative peaks never count and an odd trailing byte is dropped. For example, bytes 0x10 0x00
     * give the sample 16, and an empty array gives 0.
     */
    private fun calculateAmplitude(bs: ByteArray): Int {
        val arr = ShortArray(bs.size / 2)
        ByteBuffer.wrap(bs).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(arr)
        return arr.maxOrNull()?.toInt() ?: 0
    }

    fun init(): VisualizerAudioPlayer {
        // If the file is missing, no player is built, so the playback methods must not be called
        // afterwards.
        if (!File(recordFile.toString()).exists()) return this

        // Releases any earlier player so that calling init again replaces it instead of leaving a
        // second one running.
        if (::player.isInitialized) player.release()

        player = SimpleExoPlayer.Builder(appContext).build()
        val mediaSource = recordFile.toMediaSource()
        player.setMediaSource(mediaSource)
        player.prepare()
        player.addListener(this)

        return this
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

        if (isPlaying) {
            // Cancels any earlier ticker so only one collector reports positions at a time.
            playbackJob?.cancel()
            playbackJob = scope.launch {
                positionFlow.collect {
                    reportPosition()
                }
            }

            onStart?.invoke()
        } else {
            // Stops the ticks; pause() reports the final position on its own.
            playbackJob?.cancel()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_READY -> {
                total?.invoke(player.duration)
            }
            // Reports the duration as the final position, then prepares, pauses and seeks to 0 so
            // the next resume plays again from the start.
            Player.STATE_ENDED -> {
                // report a 100% progress
                dispatchProgress(player.duration)
                onStop?.invoke()

                // rewind to the start, paused
                player.prepare()
                player.pause()
                player.seekTo(0)
            }
            else -> { }
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        Log.e(TAG, error.toString(), error)
    }

    fun pause() {
        player.pause()
        reportPosition()
        onPause?.invoke()
    }

    fun release() {
        playbackJob?.cancel()
        player.release()
        onProgress = null
        onStart = null
        onStop = null
        onPause = null
        onResume = null
    }

    fun resume() {
        player.play()
        reportPosition()
        onResume?.invoke()
    }

    fun seekTo(l: Long) {
        player.seekTo(l)
    }

    fun togglePlay() {
        if (!player.isPlaying) resume() else pause()
    }

    private fun reportPosition() {
        val position = player.currentPosition
        dispatchProgress(position)
    }

    private fun dispatchProgress(position: Long) {
        // Uses playWhenReady rather than isPlaying, so the flag stays true while the player is
        // buffering.
        onProgress?.invoke(position, player.playWhenReady)
    }


    suspend fun loadAmps(): List<Int> {
        return withContext(Dispatchers.IO) {
            val arr = mutableListOf<Int>()
            val bufferSize = bufferSize
            val bs = ByteArray(bufferSize)
            val f = File(recordFile.toString())
            if (!f.exists()) return@withContext emptyList<Int>()
            FileInputStream(f).use { input ->
                // skip the 44-byte file header
                input.skip(44)
                var count = input.read(bs)
                while (count > 0) {
                    // copyOf(count) limits a short final read to the bytes actually read; with a
                    // bufferSize of 4096 and 1000 bytes left, the last chunk yields 500 samples.
                    arr.add(calculateAmplitude(bs.copyOf(count)))
                    count = input.read(bs)
                }
            }
            arr
        }
    }
}
