package app.queue;

public interface PollableQueue<T> extends SimpleQueue<T> {
    /**
     * Redeclared without throws, so callers need not catch Throwable.
     */
    @Override
    T poll();
}
