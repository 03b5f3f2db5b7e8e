package app.audio2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import app.resources2.DrawableIds;

/**
 * Controller for managing an ExoPlayer audio player.
 *
 * This class handles the initialization, control, and management of an ExoPlayer instance
 * for audio playback. It also updates a SeekBar to reflect the playback progress.
 */
public final class AudioPlayerController {
    public final Context context;
    /**
     * Null until initializePlayer and again after releasePlayer. Every method checks it before
     * use, so calls made outside that window do nothing.
     */
    public ExoPlayer player;
    public ImageView playPauseIcon; // Reference to the play/pause icon
    public SeekBar seekBar;

    // Handler to periodically update the SeekBar
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every second while a player exists, so the loop stops on its own once player
     * is null. Progress is in whole seconds: a position of 65,400 ms sets progress 65.
     */
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                if (seekBar != null) {
                    // Update SeekBar progress based on the current playback position
                    seekBar.setProgress((int) (player != null
                            ? player.getCurrentPosition() / 1000
                            : 0));
                }
                // Schedule the next update
                handler.postDelayed(this, 1000);
            }
        }
    };


    public AudioPlayerController(Context context) {
        this.context = context;
    }

    /**
     * Handles play/pause button click to toggle the player state.
     */
    public void handlePlayPause() {
        // No player yet, or already released: the click does nothing.
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
                // Change play/pause icon to "play"
                if (playPauseIcon != null) {
                    playPauseIcon.setImageResource(DrawableIds.ic_play);
                }
                handler.removeCallbacks(progressTask); // Stop updating the SeekBar progress
            } else {
                player.play();
                // Change play/pause icon to "pause"
                if (playPauseIcon != null) {
                    playPauseIcon.setImageResource(DrawableIds.ic_pause);
                }
                handler.removeCallbacks(progressTask); // Ensure only one progress task
                handler.post(progressTask);
            }
        }
    }

    /**
     * Handles seek bar interactions to sync with playback progress.
     *
     * @param seekBar The SeekBar to be synchronized with the player.
     */
    public void handleSeek(@androidx.annotation.NonNull SeekBar seekBar) {
        // Seek bar seeking functionality
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            /**
             * Called when the progress of the SeekBar changes.
             * Handles the change in progress if the change is made by the user.
             *
             * @param seekBar  The SeekBar whose progress has changed.
             * @param progress The current progress level.
             * @param fromUser Indicates whether the change was made by the user.
             */
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. The setProgress calls from progressTask also reach this
                // listener and must not seek the player.
                if (fromUser) {
                    // Seek to the new position in the audio player
                    Player audioPlayer = player;
                    if (audioPlayer != null) {
                        // Progress 65 seeks to 65,000 ms. The long literal keeps the product in
                        // long arithmetic.
                        audioPlayer.seekTo(progress * 1000L); // Convert seconds to milliseconds
                    }
                }
            }

            /**
             * Called when a touch interaction with the SeekBar starts.
             *
             * @param seekBar The SeekBar that is being touched.
             */
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            /**
             * Called when a touch interaction with the SeekBar ends.
             *
             * @param seekBar The SeekBar that is no longer being touched.
             */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }


    /**
     * Initializes and starts playing audio from the given URI.
     *
     * @param audioUri   URI of the audio to be played.
     * @param seekBar    SeekBar to update with playback progress.
     * @param totalTime  TextView to display the total duration of the audio.
     * @param ivPlayVoice ImageView for play/pause button to toggle playback state.
     */
    public void initializePlayer(
            @androidx.annotation.NonNull Uri audioUri,
            @androidx.annotation.NonNull SeekBar seekBar,
            @androidx.annotation.NonNull TextView totalTime,
            @androidx.annotation.NonNull ImageView ivPlayVoice
    ) {
        // Save references
        this.seekBar = seekBar;
        this.playPauseIcon = ivPlayVoice;

        // The player is built only once. A later call keeps the first media item and listener, and
        // that listener still holds the first totalTime and seekBar. Only the controller's view
        // fields are rebound.
        if (player == null) {
            player = new SimpleExoPlayer.Builder(context).build();
            MediaItem audioItem = MediaItem.fromUri(audioUri);

            // Set the media item to be played
            player.setMediaItem(audioItem);
            // Prepare the player
            player.prepare();

            // Add a listener for player state changes
            player.addListener(new PlayerListener(player, totalTime, seekBar, this));
        }

        // Start updating the SeekBar progress
        handler.removeCallbacks(progressTask);
        // Progress updates start here even though nothing calls play. They run while paused until
        // pausePlayer or releasePlayer removes them.
        handler.post(progressTask);
    }

    /**
     * Pauses the current playback and updates the play/pause button to "play".
     */
    public void pausePlayer() {
        if (player != null) {
            player.pause();
        }
        // Change play/pause icon to "play"
        if (playPauseIcon != null) {
            playPauseIcon.setImageResource(DrawableIds.ic_play);
        }
        // The icon and the progress loop are reset even when no player exists.
        handler.removeCallbacks(progressTask);
    }

    /**
     * Releases player resources and resets playback controls.
     */
    public void releasePlayer() {
        // The progress loop is stopped first. Nulling player makes later calls no-ops and lets
        // initializePlayer build a new player.
        handler.removeCallbacks(progressTask);
        if (player != null) {
            player.release();

        }
        player = null;
        // Reset play/pause icon to "play"
        if (playPauseIcon != null) {
            playPauseIcon.setImageResource(DrawableIds.ic_play);
        }
    }
}
