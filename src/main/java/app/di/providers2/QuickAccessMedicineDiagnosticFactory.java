/*
 * Produces QuickAccessApi from AppModule out of the shared Retrofit instance, the same dependency
 * the other API providers here take. It throws when the module returns null.
 */
package app.di.providers2;

import com.alsatix.doctime.di.AppModule;

import dagger.internal.Preconditions;
import quickaccess.data.QuickAccessApi;
import retrofit2.Retrofit;

public final class QuickAccessMedicineDiagnosticFactory {

    public static QuickAccessApi provideQuickAccessMedicineDiagnosticInterface(Retrofit retrofit) {
        QuickAccessApi provideQuickAccessMedicineDiagnosticInterface = AppModule.INSTANCE.provideQuickAccessMedicineDiagnosticInterface(retrofit);
        return Preconditions.checkNotNullFromProvides(provideQuickAccessMedicineDiagnosticInterface);
    }
}
