/*
 * A Kotlin Function0 that holds a voice-note view binding. Each invoke puts the play drawable on
 * the playback button and returns Unit, so it can serve as a no-argument callback.
 */
package app.consultation.details;

import app.databinding.LayoutProblemVoiceNoteRecordBinding;
import app.resources2.DrawableIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaybackPlayIconSetter extends Lambda implements Function0 {
    public final LayoutProblemVoiceNoteRecordBinding binding;

    public PlaybackPlayIconSetter(LayoutProblemVoiceNoteRecordBinding layoutProblemVoiceNoteRecordBinding) {
        // Arity 0 matches the invoke override.
        super(0);
        this.binding = layoutProblemVoiceNoteRecordBinding;
    }

    public final void applyPlayIcon() {
        this.binding.playbackButton.setImageResource(DrawableIds.ic_play);
    }

    @Override
    public Object invoke() {
        applyPlayIcon();
        return Unit.INSTANCE;
    }
}
