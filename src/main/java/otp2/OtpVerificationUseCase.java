/*
 * Verifies a one-time code by handing the verification payload to the OTP repository. It exposes
 * the repository's flow of resources directly, with no transformation.
 */
package otp2;

import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpVerificationPayload;
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpVerificationResponse;

import app.network.Resource;

import otp.OtpRepository;

import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class OtpVerificationUseCase {
    @org.jetbrains.annotations.NotNull()
    public final OtpRepository otpVerificationRepository;
    
    @Inject
    public OtpVerificationUseCase(@org.jetbrains.annotations.NotNull()
    OtpRepository otpVerificationRepository) {
        super();
        this.otpVerificationRepository = otpVerificationRepository;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Flow<Resource<OtpVerificationResponse>> invoke(@org.jetbrains.annotations.NotNull()
    OtpVerificationPayload otpVerificationPayload) {
        // The call is not suspending: it returns the Flow, and collection of that Flow decides
        // when the verification request actually runs.
        return otpVerificationRepository.verifyOtp(otpVerificationPayload);
    }
}
