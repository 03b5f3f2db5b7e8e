package app.queue;

/**
 * Adds nothing of its own. It only joins FusedQueue with Disposable.
 */
public interface FusableQueue<E> extends FusedQueue<E>, io.reactivex.rxjava3.disposables.Disposable {
}
