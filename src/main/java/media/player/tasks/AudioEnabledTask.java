/*
 * Forwards an audio renderer's decoder counters to its dispatcher's listener. An eventType of 0
 * reports audio disabled, and any other value reports audio enabled.
 */
package media.player.tasks;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import com.google.android.exoplayer2.util.Util;

public final class AudioEnabledTask implements Runnable {
    public final int eventType;
    public final AudioRendererEvents.Dispatcher source;
    public final DecoderCounters renderer;

    public AudioEnabledTask(AudioRendererEvents.Dispatcher source, DecoderCounters renderer, int eventType) {
        this.eventType = eventType;
        this.source = source;
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        switch (this.eventType) {
            case 0:
                {
                    AudioRendererEvents.Dispatcher dispatcher = this.source;
                    DecoderCounters stats = this.renderer;
                    // getClass() throws NullPointerException here when source is null, before the
                    // counters are touched.
                    dispatcher.getClass();
                    // The counters are brought up to date only on the disabled path, so the
                    // listener receives their final values.
                    stats.ensureUpdated();
                    Util.castNonNull(dispatcher.listener).onAudioDisabled(stats);
                    return;
                }
            default:
                {
                    DecoderCounters stats = this.renderer;
                    Util.castNonNull(this.source.listener).onAudioEnabled(stats);
                    return;
                }
        }
    }
}
