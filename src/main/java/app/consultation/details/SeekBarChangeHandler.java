package app.consultation.details;

import android.widget.SeekBar;

import app.audio2.VisualizerAudioPlayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Seek-bar listener that moves voice-note playback to wherever the user drags. Only drag changes
 * are acted on; the start and stop tracking callbacks only check their argument.
 */
public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    public final AwaitingInformationFragment fragment;

    public SeekBarChangeHandler(AwaitingInformationFragment consultationDetailsFragment) {
        this.fragment = consultationDetailsFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Progress set from code arrives with fromUser false, so playback-driven bar updates never
        // seek back into the player.
        if (fromUser) {
            VisualizerAudioPlayer voicePlaybackController = this.fragment.playbackController;
            // With no player attached, a drag is ignored.
            if (voicePlaybackController != null) {
                // The progress value is passed through unchanged, so the seek bar's range must use
                // the same units as the player's positions.
                voicePlaybackController.seekTo(progress);
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
