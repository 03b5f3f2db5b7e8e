// Stand-in for the Agora RTC SDK (native libraries can't run here): join options.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer channelProfile;
    public Integer clientRoleType;
}
