/*
 * Wraps the authentication API for the OTP screen. Each call method turns an API Observable into
 * LiveData through one of three NetworkRequestHelper instances, one per request kind. The helpers
 * live as long as the repository, so each observe method returns the response stream of the helper
 * that its matching call method uses. A caller can subscribe once and then trigger requests again
 * and again. checkAPIHashStatus returns nothing, so its result can only be seen through
 * observeAPIHashStatus.
 */
package io;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.ModelLoginResponse;
import com.alsatix.doctime.models.SimpleAuthModel;
import com.alsatix.doctime.models.SimpleAuthOtpResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.authentication.AuthenticationApi;

import app.network.Resource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public final class AuthRepository {
    public final AuthenticationApi api;
    /**
     * Shared by checkAPIHashStatus and observeAPIHashStatus, so results of the call reach that
     * observer.
     */
    public final NetworkRequestHelper<BaseModel> hashStatusHelper;
    /**
     * Shared by simpleAuthOtpVerificationCall and observerSimpleAuthOtpResponse.
     */
    public final NetworkRequestHelper<ModelLoginResponse> loginHelper;
    /**
     * Shared by resendOTP and observeOtpResponse.
     */
    public final NetworkRequestHelper<SimpleAuthOtpResponse> resendOtpHelper;

    /**
     * Each helper is built from the same Application; none of them is created lazily.
     */
    public AuthRepository(AuthenticationApi api, Application application) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(application, "application");
        this.api = api;
        this.loginHelper = new NetworkRequestHelper<>(application);
        this.hashStatusHelper = new NetworkRequestHelper<>(application);
        this.resendOtpHelper = new NetworkRequestHelper<>(application);
    }

    /**
     * Asks the API for a fresh OTP. The returned LiveData comes from the same helper that
     * observeOtpResponse reads.
     */
    public final LiveData<Resource<SimpleAuthOtpResponse>> resendOTP(SimpleAuthModel params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Observable<SimpleAuthOtpResponse> apiCallSimpleAuthOtp = this.api.simpleAuthOtp(params);
        NetworkRequestHelper<SimpleAuthOtpResponse> networkRequestHelper = this.resendOtpHelper;
        return networkRequestHelper.networkCall(apiCallSimpleAuthOtp);
    }

    public final LiveData<Resource<ModelLoginResponse>> simpleAuthOtpVerificationCall(SimpleAuthModel params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Observable<ModelLoginResponse> apiCallSimpleAuthOtpVerify = this.api.simpleAuthOtpVerify(params);
        NetworkRequestHelper<ModelLoginResponse> networkRequestHelper = this.loginHelper;
        return networkRequestHelper.networkCall(apiCallSimpleAuthOtpVerify);
    }

    /**
     * Only countryCode is null-checked; phone and apiHash go to the API as given. The LiveData
     * from networkCall is dropped, so the result has to be observed through observeAPIHashStatus.
     */
    public final void checkAPIHashStatus(String countryCode, String phone, String apiHash) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Observable<BaseModel> apiCallCheckAPIHashingStatus = this.api.checkAPIHashingStatus(countryCode, phone, apiHash);
        NetworkRequestHelper<BaseModel> networkRequestHelper = this.hashStatusHelper;
        networkRequestHelper.networkCall(apiCallCheckAPIHashingStatus);
    }

    public final LiveData<Resource<ModelLoginResponse>> observerSimpleAuthOtpResponse() {
        return this.loginHelper.getResponse();
    }

    public final LiveData<Resource<BaseModel>> observeAPIHashStatus() {
        return this.hashStatusHelper.getResponse();
    }

    public final LiveData<Resource<SimpleAuthOtpResponse>> observeOtpResponse() {
        return this.resendOtpHelper.getResponse();
    }
}
