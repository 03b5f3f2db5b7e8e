package app.ui

import app.audio.recorder.AudioRecorder
import app.consultation.details.AwaitingInformationFragment
import app.databinding.LayoutProblemVoiceNoteRecordBinding
import app.util.LocaleFormatter

/**
 * On the UI thread, one amplitude the recorder heard: it joins the recorder's visualizer and the
 * recording's time shows beside it; at the recording's maximum the recorder stops (onMaxReached).
 */
class UiThreadRunnable(
    private val fragment: AwaitingInformationFragment,
    private val binding: LayoutProblemVoiceNoteRecordBinding,
    private val amplitude: Int,
    private val recorder: AudioRecorder
) : Runnable {
    override fun run() {
        if (!fragment.isAdded || !recorder.isRecording) return
        binding.recorderVisualizer.addAmp(amplitude, recorder.getTickDuration())
        binding.recordTimeLabel.text = LocaleFormatter.formatAsTime(recorder.currentTime)
        if (recorder.currentTime >= 60_500L) recorder.stopRecording()
    }
}
