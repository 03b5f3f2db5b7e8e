package media.player.tasks;

import decoder.DecoderStats;

import media.util.MediaUtils;

/**
 * Delivers audio enabled or disabled events. Type 0 reports disabled; any other value reports
 * enabled.
 */
public final class AudioEnabledTask implements Runnable {
    public final int eventType;
    public final AudioRendererEvents.Dispatcher source;
    public final DecoderStats renderer;

    /**
     * eventType comes last here, unlike the field order.
     */
    public AudioEnabledTask(AudioRendererEvents.Dispatcher source, DecoderStats renderer, int eventType) {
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
                    DecoderStats stats = this.renderer;
                    dispatcher.getClass();
                    // Stats are brought up to date before the disabled listener reads them.
                    stats.ensureUpdated();
                    MediaUtils.castNonNull(dispatcher.listener).onAudioDisabled(stats);
                    return;
                }
            default:
                {
                    DecoderStats stats = this.renderer;
                    MediaUtils.castNonNull(this.source.listener).onAudioEnabled(stats);
                    return;
                }
        }
    }
}
