package app.queue;

/**
 * Adds nothing of its own. It only joins FusedQueue with vt.c_2.
 */
public interface FusableQueue<E> extends FusedQueue<E>, io.reactivex.rxjava3.disposables.Disposable {
}
