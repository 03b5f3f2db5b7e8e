/*
 * Lets a caller register a handler that is given a Provider of the value.
 */
package async;

import com.google.firebase.inject.Provider;

public interface Availability<T> {

    void whenAvailable(final AvailabilityHandler<T> handler);

    interface AvailabilityHandler<T> {
        void handle(final Provider<T> r);
    }
}
