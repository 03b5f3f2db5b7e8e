/*
 * Supports the forgot-password code flow. It forwards the hash-status check to
 * AuthenticationRepository and exposes that repository's result stream. It also sends the reset
 * code through a Firebase callable function and posts the parsed reply to otpResponse for the
 * fragment to observe. The repository and the Firebase client are built once per view model and
 * shared by both requests.
 */
package app.auth.signup;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableReference;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.firebase.functions.ktx.FunctionsKt;
import com.google.firebase.ktx.Firebase;
import com.google.gson.Gson;
import com.alsatix.doctime.app.DocTimeApp;
import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.SimpleAuthOtpResponse;
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;
import com.alsatix.doctime.networking.retrofit_latest.api.authentication.AuthenticationApi;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import app.login.AuthenticationRepository;

import java.util.HashMap;

import com.google.android.gms.tasks.OnSuccessListener;

import app.dispatch.CallbackDispatcher;

import app.network.Resource;

import app.network2.AppPreferences;

import app.resources2.StringResourceIds;


import timber.log.Timber;

public final class PhoneOtpViewModel extends AndroidViewModel {
    public final AuthenticationRepository authRepository;
    public final FirebaseFunctions functions;
    /**
     * Written from the Firebase success callback with postValue, so it can be set off the main
     * thread; observers receive only the latest model.
     */
    public final MutableLiveData<BaseModel> otpResponse;

    public PhoneOtpViewModel(Application application) {
        super(application);
        AuthenticationApi api = RetroFitInstance.Companion.instance(application).create(AuthenticationApi.class);
        this.authRepository = new AuthenticationRepository(api, application);
        this.functions = FunctionsKt.getFunctions(Firebase.INSTANCE);
        this.otpResponse = new MutableLiveData<>();
    }

    /**
     * Calls sendResetPasswordOTPToPhoneNumber with the country code, the contact and a map of
     * device and app headers. The reply arrives later in otpResponse, not as a return value.
     */
    public final void addMessage(final String countryCallingCode, final String contact) {
        DocTimeApp app = (DocTimeApp) this.getApplication();
        // Nothing is sent when either argument is null. ApiHashStatusObserver passes
        // defaultCountryCode even in email mode, so it must be set for email requests too.
        if (countryCallingCode != null && contact != null) {
            HashMap data = MapsKt.hashMapOf(
                    TuplesKt.to("country_calling_code", countryCallingCode), TuplesKt.to("contact", contact),
                    TuplesKt.to("headers",
                            MapsKt.hashMapOf(TuplesKt.to("App-Version", "0.28.22"),
                                    TuplesKt.to("Device-Brand", Build.MANUFACTURER),
                                    TuplesKt.to("Platform", "Android"),
                                    TuplesKt.to("Ads-Id", AppPreferences.getAdsId(app)),
                                    TuplesKt.to("Device-Model",
                                            Build.MODEL), TuplesKt.to("Device-Token",
                                                    AppPreferences.getFCMToken(app)),
                                    TuplesKt.to("OS-Version", Build.VERSION.RELEASE),
                                    TuplesKt.to("Device-ID",
                                            Settings.Secure.getString(app.getContentResolver(), "android_id")),
                                    TuplesKt.to("Locale", AppPreferences.getLocale(app)))));
            FirebaseFunctions functions = this.functions;
            // Each step is null-checked, and any null ends the call with no value posted.
            if (functions != null) {
                HttpsCallableReference httpsCallable = functions.getHttpsCallable("sendResetPasswordOTPToPhoneNumber");
                if (httpsCallable != null) {
                    Task task = httpsCallable.call(data);
                    if (task != null) {
                        Task successTask = task.addOnSuccessListener(
                                new OnSuccessListener<HttpsCallableResult>() {
                                    @Override
                                    public void onSuccess(HttpsCallableResult result) {
                                        try {
                                            Timber.Tree logger = Timber.Forest;
                                            String json = null;
                                            logger.d("addMessage: " + String.valueOf(result != null ? result.getData() : null));
                                            MutableLiveData liveData = PhoneOtpViewModel.this.otpResponse;
                                            Gson gson = AppPreferences.gson();
                                            if (result != null) {
                                                Object resultData = result.getData();
                                                if (resultData != null) {
                                                    // The raw result is turned into JSON and read back
                                                    // by Gson as a typed SimpleAuthOtpResponse. With a
                                                    // null result or null data, json stays null and Gson
                                                    // returns null, which is then posted.
                                                    json = DoctimeUtilsKt.toJson(resultData);
                                                }
                                            }

                                            liveData.postValue(gson.fromJson(json, SimpleAuthOtpResponse.class));
                                        } catch (Exception ex) {
                                            // Any parsing error still posts a model so observers
                                            // are not left waiting; that model carries only the
                                            // generic retry message.
                                            BaseModel model = new BaseModel();
                                            model.setMessage(((DocTimeApp) PhoneOtpViewModel.this.getApplication()).getString(StringResourceIds.message_something_went_wrong_try_again_later));
                                            PhoneOtpViewModel.this.otpResponse.postValue(model);
                                            Timber.Forest.d("parse failed: " + ex.getLocalizedMessage());
                                        }
                                    }
                                });
                        if (successTask != null) {
                            // Failures of the call itself go to a CallbackDispatcher built with
                            // this view model, not to the success handler above.
                            successTask.addOnFailureListener(new CallbackDispatcher(this, 28));
                        }
                    }
                }
            }
        }

    }

    /**
     * Starts the check; its outcome is read through observeAPIHashStatus, not returned here.
     */
    public final void checkAPIHashStatus(String countryCode, String phone, String email) {
        this.authRepository.checkAPIHashStatus(countryCode, phone, email);
    }

    /**
     * Returns the repository's stream directly, so observers see whatever loading, error and
     * success states the repository emits.
     */
    public final LiveData<Resource<BaseModel>> observeAPIHashStatus() {
        return this.authRepository.observeAPIHashStatus();
    }

    public final LiveData<BaseModel> observeFirebaseAuthResponse() {
        // Exposes otpResponse as read-only LiveData so that only this class posts to it.
        return this.otpResponse;
    }
}
