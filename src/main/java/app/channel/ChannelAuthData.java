/*
 * Holds the channel name and socket id for an auth request, as public fields with plain getters
 * and setters.
 */
package app.channel;

public abstract class ChannelAuthData {
  public String channelName;
  public String socketId;

  public String getChannelName() {
    return channelName;
  }

  public void setChannelName(String channelName) {
    this.channelName = channelName;
  }

  public String getSocketId() {
    return socketId;
  }

  public void setSocketId(String socketId) {
    this.socketId = socketId;
  }
}
