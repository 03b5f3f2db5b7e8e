/*
 * A zero-argument Kotlin function that resets the recording controls of a voice-note binding. It
 * clears the recorder visualizer and then shows the microphone drawable again on the record
 * button.
 */
package app.consultation.details;

import app.databinding.LayoutProblemVoiceNoteRecordBinding;
import app.resources2.DrawableIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetMicStateSetter extends Lambda implements Function0 {
    public final LayoutProblemVoiceNoteRecordBinding binding;

    public ResetMicStateSetter(LayoutProblemVoiceNoteRecordBinding layoutProblemVoiceNoteRecordBinding) {
        super(0);
        this.binding = layoutProblemVoiceNoteRecordBinding;
    }

    public final void resetMicState() {
        // The visualizer is cleared first, so the mic icon returns on an empty display.
        this.binding.recorderVisualizer.clear();
        this.binding.recordButton.setImageResource(DrawableIds.ic_mic);
    }

    @Override
    public Object invoke() {
        resetMicState();
        return Unit.INSTANCE;
    }
}
