/*
 * Describes a named channel that binds a ChannelEventListener under a string key and reports
 * whether it is subscribed.
 */
package app.realtime.channel;

public interface Channel {
    void bind(String str, ChannelEventListener channelEventListener);

    String getName();

    boolean isSubscribed();
}
