/*
 * Obtains a ConfigActions implementation from AppModule using a Context rather than an
 * Application, and throws if the module returns null.
 */
package app.di.providers2;

import android.content.Context;

import com.alsatix.doctime.di.AppModule;

import app.config.ConfigActions;
import dagger.internal.Preconditions;

public final class FireStoreDbAccessFactory {

    public static ConfigActions provideFireStoreDBAccess(Context context) {
        ConfigActions provideFireStoreDBAccess = AppModule.INSTANCE.provideFireStoreDBAccess(context);
        return Preconditions.checkNotNullFromProvides(provideFireStoreDBAccess);
    }
}
