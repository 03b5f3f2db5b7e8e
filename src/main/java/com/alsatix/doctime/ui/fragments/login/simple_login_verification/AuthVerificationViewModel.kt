/*
 * Backs the phone OTP login screen. addMessage sends the OTP through a Firebase callable function
 * and posts the parsed reply, or an error model, to firebaseAuthResponse. Resending, verifying and
 * hash-status checks go to AuthRepository, whose LiveData streams the getters expose. After a
 * successful login, setUserCache writes the session to AppPreferences and to the in-memory
 * CallState singleton.
 */
package com.alsatix.doctime.ui.fragments.login.simple_login_verification

import android.app.Application
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import com.alsatix.doctime.app.DocTimeApp
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelLoginResponse
import com.alsatix.doctime.models.SimpleAuthModel
import com.alsatix.doctime.models.SimpleAuthOtpResponse
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.authentication.AuthenticationApi
import com.alsatix.doctime.utilities.toJson
import io.AuthRepository
import io.ListenerDispatcher
import app.network.Resource
import app.network2.AppPreferences
import app.network2.CallState
import android.util.Log

class AuthVerificationViewModel(application: Application) : AndroidViewModel(application) {
    val tag = "AuthVerificationViewModel"
    private val authRepository =
        AuthRepository(
            RetroFitInstance.instance(application).create(
                AuthenticationApi::class.java
            ), application
        )
    /**
     * The type is nullable, so every use goes through a safe call.
     */
    private val functions: FirebaseFunctions? = Firebase.functions

    fun addMessage(authModel: SimpleAuthModel) {
        val application = getApplication<DocTimeApp>()
        // Null fields of the model are sent as empty strings. The nested headers map carries
        // device and app details, read from Build, Settings.Secure and AppPreferences.
        val map = hashMapOf<String, Any?>(
            "country_calling_code" to (authModel.countryCallingCode ?: ""),
            "contact_no" to (authModel.contactNo ?: ""),
            "otp" to (authModel.otp ?: ""),
            "source" to (authModel.source ?: ""),
            "other_lead_source" to (authModel.otherSource ?: ""),
            "utm_source" to (authModel.utmSource ?: ""),
            "utm_campaign" to (authModel.utmCampaign ?: ""),
            "utm_campaignid" to (authModel.utmCampaignId ?: ""),
            "utm_keyword" to (authModel.utmKeyword ?: ""),
            "headers" to hashMapOf(
                "App-Version" to "0.28.22",
                "Device-Brand" to Build.MANUFACTURER,
                "Platform" to "Android",
                "Ads-Id" to AppPreferences.getAdsId(application),
                "Device-Model" to Build.MODEL,
                "Device-Token" to AppPreferences.getFCMToken(application),
                "OS-Version" to Build.VERSION.RELEASE,
                "Device-ID" to Settings.Secure.getString(
                    application.contentResolver,
                    Settings.Secure.ANDROID_ID
                ),
                "Locale" to AppPreferences.getLocale(application)
            )
        )
        // If functions is null, the whole chain is skipped, and no value ever reaches
        // firebaseAuthResponse.
        functions?.getHttpsCallable("sendAuthenticationOTPToPhoneNumber")
            ?.call(map)?.addOnSuccessListener { result ->
                try {
                    // The callable's result data is turned into JSON with toJson and parsed by
                    // Gson into SimpleAuthOtpResponse. postValue is used because LiveData allows
                    // it from any thread.
                    firebaseAuthResponse.postValue(
                        AppPreferences.gson().fromJson(
                            result?.data?.let { toJson(it) },
                            SimpleAuthOtpResponse::class.java
                        )
                    )
                } catch (e: Exception) {
                    // A parse error is only logged, so observers get no value for this request.
                    Log.d(tag, "parse failed: " + e.localizedMessage)
                }
            }
            ?.addOnFailureListener {
                // The failure reaches firebaseAuthResponse as an error model (ListenerDispatcher).
                Log.d(tag, "Failure_Firebase:" + it.localizedMessage)
                ListenerDispatcher(this, 0).onFailure(it)
            }
    }


    fun resendOTP(model: SimpleAuthModel) {
        authRepository.resendOTP(model)
    }

    /**
     * If login.isRegistration is null, first-registration is inferred from the lowercased message
     * containing either the Bengali keyword or "registered". In that case a null message throws at
     * the !! operator.
     */
    fun setUserCache(loginResponse: ModelLoginResponse) {
        getApplication<Application>().apply {
            AppPreferences.setIsFirstRegistration(
                this,
                loginResponse.login?.isRegistration ?: (loginResponse.message!!.lowercase()
                    .contains("রেজিস্ট্রেশন") || loginResponse.message!!.lowercase().contains("registered"))
            )

            // Clearing first means no fields from a previous user survive alongside the new one.
            AppPreferences.clearUser(this)
            AppPreferences.setLogin(this)
            AppPreferences.setUser(this, loginResponse.login?.user)
            // The token is stored with its type as a prefix. For example, authType "Bearer" and
            // token "abc" give "Bearer abc".
            AppPreferences.setAuthenticationToken(
                this,
                "${loginResponse.login?.access?.authType} ${loginResponse.login?.access?.token}"
            )
            // Keeps the same user in the in-memory singleton for code that reads CallState rather
            // than preferences.
            CallState.getInstance().user = loginResponse.login?.user
        }
    }

    fun simpleAuthCall(model: SimpleAuthModel) {
        authRepository.simpleAuthOtpVerificationCall(model)
    }

    /**
     * When either argument is null, nothing is sent and observeAPIHashStatus emits nothing new.
     */
    fun checkAPIHashStatus(tr: String?, referredBy: String?) {
        if (tr != null && referredBy != null) {
            authRepository.checkAPIHashStatus(tr, referredBy, null)
        }
    }

    /**
     * Results of resendOTP arrive here, wrapped in Resource.
     */
    fun getOtpResponse(): LiveData<Resource<SimpleAuthOtpResponse>> {
        return authRepository.observeOtpResponse()
    }

    /**
     * Results of simpleAuthCall arrive here.
     */
    fun getSimpleAuthOtpVerifyResponse(): LiveData<Resource<ModelLoginResponse>> {
        return authRepository.observerSimpleAuthOtpResponse()
    }

    fun observeAPIHashStatus(): LiveData<Resource<BaseModel>> {
        return authRepository.observeAPIHashStatus()
    }

    /**
     * Written by addMessage's success listener and, on failure, through ListenerDispatcher.
     */
    val firebaseAuthResponse = MutableLiveData<BaseModel>()

    fun observeFirebaseAuthResponse(): LiveData<BaseModel> {
        return firebaseAuthResponse
    }

}
