/*
 * Builds the AuthRepository in ActivityModule from three inputs: the AuthenticationApi from
 * AuthenticationApiFactory, the LocalDataRepository from RoomHelperFactory, and the Application. A
 * null repository fails here at injection time.
 */
package app.di.providers2;

import android.app.Application;

import com.alsatix.doctime.di.ActivityModule;
import com.alsatix.doctime.networking.retrofit_latest.api.authentication.AuthenticationApi;

import app.login.social.AuthRepository;
import dagger.internal.Preconditions;
import app.data.local.LocalDataRepository;

public final class SocialLoginRepositoryFactory {

    public static AuthRepository provideSocialLoginRepository(AuthenticationApi api, LocalDataRepository localDataRepository, Application application) {
        AuthRepository provideSocialLoginRepository = ActivityModule.INSTANCE.provideSocialLoginRepository(api, localDataRepository, application);
        return Preconditions.checkNotNullFromProvides(provideSocialLoginRepository);
    }
}
