package app.realtime.channel;

/**
 * Receives the events delivered on a channel, and errors reported as a string with an exception.
 */
public interface ChannelEventListener {
    void onError(String str, Exception exc);

    void onEvent(ChannelEvent channelEvent);
}
