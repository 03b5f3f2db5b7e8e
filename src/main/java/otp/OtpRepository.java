/*
 * Declares the two OTP operations: requesting a code and verifying one. Each takes a request
 * payload and returns a Flow of Resource-wrapped responses, so callers collect results as they
 * arrive.
 */
package otp;

import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpRequestPayload;
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpResponse;
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpVerificationPayload;
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpVerificationResponse;

import app.network.Resource;

import kotlinx.coroutines.flow.Flow;

public interface OtpRepository {
    Flow<Resource<OtpResponse>> requestOtp(OtpRequestPayload otpRequestPayload);

    Flow<Resource<OtpVerificationResponse>> verifyOtp(OtpVerificationPayload otpVerificationPayload);
}
