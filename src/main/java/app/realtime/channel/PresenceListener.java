package app.realtime.channel;

import java.util.Set;

/**
 * Adds presence callbacks on top of the authentication ones. One delivers a set of ChannelUser
 * entries and two report a single user subscribing or unsubscribing, each with a string.
 */
public interface PresenceListener extends AuthenticationListener {
    void onUsersInformationReceived(String str, Set<ChannelUser> set);

    void userSubscribed(String str, ChannelUser channelUser);

    void userUnsubscribed(String str, ChannelUser channelUser);
}
