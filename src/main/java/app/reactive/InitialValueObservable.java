package app.reactive;

import intrinsics.Intrinsics;

import rx.ApiCall;
import rx.ReviewLoadStateListener;

public abstract class InitialValueObservable<T> extends ApiCall<T> {

    public abstract T getInitialValue();

    public abstract void subscribeListener(ReviewLoadStateListener<? super T> observer);

    @Override
    public void subscribeActual(ReviewLoadStateListener<? super T> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // The listener is attached before the initial value is emitted, and a null observer fails
        // first.
        subscribeListener(observer);
        observer.onNext(getInitialValue());
    }
}
