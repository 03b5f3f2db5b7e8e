/*
 * A two-argument function object that moves a PlayerVisualizer's time display and seeks the
 * fragment's playbackController to the same position.
 */
package app.consultation.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.audio2.VisualizerAudioPlayer;

import com.alsatix.doctime.utilities.voice_note.audio_player.PlayerVisualizer;

public final class VisualizerSeekAction extends Lambda implements Function2 {
    public final PlayerVisualizer visualizer;
    public final AwaitingInformationFragment fragment;

    public VisualizerSeekAction(PlayerVisualizer playerVisualizer, AwaitingInformationFragment owner) {
        super(2);
        visualizer = playerVisualizer;
        fragment = owner;
    }

    @Override
    public Object invoke(Object seekPosition, Object inProgress) {
        // The generic entry point unboxes its arguments, so anything other than a Number and a
        // Boolean throws ClassCastException.
        invoke(((Number) seekPosition).longValue(), ((Boolean) inProgress).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long seekPosition, boolean inProgress) {
        // The visualizer is updated before the player and is updated even when the fragment holds
        // no player, so the display can move while nothing plays.
        this.visualizer.updateTime(seekPosition, inProgress);
        VisualizerAudioPlayer playbackController = this.fragment.playbackController;
        if (playbackController != null) {
            playbackController.seekTo(seekPosition);
        }
    }
}
