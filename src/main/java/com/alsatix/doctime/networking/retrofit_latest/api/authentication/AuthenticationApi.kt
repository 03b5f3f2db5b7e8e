/*
 * Retrofit endpoints for sign-in and credentials: OTP-based authentication, Google and Facebook
 * login, a hashing status check, a local-user location check, and setting a password with OTP
 * verification. Each call returns an Observable that emits one parsed response. The order in which
 * the steps run, such as sending an OTP before verifying it, is left to the callers.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.authentication

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelLoginResponse
import com.alsatix.doctime.models.SetPasswordModel
import com.alsatix.doctime.models.SimpleAuthModel
import com.alsatix.doctime.models.SimpleAuthOtpResponse
import com.alsatix.doctime.ui.fragments.login.social_login.domain.model.SocialLoginPayload
import com.alsatix.doctime.ui.fragments.login.social_login.domain.model.UserLocationStatus
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpRequestPayload
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpResponse
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpVerificationPayload
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpVerificationResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthenticationApi {

    /**
     * Takes the same SimpleAuthModel body as simpleAuthOtpVerify. This call returns an OTP
     * response; the verify call returns the login response.
     */
    @POST("authenticate")
    fun simpleAuthOtp(
        @Body model: SimpleAuthModel
    ): Observable<SimpleAuthOtpResponse>


    // ------------------------------- Social Login Start  ---------------------------
    @POST("auth/google/login")
    fun loginWithGoogle(
        @Body payload: SocialLoginPayload,
    ): Observable<ModelLoginResponse>

    /**
     * Takes the same payload type and returns the same login response type as loginWithGoogle, so
     * the two differ only in path.
     */
    @POST("auth/facebook/login")
    fun loginWithFacebook(
        @Body payload: SocialLoginPayload,
    ): Observable<ModelLoginResponse>

    /**
     * Posts to otp/send with its own payload type. This is separate from the authenticate endpoint
     * used by simpleAuthOtp.
     */
    @POST("otp/send")
    fun requestOtp(@Body model: OtpRequestPayload): Observable<OtpResponse>

    /**
     * Returns ModelLoginResponse, the same type the Google and Facebook logins yield, so callers
     * can handle every kind of sign-in result the same way.
     */
    @POST("authenticate/otp/verify")
    fun simpleAuthOtpVerify(
        @Body model: SimpleAuthModel
    ): Observable<ModelLoginResponse>

    // ------------------------------- Social Login End  ---------------------------

    @GET("hashing/status")
    fun checkAPIHashingStatus(
        @Query("country_calling_code") countryCode: String,
        @Query("contact") phoneNumber: String,
        @Query("email") email: String,
    ): Observable<BaseModel>

    // --------------------------- Location Check (Start) --------------------------
    @GET("is-local-user")
    fun fetchUserLocationStatus(): Observable<UserLocationStatus>
    // --------------------------- Location Check (End) --------------------------

    @POST("users/password")
    fun setPassword(
        @Body model: SetPasswordModel,
    ): Observable<SimpleAuthOtpResponse>

    /**
     * Checks an OTP with its own payload and response types. It is paired by path with
     * setPassword, which returns SimpleAuthOtpResponse and not a verification result.
     */
    @POST("users/password/otp/verify")
    fun verifyOtp(
        @Body model: OtpVerificationPayload,
    ): Observable<OtpVerificationResponse>


}
