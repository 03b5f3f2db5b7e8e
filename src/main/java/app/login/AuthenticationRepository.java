/*
 * Wraps the authentication API in two request helpers, one per endpoint, each built with the
 * application. The OTP request returns its helper's LiveData directly. The hash-status check
 * returns nothing, so its outcome can only be seen through observeAPIHashStatus. Each observe
 * method reads only its own helper's response.
 */
package app.login;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.SimpleAuthModel;
import com.alsatix.doctime.models.SimpleAuthOtpResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.authentication.AuthenticationApi;

import app.network.Resource;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Repository handles the interactions between the API and the UI
 **/
public final class AuthenticationRepository {

    public final AuthenticationApi api;

    /**
     * There is one helper instance per endpoint, so the OTP and hash-status responses are held by
     * separate objects.
     */
    public final NetworkRequestHelper<SimpleAuthOtpResponse> simpleAuthOtpHelper;
    public final NetworkRequestHelper<BaseModel> apiHashStatusHelper;

    public AuthenticationRepository(AuthenticationApi api, Application application) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(application, "application");
        this.api = api;

        this.simpleAuthOtpHelper = new NetworkRequestHelper<>(application);

        this.apiHashStatusHelper = new NetworkRequestHelper<>(application);
    }

    public final LiveData<Resource<SimpleAuthOtpResponse>> simpleAuthOtpCall(SimpleAuthModel params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.simpleAuthOtpHelper.networkCall(this.api.simpleAuthOtp(params));
    }

    public final void checkAPIHashStatus(String countryCode, String phoneNumber, String email) {
        // The value returned by networkCall is dropped here. Callers must observe
        // apiHashStatusHelper's response to learn the outcome.
        this.apiHashStatusHelper.networkCall(this.api.checkAPIHashingStatus(countryCode, phoneNumber, email));
    }

    public final LiveData<Resource<BaseModel>> observeAPIHashStatus() {
        return this.apiHashStatusHelper.getResponse();
    }

    public final LiveData<Resource<SimpleAuthOtpResponse>> observerSimpleAuthOtpResponse() {
        return this.simpleAuthOtpHelper.getResponse();
    }
}
