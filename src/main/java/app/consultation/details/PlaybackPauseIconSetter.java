/*
 * A Kotlin zero-argument function that captures a voice-note view binding and, when invoked, shows
 * the pause drawable on its playback button. It returns Unit, so it can be passed wherever a
 * Function0 callback is expected.
 */
package app.consultation.details;

import app.databinding.LayoutProblemVoiceNoteRecordBinding;
import app.resources2.DrawableIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaybackPauseIconSetter extends Lambda implements Function0 {
    public final LayoutProblemVoiceNoteRecordBinding binding;

    public PlaybackPauseIconSetter(LayoutProblemVoiceNoteRecordBinding layoutProblemVoiceNoteRecordBinding) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.binding = layoutProblemVoiceNoteRecordBinding;
    }

    public final void applyPauseIcon() {
        this.binding.playbackButton.setImageResource(DrawableIds.ic_pause);
    }

    @Override
    public Object invoke() {
        applyPauseIcon();
        return Unit.INSTANCE;
    }
}
