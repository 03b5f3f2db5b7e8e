package app.realtime.channel;

/**
 * Lists five subscription states, moving from INITIAL through a sent request to subscribed,
 * unsubscribed or failed.
 */
public enum SubscriptionState {
    INITIAL,
    SUBSCRIBE_SENT,
    SUBSCRIBED,
    UNSUBSCRIBED,
    FAILED
}
