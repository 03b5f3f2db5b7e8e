package app.realtime.channel;

/**
 * Adds to the channel event callbacks one that is called with a string when a subscription
 * succeeds.
 */
public interface SubscriptionListener extends ChannelEventListener {
    void onSubscriptionSucceeded(String str);
}
