// Stand-in for Android-Wave-Recorder (served from JitPack only, not here): the recording's format, the library's defaults.
package com.github.squti.androidwaverecorder

import android.media.AudioFormat

class WaveConfig(
    var sampleRate: Int = 16000,
    var channels: Int = AudioFormat.CHANNEL_IN_MONO,
    var audioEncoding: Int = AudioFormat.ENCODING_PCM_16BIT
)
