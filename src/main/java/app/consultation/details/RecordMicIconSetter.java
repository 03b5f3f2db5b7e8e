/*
 * A Kotlin Function0 over a voice-note view binding that restores the microphone drawable on the
 * record button and returns Unit when invoked.
 */
package app.consultation.details;

import app.databinding.LayoutProblemVoiceNoteRecordBinding;
import app.resources2.DrawableIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordMicIconSetter extends Lambda implements Function0 {
    public final LayoutProblemVoiceNoteRecordBinding binding;

    public RecordMicIconSetter(LayoutProblemVoiceNoteRecordBinding layoutProblemVoiceNoteRecordBinding) {
        // Arity 0 matches the invoke override.
        super(0);
        this.binding = layoutProblemVoiceNoteRecordBinding;
    }

    public final void applyMicIcon() {
        this.binding.recordButton.setImageResource(DrawableIds.ic_mic);
    }

    @Override
    public Object invoke() {
        applyMicIcon();
        return Unit.INSTANCE;
    }
}
