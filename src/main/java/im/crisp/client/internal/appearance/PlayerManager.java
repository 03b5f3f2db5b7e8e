/*
 * Wraps one ExoPlayer in a process-wide singleton that plays a single audio URI at a time and
 * reports its progress to one weakly held PlayerListener. play2 and pause2 drive the player. The
 * inner Player.Listener turns state and playing changes into PlayerListener callbacks, each handed
 * to Crisp.post. While audio plays, a TimerTask on the shared timer posts the position every 200
 * ms. release2 tears everything down, and the next getInstance call builds a fresh player.
 */
package im.crisp.client.internal.appearance;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import im.crisp.client.Crisp;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public final class PlayerManager {

    // region Class variables

    /**
     * Time interval (in ms) to notify the manager listener of new position updates.
     */
    private static final int UPDATE_INTERVAL_MS = 200;

    /**
     * Replaced by getInstance whenever it is null or release2 has nulled its player.
     */
    private static PlayerManager instance;

    /**
     * One timer thread serves every position task. Tasks are cancelled and replaced, and the timer
     * itself is cancelled only in release2.
     */
    private final Timer timer = new Timer();
    /**
     * The live position task, or null before anything has played; it is cancelled when playback
     * stops, ends or is released.
     */
    private TimerTask positionTask;
    private ExoPlayer player;
    private MediaItem currentMediaItem;
    /**
     * Held weakly so the manager does not keep the listener alive; it is replaced only when play2
     * loads a different URI.
     */
    private WeakReference<PlayerListener> listenerRef;

    // endregion

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            PlayerListener listener = getListener();
            switch (playbackState) {
                case Player.STATE_READY: {
                    if (listener == null) {
                        return;
                    }
                    Crisp.post(() -> listener.onPlaybackReady());
                    break;
                }
                case Player.STATE_BUFFERING: {
                    if (listener == null) {
                        return;
                    }
                    Crisp.post(() -> listener.onBuffering());
                    break;
                }
                case Player.STATE_ENDED: {
                    // Ended playback stops position updates and rewinds even when no listener
                    // remains, so a later play2 with the same URI restarts from the beginning.
                    if (positionTask != null) {
                        positionTask.cancel();
                    }
                    player.pause();
                    player.seekToDefaultPosition();
                    if (listener == null) {
                        return;
                    }
                    Crisp.post(() -> listener.onPlaybackEnded());
                    break;
                }
                case Player.STATE_IDLE: {
                    if (listener == null) {
                        return;
                    }
                    Crisp.post(() -> listener.onIdle());
                    break;
                }
            }
        }

        private void notifyIsPlayingChanged(PlayerListener listener, boolean isPlaying) {
            listener.onIsPlayingChanged(isPlaying);
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            PlayerListener listener = getListener();
            if (listener == null) {
                return;
            }
            // With no listener the method returns early, so no position task is scheduled.
            Crisp.post(() -> notifyIsPlayingChanged(listener, isPlaying));
            if (isPlaying) {
                if (positionTask != null) {
                    positionTask = null;
                }
                // The task captures the listener as it was at this moment; run fires on the timer
                // thread and only posts the actual read.
                positionTask = new TimerTask() {
                    private void notifyPosition(PlayerListener l) {
                        // release2 may have nulled the player between scheduling and the posted
                        // call running.
                        if (player == null) {
                            return;
                        }
                        l.onPositionChanged(player.getCurrentPosition());
                    }

                    @Override
                    public void run() {
                        Crisp.post(() -> notifyPosition(listener));
                    }
                };
                // A delay of 0 sends the first position at once, then one every
                // UPDATE_INTERVAL_MS.
                timer.schedule(positionTask, 0, UPDATE_INTERVAL_MS);
            } else {
                if (positionTask != null) {
                    positionTask.cancel();
                }
            }
        }
    };

    /**
     * Null when no URI has been loaded yet or the listener has been garbage collected.
     */
    private PlayerListener getListener() {
        return listenerRef != null ? listenerRef.get() : null;
    }

    private PlayerManager(Context context) {
        player = new ExoPlayer.Builder(context).build();
        player.addListener(playerListener);
    }

    public static PlayerManager getInstance(Context context) {
        // A null player means release2 ran, so a new manager with a new player and timer is
        // created.
        if (instance == null || instance.player == null) {
            instance = new PlayerManager(context);
        }
        return instance;
    }

    public static void release2() {
        if (instance != null) {
            if (instance.positionTask != null) {
                instance.positionTask.cancel();
            }
            if (instance.player != null) {
                // The listener is removed before release so that tearing the player down sends no
                // callbacks.
                instance.player.removeListener(instance.playerListener);
                instance.player.release();
                instance.player = null;
            }
            instance.timer.cancel();
        }
    }

    public void play2(Uri audioUri, PlayerListener listener) {
        // Items built from the same URI compare equal, so calling again with the current URI just
        // resumes it and keeps the earlier listener.
        if (MediaItem.fromUri(audioUri).equals(currentMediaItem)) {
            player.play();
        } else {
            player.stop();
            player.clearMediaItems();
            listenerRef = new WeakReference<>(listener);
            currentMediaItem = MediaItem.fromUri(audioUri);
            player.setMediaItem(currentMediaItem);
            // setPlayWhenReady before prepare makes playback start by itself once the player
            // reaches STATE_READY.
            player.setPlayWhenReady(true);
            player.prepare();
        }
    }

    /**
     * Calls for any URI other than the current one are ignored, so one caller cannot pause
     * another's audio.
     */
    public void pause2(Uri audioUri) {
        if (MediaItem.fromUri(audioUri).equals(currentMediaItem)) {
            player.pause();
        }
    }

    /**
     * Every callback reaches the implementer through Crisp.post, never directly from the player or
     * timer thread.
     */
    public interface PlayerListener {

        /**
         * Player has becomes ready for playing.
         */
        void onPlaybackReady();

        /**
         * Update current position.
         *
         * @param positionMs The new position (in ms).
         */
        void onPositionChanged(long positionMs);

        /**
         * Playback has ended.
         */
        void onPlaybackEnded();

        /**
         * Player is buffering.
         */
        void onBuffering();

        /**
         * Player is idle.
         */
        void onIdle();

        /**
         * Playback has started or stopped.
         *
         * @param isPlaying {@code true} if the player is playing.
         */
        void onIsPlayingChanged(boolean isPlaying);
    }

}
