/*
 * Shared singleton callback that takes a Void argument, does nothing and returns Unit. It can be
 * used where a Function1 is required but no reaction is wanted.
 */
package io;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpVoidHandler extends Lambda implements Function1 {
    public static final NoOpVoidHandler INSTANCE = new NoOpVoidHandler();

    @Override
    public Object invoke(Object obj) {
        invoke((Void) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Void v) {
    }

    public NoOpVoidHandler() {
        super(1);
    }
}
