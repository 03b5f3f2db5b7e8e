/*
 * A no-argument callback that puts the voice note recording layout back to its starting state and
 * then has the fragment set up its voice player again.
 */
package app.consultation.details;

import app.databinding.VoiceNoteRecordLayoutBinding;
import app.resources2.DrawableIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PatientInfoResetAction extends Lambda implements Function0 {
    public final VoiceNoteRecordLayoutBinding binding;
    public final AwaitingInformationFragment fragment;

    public PatientInfoResetAction(VoiceNoteRecordLayoutBinding voiceNoteRecordLayoutBinding, AwaitingInformationFragment consultationDetailsFragment) {
        super(0);
        this.binding = voiceNoteRecordLayoutBinding;
        this.fragment = consultationDetailsFragment;
    }

    @Override
    public Object invoke() {
        resetVoiceRecording();
        return Unit.INSTANCE;
    }

    public final void resetVoiceRecording() {
        VoiceNoteRecordLayoutBinding binding = this.binding;
        // Clears the stored waveform segments so the next recording draws from empty; the
        // recording indicator is then shown (0 is VISIBLE) and the play/pause icon set to the
        // pause image but hidden (8 is GONE).
        binding.waveformSegments.clear();
        binding.recordingIndicator.setVisibility(0);
        binding.playPauseIcon.setImageResource(DrawableIds.ic_pause);
        binding.playPauseIcon.setVisibility(8);
        this.fragment.setupVoicePlayer();
    }
}
