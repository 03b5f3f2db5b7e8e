/*
 * Reports that a decoder has finished initializing, with its name, a timestamp and the time taken,
 * to the listener of either an audio or a video dispatcher. An eventType of 0 treats target as an
 * audio dispatcher, and any other value treats it as a video dispatcher. The constructor's target
 * must therefore match the code, or run throws ClassCastException.
 */
package media.player.tasks;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DecoderInitTask implements Runnable {
    public final int eventType;
    /**
     * Kept untyped so one task class serves both dispatcher kinds; its real type is fixed only by
     * eventType.
     */
    public final Object target;
    public final String decoderName;
    /**
     * Both times pass through unchanged; the task neither computes nor checks them.
     */
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    public DecoderInitTask(Object target, String decoderName, long initializedTimestampMs, long initializationDurationMs, int eventType) {
        this.eventType = eventType;
        this.target = target;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override
    public final void run() {
        switch (this.eventType) {
            case 0:
                {
                    AudioRendererEvents.Dispatcher audioDispatcher = (AudioRendererEvents.Dispatcher) this.target;
                    Util.castNonNull(audioDispatcher.listener).onAudioDecoderInitialized(this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                    return;
                }
            default:
                {
                    VideoRendererEventListener.Dispatcher videoDispatcher = (VideoRendererEventListener.Dispatcher) this.target;
                    Util.castNonNull(videoDispatcher.listener).onVideoDecoderInitialized(this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                    return;
                }
        }
    }
}
