/*
 * A zero-argument Kotlin function holding a voice-note view binding. Invoking it shows the pause
 * drawable on the record button and returns Unit, so it can serve as a Function0 callback.
 */
package app.consultation.details;

import app.databinding.LayoutProblemVoiceNoteRecordBinding;
import app.resources2.DrawableIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordPauseIconSetter extends Lambda implements Function0 {
    public final LayoutProblemVoiceNoteRecordBinding binding;

    public RecordPauseIconSetter(LayoutProblemVoiceNoteRecordBinding layoutProblemVoiceNoteRecordBinding) {
        // Arity 0 matches the invoke override.
        super(0);
        this.binding = layoutProblemVoiceNoteRecordBinding;
    }

    public final void applyPauseIcon() {
        this.binding.recordButton.setImageResource(DrawableIds.ic_pause);
    }

    @Override
    public Object invoke() {
        applyPauseIcon();
        return Unit.INSTANCE;
    }
}
