/*
 * Hands an exception to an audio dispatcher's listener, as a sink error when eventType is 0 and as
 * a codec error for any other value.
 */
package media.player.tasks;

import com.google.android.exoplayer2.util.Util;

public final class AudioErrorTask implements Runnable {
    public final int eventType;
    public final AudioRendererEvents.Dispatcher source;
    /**
     * Passed unchanged to whichever listener callback run selects.
     */
    public final Exception error;

    public AudioErrorTask(AudioRendererEvents.Dispatcher source, Exception error, int eventType) {
        this.eventType = eventType;
        this.source = source;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.eventType) {
            case 0:
                Util.castNonNull(this.source.listener).onAudioSinkError(this.error);
                return;
            default:
                Util.castNonNull(this.source.listener).onAudioCodecError(this.error);
                return;
        }
    }
}
