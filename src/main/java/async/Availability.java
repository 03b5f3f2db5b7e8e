package async;

/**
 * The handler is given the value wrapped in a Resource, not the bare value.
 */
public interface Availability<T> {

    void whenAvailable(final AvailabilityHandler<T> handler);

    interface AvailabilityHandler<T> {
        void handle(final Resource<T> r);
    }
}
