/*
 * A two-argument Kotlin function bound to a voice-note view binding.
 */
package app.consultation.details;

import app.databinding.LayoutProblemVoiceNoteRecordBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument callback that forwards a time and a flag to the player visualizer's updateTime.
 */
public final class SeekTimeUpdater extends Lambda implements Function2 {
    public final LayoutProblemVoiceNoteRecordBinding binding;

    public SeekTimeUpdater(LayoutProblemVoiceNoteRecordBinding layoutProblemVoiceNoteRecordBinding) {
        super(2);
        this.binding = layoutProblemVoiceNoteRecordBinding;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object position, Object playing) {
        // The first argument must be a Number (narrowed to long) and the second a Boolean; any
        // other type throws ClassCastException.
        invoke(((Number) position).longValue(), ((Boolean) playing).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Forwards both values unchanged to the player visualizer.
     */
    public final void invoke(long position, boolean playing) {
        this.binding.playerVisualizer.updateTime(position, playing);
    }
}
