/*
 * Supplies the coroutine dispatcher from the single IoDispatcherHolder instance. The static method
 * and get() both go through the same not-null check.
 */
package app.di.providers2;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class IoDispatcherFactory implements dagger.internal.Factory {

    public static CoroutineDispatcher providesIoDispatcher() {
        return Preconditions.checkNotNullFromProvides(IoDispatcherHolder.instance.providesIoDispatcher());
    }

    @Override
    public CoroutineDispatcher get() {
        return providesIoDispatcher();
    }
}
