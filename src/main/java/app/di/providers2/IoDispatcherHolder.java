package app.di.providers2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Single shared instance; IoDispatcherFactory reads this field instead of constructing its own
 * holder.
 */
public final class IoDispatcherHolder {
    public static final IoDispatcherHolder instance = new IoDispatcherHolder();

    public final CoroutineDispatcher providesIoDispatcher() {
        CoroutineDispatcher providesIoDispatcher =  Dispatchers.getIO();
        return providesIoDispatcher;
    }
}
