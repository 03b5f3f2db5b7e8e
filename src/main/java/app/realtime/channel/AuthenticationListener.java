/*
 * Adds to the subscription callbacks a failure callback that receives a string and an exception.
 */
package app.realtime.channel;

public interface AuthenticationListener extends SubscriptionListener {
    void onAuthenticationFailure(String str, Exception exc);
}
