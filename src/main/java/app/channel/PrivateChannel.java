/*
 * Authorizes a socket on a channel by writing both values into the inherited authData object, then
 * running the inherited auth request. Each failure path becomes an AuthException.
 */
package app.channel;

import java.io.IOException;

import app.auth2.AuthException;
import app.auth2.Authorizer;

public class PrivateChannel extends BaseAuthClient implements Authorizer {

  public PrivateChannel(String channelName) {
    super(channelName);
  }

  /**
   * Both overloads, message or I/O failure, produce AuthException, so callers handle one exception
   * type.
   */
  @Override
  public RuntimeException authFailureException(String errorMessage) {
    return new AuthException(errorMessage);
  }

  @Override
  public RuntimeException authFailureException(IOException e) {
    return new AuthException(e);
  }

  @Override
  public String authorize(String channelName, String socketId) throws AuthException {
    // Fill the shared request data before sending the auth request
    ChannelAuthData authData = this.authData;
    // authData is one shared object, so concurrent authorize calls would overwrite each other's
    // values.
    authData.setChannelName(channelName);
    authData.setSocketId(socketId);
    return performAuthRequest();
  }
}
