/*
 * Stateless RxJava error consumer shared through the single instance field; it passes each
 * Throwable's message to logDebugConcat with the prefix "initListeners: " and the tag "TAG".
 */
package app.diagnostic.tests;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.MiscUtilsKt;

public final class InitListenersErrorHandler<T> implements io.reactivex.rxjava3.functions.Consumer {
    public static final InitListenersErrorHandler instance = new InitListenersErrorHandler();

    @Override
    public void accept(Object o) {
        accept((Throwable) o);
    }

    public final void accept(Throwable it) {
        // A null Throwable throws here before anything is logged; a null message is still passed
        // on as is.
        Intrinsics.checkNotNullParameter(it, "it");
        MiscUtilsKt.logDebugConcat("initListeners: ", it.getMessage(), "TAG");
    }
}
