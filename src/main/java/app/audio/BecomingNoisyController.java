/*
 * Turns the system ACTION_AUDIO_BECOMING_NOISY broadcast into a callback run on a caller-supplied
 * Handler. setEnabled registers or unregisters one receiver with the application context and
 * records this in registered. Each matching broadcast posts the receiver to the Handler, where run
 * re-reads registered before calling onAudioBecomingNoisy.
 */
package app.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

/** ACTION_AUDIO_BECOMING_NOISY를 받아 Handler에서 콜백 */
public final class BecomingNoisyController {

    /**
     * Declares no methods; the listener must also implement AudioPlayer.PlayerListener, because
     * run casts to it.
     */
    public interface NoiseCallback {
    }

    public final Context context;
    public final NoisyReceiver receiver;
    public boolean registered;

    public final class NoisyReceiver extends BroadcastReceiver implements Runnable {
        public final Handler handler;
        public final NoiseCallback listener;

        public NoisyReceiver(Handler h, NoiseCallback l) {
            this.handler = h;
            this.listener = l;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                // Posting the receiver itself moves the callback onto the Handler's thread.
                handler.post(this);
            }
        }

        @Override
        public void run() {
            // Checked at run time so a post queued before setEnabled(false) is dropped.
            if (registered) {
                ((AudioPlayer.PlayerListener) listener).onAudioBecomingNoisy();
            }
        }
    }

    public BecomingNoisyController(Context context, Handler handler, NoiseCallback listener) {
        this.context = context.getApplicationContext();
        this.receiver = new NoisyReceiver(handler, listener);
    }

    public void setEnabled(boolean enabled) {
        // These guards make repeated calls with the same value do nothing, so no receiver is
        // registered twice or unregistered while not registered.
        if (enabled && !registered) {
            context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            registered = true;
        } else if (!enabled && registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }
}
