/*
 * Declares an empty generic interface keyed by a response type.
 */
package app.remote;

public interface ResponseCallback<RespT> {
}
