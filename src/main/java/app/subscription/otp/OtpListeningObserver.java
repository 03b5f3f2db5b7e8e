/*
 * Logs a debug line tagged BLOtp each time it is called and ignores its argument.
 */
package app.subscription.otp;

import com.alsatix.doctime.utilities.ChunkedLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpListeningObserver extends Lambda implements Function1 {
    /**
     * A single shared instance is enough because the lambda holds no state.
     */
    public static final OtpListeningObserver INSTANCE = new OtpListeningObserver();

    public OtpListeningObserver() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped Function1 entry casts its argument to Void and returns Unit.
        invoke((Void) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Void value) {
        ChunkedLogger.INSTANCE.logDebug("BLOtp", "Listening");
    }
}
