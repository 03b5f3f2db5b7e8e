/*
 * Base observable that sends each new subscriber the current value right after registering it for
 * updates. Subclasses supply the value and the listener wiring, and registration always comes
 * before that first emission.
 */
package app.reactive;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public abstract class InitialValueObservable<T> extends Observable<T> {

    public abstract T getInitialValue();

    public abstract void subscribeListener(Observer<? super T> observer);

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        subscribeListener(observer);
        observer.onNext(getInitialValue());
    }
}
