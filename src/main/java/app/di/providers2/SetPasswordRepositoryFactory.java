/*
 * Builds SetPasswordRepositoryImpl through ActivityModule from the AuthenticationApi and the
 * Application. It returns the concrete implementation type, so consumers must request
 * SetPasswordRepositoryImpl itself. A null from the module throws.
 */
package app.di.providers2;

import android.app.Application;

import com.alsatix.doctime.di.ActivityModule;
import com.alsatix.doctime.networking.retrofit_latest.api.authentication.AuthenticationApi;

import dagger.internal.Preconditions;
import otpverify.SetPasswordRepositoryImpl;

public final class SetPasswordRepositoryFactory {

    public static SetPasswordRepositoryImpl provideSetPasswordRepository(AuthenticationApi api, Application application) {
        SetPasswordRepositoryImpl provideSetPasswordRepository = ActivityModule.INSTANCE.provideSetPasswordRepository(api, application);
        return Preconditions.checkNotNullFromProvides(provideSetPasswordRepository);
    }
}
