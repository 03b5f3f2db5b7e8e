package app.audio2;

import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import app.resources2.DrawableIds;
import app.util.LocaleFormatter;

/**
 * Bound to one player. On READY it fills the duration views; on ENDED it rewinds and pauses
 * through the controller's current player.
 */
public final class PlayerListener implements Player.Listener {
    private final ExoPlayer player;
    private final TextView totalTime;
    private final SeekBar seekBar;
    private final AudioPlayerController controller;

    public PlayerListener(ExoPlayer player, TextView totalTime, SeekBar seekBar, AudioPlayerController controller) {
        this.player = player;
        this.totalTime = totalTime;
        this.seekBar = seekBar;
        this.controller = controller;
    }

    /**
     * Handles changes in the player's state. This method is invoked when the playback state changes,
     * such as when buffering starts or ends, or when the player is ready to start playback.
     *
     * @param playbackState The new playback state of the player.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        switch (playbackState) {
            case Player.STATE_READY:
                // Retrieve the duration of the media being played
                long duration = player.getDuration();

                // Runs on every READY, including after seeks and buffering. The max is in whole
                // seconds to match progressTask: 185,900 ms gives 185.
                LocaleFormatter formatter = LocaleFormatter.INSTANCE;

                String time=formatter.formatAsTime(duration);
                totalTime.setText (time);

                // Set the maximum progress for the SeekBar based on the media duration
                seekBar.setMax((int) (duration / 1000));
                break;
            case Player.STATE_ENDED:
                // Automatically reset the player when playback ends
                if (controller.player != null) {
                    controller.player.seekTo(0);
                }
                if (controller.player != null) {
                    controller.player.pause();
                }
                // The icon shows play, so the next tap restarts from position 0.
                if (controller.playPauseIcon != null) {
                    controller.playPauseIcon.setImageResource(DrawableIds.ic_play);
                }
                break;
        }
    }

}
