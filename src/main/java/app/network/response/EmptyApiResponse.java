/*
 * ApiResponse variant that carries no body, message or status code.
 */
package app.network.response;

public final class EmptyApiResponse<T> extends ApiResponse<T> {
    public EmptyApiResponse() {
        super(null);
    }
}
