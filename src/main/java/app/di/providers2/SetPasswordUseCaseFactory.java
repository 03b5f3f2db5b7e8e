/*
 * Combines five use cases into an OtpUseCase through ActivityModule: user location status,
 * abroad-user handling, OTP request payload, OTP request and OTP verification. Despite the method
 * name, the type handed to consumers is OtpUseCase.
 */
package app.di.providers2;

import com.alsatix.doctime.di.ActivityModule;

import dagger.internal.Preconditions;
import app.login.input.AbroadUserUseCase;
import app.login.input.UserLocationStatusUseCase;
import otp2.OtpRequestPayloadUseCase;
import otp2.OtpUseCase;
import otp2.OtpVerificationUseCase;
import otp2.RequestOtpUseCase;

public final class SetPasswordUseCaseFactory {

    public static OtpUseCase provideSetPasswordUseCase(UserLocationStatusUseCase userLocationStatusUseCase, AbroadUserUseCase abroadUserUseCase, OtpRequestPayloadUseCase otpRequestPayloadUseCase, RequestOtpUseCase requestOtpUseCase, OtpVerificationUseCase otpVerificationUseCase) {
        // The five use cases pass positionally, in the order ActivityModule declares them.
        OtpUseCase provideSetPasswordUseCase = ActivityModule.INSTANCE.provideSetPasswordUseCase(userLocationStatusUseCase, abroadUserUseCase, otpRequestPayloadUseCase, requestOtpUseCase, otpVerificationUseCase);
        return Preconditions.checkNotNullFromProvides(provideSetPasswordUseCase);
    }
}
