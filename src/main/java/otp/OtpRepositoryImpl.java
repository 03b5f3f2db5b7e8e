/*
 * Implements OtpRepository by sending each payload through the AuthenticationApi. Each call gets a
 * fresh NetworkRequestHelper, which turns the API call into LiveData. That LiveData is then
 * converted to a Flow. No state is shared between calls beyond the API and Application given to
 * the constructor.
 */
package otp;

import android.app.Application;

import androidx.lifecycle.FlowLiveDataConversions;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.authentication.AuthenticationApi;
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpRequestPayload;
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpResponse;
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpVerificationPayload;
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpVerificationResponse;

import app.network.Resource;

import kotlinx.coroutines.flow.Flow;

public final class OtpRepositoryImpl implements OtpRepository {
    public final AuthenticationApi api;
    public final Application application;

    public OtpRepositoryImpl(AuthenticationApi apiInterface, Application application) {
        this.api=apiInterface;
        this.application=application;
    }

    @Override
    public Flow<Resource<OtpResponse>> requestOtp(OtpRequestPayload otpRequestPayload) {
        // A new helper is built for every request and typed with the response class, so nothing
        // from earlier requests carries over into this call.
        NetworkRequestHelper<OtpResponse> helper=new NetworkRequestHelper<>(application, OtpResponse.class);
        // The API call object is built first and handed to networkCall, which returns LiveData.
        // asFlow exposes that LiveData as a Flow, so the request and result delivery depend on how
        // and when the caller collects it.
        return FlowLiveDataConversions.asFlow(helper.networkCall(api.requestOtp(otpRequestPayload)));
    }

    @Override
    public Flow<Resource<OtpVerificationResponse>> verifyOtp(OtpVerificationPayload otpVerificationPayload) {
        // Same pattern as requestOtp, but typed with OtpVerificationResponse so the helper can
        // parse the verification result.
        NetworkRequestHelper<OtpVerificationResponse> helper=new NetworkRequestHelper<>(application, OtpVerificationResponse.class);
        return FlowLiveDataConversions.asFlow(helper.networkCall(api.verifyOtp(otpVerificationPayload)));
    }
}
