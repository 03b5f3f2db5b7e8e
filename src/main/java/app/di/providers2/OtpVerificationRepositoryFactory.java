/*
 * Builds the OtpRepository in ActivityModule from the AuthenticationApi and the Application.
 * SetPasswordRepositoryFactory takes the same two inputs but builds a different repository from
 * them. Null results throw.
 */
package app.di.providers2;

import android.app.Application;

import com.alsatix.doctime.di.ActivityModule;
import com.alsatix.doctime.networking.retrofit_latest.api.authentication.AuthenticationApi;

import dagger.internal.Preconditions;
import otp.OtpRepository;

public final class OtpVerificationRepositoryFactory {

    public static OtpRepository provideOtpVerificationRepository(AuthenticationApi api, Application application) {
        OtpRepository provideOtpVerificationRepository = ActivityModule.INSTANCE.provideOtpVerificationRepository(api, application);
        return Preconditions.checkNotNullFromProvides(provideOtpVerificationRepository);
    }
}
