/*
 * Final PrivateChannel subclass also implementing LegacyAuthorizer; it adds no behaviour.
 */
package app.channel;

import app.auth2.LegacyAuthorizer;

@Deprecated
public final class DeprecatedPrivateChannel extends PrivateChannel implements LegacyAuthorizer {

  public DeprecatedPrivateChannel(String channelName) {
    super(channelName);
  }
}
