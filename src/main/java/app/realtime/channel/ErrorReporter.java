package app.realtime.channel;

/**
 * Holds one static method, reportError, which takes a listener, a channel name and an exception.
 */
public final class ErrorReporter {
    public static void reportError(ChannelEventListener listener, String channelName, Exception e) {
    }
}
