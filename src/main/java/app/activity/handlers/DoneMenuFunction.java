/*
 * Kotlin function object with no arguments that finishes the YouTube player activity when invoked;
 * YoutubePlayerReadyListener hands it to the player's UI controller.
 */
package app.activity.handlers;

import com.alsatix.doctime.ui.activities.YoutubeVideoPlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoneMenuFunction extends Lambda implements Function0 {
    public final YoutubeVideoPlayerActivity activity;

    @Override
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    // closes the player screen
    public final void invoke2() {
        activity.finish();
    }

    public DoneMenuFunction(YoutubeVideoPlayerActivity activity) {
        // super(0) gives the function an arity of zero arguments.
        super(0);
        this.activity = activity;
    }
}
