package app.queue;

public interface FusedQueue<E> extends SimpleQueue<E> {
    /**
     * Only declares the method. The meaning of the argument and result is not fixed here.
     */
    int requestFusion(int returnSize);
}
