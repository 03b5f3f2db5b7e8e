/*
 * Turns a channel name and socket id into a String result, or throws AuthException.
 */
package app.auth2;

public interface Authorizer {
    String authorize(String channelName, String socketId) throws AuthException;
}
