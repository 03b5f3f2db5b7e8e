/*
 * A zero-argument Kotlin function object that pauses the fragment's playbackController when
 * invoked and returns Unit.
 */
package app.consultation.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.audio2.VisualizerAudioPlayer;

public final class PausePlayerAction extends Lambda implements Function0 {
    public final AwaitingInformationFragment fragment;

    public PausePlayerAction(AwaitingInformationFragment owner) {
        super(0);
        fragment = owner;
    }

    @Override
    public Object invoke() {
        pausePlayback();
        return Unit.INSTANCE;
    }

    /**
     * playbackController is read at call time, so the pause applies to whichever player the
     * fragment holds at that moment. When it holds none, the call does nothing.
     */
    public final void pausePlayback() {
        VisualizerAudioPlayer playbackController = this.fragment.playbackController;
        if (playbackController != null) {
            playbackController.pause();
        }
    }
}
