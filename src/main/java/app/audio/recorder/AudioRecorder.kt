/*
 * Wraps a WaveRecorder that writes to the app's record file in a start, pause, resume and stop
 * state machine, and tracks elapsed recording time across pauses. init must run before any call
 * that touches the recorder. Each transition first updates the recording and paused flags, then
 * fires its optional callback. Elapsed time is added to accumulatedTime on each pause and stop,
 * while segmentStartTime marks when the running segment began.
 */
package app.audio.recorder

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import com.github.squti.androidwaverecorder.WaveConfig
import com.github.squti.androidwaverecorder.WaveRecorder
import app.audio.util.SingletonHolder
import app.audio.util.recordFile

class AudioRecorder private constructor(context: Context) {

    /**
     * Each callback fires after its state change, and a stop fires either onStop or onMaxReached,
     * never both.
     */
    var onStart: (() -> Unit)? = null
    var onStop: (() -> Unit)? = null
    var onPause: (() -> Unit)? = null
    var onResume: (() -> Unit)? = null
    var onMaxReached: (() -> Unit)? = null
    private var onAmplitude: ((amp: Int) -> Unit)? = null
    /**
     * Milliseconds from completed segments; only startRecording resets it, so it keeps its last
     * total after a stop.
     */
    var accumulatedTime = 0L
    /**
     * Wall-clock start of the running segment, meaningful only while recording and not paused.
     */
    private var segmentStartTime = 0L

    private val waveConfig = WaveConfig()
    private val appContext = context.applicationContext
    private lateinit var recorder: WaveRecorder


    private var recording: Boolean = false
    private var paused: Boolean = false
    private var maxReached: Boolean = false

    /**
     * Creates a new WaveRecorder on every call and returns this so calls can be chained.
     */
    fun init(): AudioRecorder {
        val file = appContext.recordFile.toString()
        recorder = WaveRecorder(file)
        recorder.setWaveConfig(waveConfig)
        return this
    }

    fun pauseRecording() {
        if (recording && !paused) {
            // Adds the segment to the total before pausing, so currentTime stays frozen while
            // paused.
            accumulatedTime += System.currentTimeMillis() - segmentStartTime
            recorder.pauseRecording()
            paused = true
            onPause?.invoke()
        }
    }

    fun resumeRecording() {
        if (recording && paused) {
            segmentStartTime = System.currentTimeMillis()
            recorder.resumeRecording()
            paused = false
            onResume?.invoke()
        }
    }

    /**
     * Needs init first, because recorder is lateinit and would throw here.
     */
    fun setOnAmpListener(listener: ((amp: Int) -> Unit)?) {
        recorder.setOnAmplitudeListener(listener)
        onAmplitude = listener
    }

    fun startRecording() {
        if (!recording) {
            accumulatedTime = 0L
            segmentStartTime = System.currentTimeMillis()
            recorder.startRecording()
            recording = true
            paused = false
            onStart?.invoke()
        }
    }

    fun stopRecording() {
        if (recording) {
            // A paused recording was already added by pauseRecording, so adding it again would
            // count the pause as recorded time.
            if (!paused) {
                accumulatedTime += System.currentTimeMillis() - segmentStartTime
            }
            // The running segment is already banked above, so accumulatedTime holds the full length.
            val finalTime = accumulatedTime
            recorder.stopRecording()
            recording = false
            paused = false

            // Recordings of about one minute or longer count as having reached the limit
            if (finalTime >= 60_499L) {
                maxReached = true
                onMaxReached?.invoke()
            } else {
                onStop?.invoke()
            }
        }
    }

    /**
     * Never stops a recording; it only cycles through start, pause and resume.
     */
    fun toggleRecording() {
        if (!recording) {
            startRecording()
        } else if (paused) {
            resumeRecording()
        } else {
            pauseRecording()
        }
    }

    val isMaxReached get() = maxReached
    /**
     * Returns 0 once stopped, even though accumulatedTime still holds the last total.
     */
    val currentTime get() = when {
        recording -> if (paused) accumulatedTime else accumulatedTime + (System.currentTimeMillis() - segmentStartTime)
        else -> 0L
    }

    val isPaused get() = paused
    val isRecording get() = recording

    fun getBufferSize(): Int = AudioRecord.getMinBufferSize(
        waveConfig.sampleRate, waveConfig.channels, waveConfig.audioEncoding
    )

    // Milliseconds of audio that fill one minimum-size buffer
    fun getTickDuration(): Int {
        // For example, a 3584-byte buffer at 16000 Hz, 16-bit mono gives 3584000 / (16000 * 16 * 1
        // / 8) = 3584000 / 32000 = 112 ms.
        val duration = getBufferSize().toDouble() * 1000
        val bytesPerSample = when (waveConfig.audioEncoding) {
            AudioFormat.ENCODING_PCM_8BIT -> 8
            AudioFormat.ENCODING_PCM_16BIT -> 16
            else -> 16
        }
        // Any channel mask other than mono counts as two channels.
        val channels = if (waveConfig.channels == AudioFormat.CHANNEL_IN_MONO) 1 else 2

        return (duration / (waveConfig.sampleRate * bytesPerSample * channels / 8)).toInt()
    }

    companion object : SingletonHolder<AudioRecorder, Context>(::AudioRecorder)
}
