/*
 * Requests a one-time code by passing the request payload to the shared OTP repository. It returns
 * that repository's flow of OtpResponse resources unchanged.
 */
package otp2;

import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpRequestPayload;
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpResponse;

import app.network.Resource;

import otp.OtpRepository;

import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class RequestOtpUseCase {
    @org.jetbrains.annotations.NotNull()
    public final OtpRepository otpVerificationRepository;
    
    @Inject
    public RequestOtpUseCase(@org.jetbrains.annotations.NotNull()
    OtpRepository otpVerificationRepository) {
        super();
        this.otpVerificationRepository = otpVerificationRepository;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Flow<Resource<OtpResponse>> invoke(@org.jetbrains.annotations.NotNull()
    OtpRequestPayload otpRequestPayload) {
        // Uses the same OtpRepository type as verification; the returned Flow is handed straight
        // to the caller without being collected here.
        return otpVerificationRepository.requestOtp(otpRequestPayload);
    }
}
