/*
 * A two-argument function object that seeks the fragment's playbackController to a position and
 * then resumes playback only if the second argument is true. For example, (1500, true) seeks to
 * 1500 and resumes, while (1500, false) only seeks.
 */
package app.consultation.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.audio2.VisualizerAudioPlayer;

public final class SeekAndResumeAction extends Lambda implements Function2 {
    public final AwaitingInformationFragment fragment;

    public SeekAndResumeAction(AwaitingInformationFragment owner) {
        super(2);
        fragment = owner;
    }

    @Override
    public Object invoke(Object seekPosition, Object wasPlaying) {
        invoke(((Number) seekPosition).longValue(), ((Boolean) wasPlaying).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long seekPosition, boolean wasPlaying) {
        VisualizerAudioPlayer playbackController = this.fragment.playbackController;
        if (playbackController != null) {
            playbackController.seekTo(seekPosition);
        }
        if (wasPlaying) {
            // The field is read again before resuming, so a null player skips both the seek and
            // the resume without failing.
            VisualizerAudioPlayer resumingController = this.fragment.playbackController;
            if (resumingController != null) {
                resumingController.resume();
            }
        }
    }
}
