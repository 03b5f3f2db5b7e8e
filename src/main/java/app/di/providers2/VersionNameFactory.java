/*
 * Reads the version name String through AppModule using the Application. A null from the module
 * throws rather than injecting a null string.
 */
package app.di.providers2;

import android.app.Application;

import com.alsatix.doctime.di.AppModule;

import dagger.internal.Preconditions;

public final class VersionNameFactory {

    public static String providesVersionName(Application application) {
        String providesVersionName = AppModule.INSTANCE.providesVersionName(application);
        return Preconditions.checkNotNullFromProvides(providesVersionName);
    }
}
