/*
 * A zero-argument Kotlin function built around a voice-note view binding. Calling invoke sets the
 * play drawable on the playback button and returns Unit, which lets it stand in any Function0
 * callback position.
 */
package app.consultation.details;

import app.databinding.LayoutProblemVoiceNoteRecordBinding;
import app.resources2.DrawableIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaybackPlayIconSetterAlt extends Lambda implements Function0 {
    public final LayoutProblemVoiceNoteRecordBinding binding;

    public PlaybackPlayIconSetterAlt(LayoutProblemVoiceNoteRecordBinding layoutProblemVoiceNoteRecordBinding) {
        // This declares arity 0 for the invoke override.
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
