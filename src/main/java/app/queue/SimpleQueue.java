package app.queue;

public interface SimpleQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T value);

    /**
     * Declared to throw Throwable, so callers through this type must handle checked exceptions.
     */
    T poll() throws Throwable;
}
