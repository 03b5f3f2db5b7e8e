// Stand-in for Android-Wave-Recorder (served from JitPack only, not here): records PCM from the microphone's
// AudioRecord into a WAV file, as the library does; pausing skips the microphone's input, and the header is written
// on pausing and stopping, so that the recording so far can be played.
package com.github.squti.androidwaverecorder

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

class WaveRecorder(private val filePath: String) {
    private var waveConfig = WaveConfig()
    private var onAmplitude: ((Int) -> Unit)? = null
    @Volatile private var recording = false
    @Volatile private var paused = false
    private var thread: Thread? = null
    private var out: RandomAccessFile? = null
    private val lock = Any()

    fun setWaveConfig(config: WaveConfig) {
        waveConfig = config
    }

    fun setOnAmplitudeListener(listener: ((Int) -> Unit)?) {
        onAmplitude = listener
    }

    @SuppressLint("MissingPermission")
    fun startRecording() {
        val config = waveConfig
        val size = AudioRecord.getMinBufferSize(config.sampleRate, config.channels, config.audioEncoding)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, config.sampleRate, config.channels, config.audioEncoding, size)
        val bytesPerSecond = config.sampleRate * channelCount(config) * bitsPerSample(config) / 8
        recording = true
        paused = false
        record.startRecording()
        val file = RandomAccessFile(filePath, "rw").also { out = it }
        file.setLength(0)
        file.write(ByteArray(44))
        thread = Thread {
            file.use { out ->
                val buffer = ByteArray(size)
                val start = System.currentTimeMillis()
                var read = 0L
                while (recording) {
                    val n = record.read(buffer, 0, size)
                    if (n <= 0) break
                    read += n
                    val written = synchronized(lock) { if (!paused) out.write(buffer, 0, n); !paused }
                    if (written) onAmplitude?.invoke(amplitude(buffer, n))
                    // a read returns what the microphone took in meanwhile: never ahead of real time
                    val ahead = read * 1000 / bytesPerSecond - (System.currentTimeMillis() - start)
                    if (ahead > 0) Thread.sleep(ahead)
                }
                record.stop()
                record.release()
                synchronized(lock) {
                    writeHeader(out, config)
                    this.out = null
                }
            }
        }.apply { start() }
    }

    /**
     * The library only sets its paused flag here and writes the header once, on stop; this stub
     * also rewrites the header at each pause.
     */
    fun pauseRecording() {
        synchronized(lock) {
            paused = true
            out?.let { writeHeader(it, waveConfig) }
        }
    }

    fun resumeRecording() {
        paused = false
    }

    fun stopRecording() {
        recording = false
        thread?.join()
        thread = null
    }

    private fun amplitude(buffer: ByteArray, n: Int): Int {
        val samples = ByteBuffer.wrap(buffer, 0, n and 1.inv()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        var max = 0
        while (samples.hasRemaining()) max = maxOf(max, Math.abs(samples.get().toInt()))
        return max
    }

    private fun channelCount(config: WaveConfig) = if (config.channels == AudioFormat.CHANNEL_IN_MONO) 1 else 2

    private fun bitsPerSample(config: WaveConfig) = if (config.audioEncoding == AudioFormat.ENCODING_PCM_8BIT) 8 else 16

    private fun writeHeader(out: RandomAccessFile, config: WaveConfig) {
        val dataSize = (out.length() - 44).toInt()
        val channels = channelCount(config)
        val bits = bitsPerSample(config)
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort()).putInt(config.sampleRate)
        header.putInt(config.sampleRate * channels * bits / 8).putShort((channels * bits / 8).toShort()).putShort(bits.toShort())
        header.put("data".toByteArray()).putInt(dataSize)
        out.seek(0)
        out.write(header.array())
        out.seek(out.length())
    }
}
