/*
 * Returns the DiagnosticOrderApi created by the module's provideQuataLorApi, with Dagger's check
 * throwing on null.
 */
package di;

import app.quatalor.DiagnosticOrderApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class QuataLorApiFactory {
    public static DiagnosticOrderApi provideQuataLorApi(AppModule2 module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideQuataLorApi(retrofit));
    }
}
