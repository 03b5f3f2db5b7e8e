/*
 * Draws the voice-note waveform by loading amplitude points from the fragment's playback
 * controller and passing them, with the controller's tick duration, to the visualizer. It returns
 * without drawing if the controller, the points or the duration is null.
 */
package app.consultation.details

import app.databinding.ConsultationDetailsBinding

internal class WaveformLoader(private val fragment: AwaitingInformationFragment, private val binding: ConsultationDetailsBinding) {
    suspend operator fun invoke() {
        val controller = fragment.playbackController ?: return
        val points = controller.loadAmps() ?: return
        val tickDuration = fragment.playbackController?.tickDuration ?: return
        binding.problemVoiceNoteRecordLayout.playerVisualizer.setWaveForm(points, tickDuration)
    }
}
