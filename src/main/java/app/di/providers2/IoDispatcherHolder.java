/*
 * Hilt module installed in the application-wide component; its static instance is what
 * IoDispatcherFactory calls.
 */
package app.di.providers2;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@Module
@InstallIn(SingletonComponent.class)
public final class IoDispatcherHolder {
    public static final IoDispatcherHolder instance = new IoDispatcherHolder();

    @Provides
    public final CoroutineDispatcher providesIoDispatcher() {
        // Dispatchers.IO is the shared coroutine pool meant for blocking disk and network work.
        return Dispatchers.getIO();
    }
}
