/*
 * Turns a Firebase callable function result into a SimpleAuthOtpResponse and posts it to the view
 * model's firebaseAuthResponse LiveData. The payload is converted to a JSON string with toJson and
 * parsed back with the shared Gson from AppPreferences. Because postValue is used, this may run on
 * any thread.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.alsatix.doctime.models.SimpleAuthOtpResponse;
import com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel;

import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthOtpResponseObserver extends Lambda implements Function1 {
    public final AuthenticationViewModel viewModel;

    @Override
    public Object invoke(Object callableResult) {
        invoke((com.google.firebase.functions.HttpsCallableResult) callableResult);
        return Unit.INSTANCE;
    }

    public AuthOtpResponseObserver(AuthenticationViewModel authenticationViewModel) {
        super(1);
        this.viewModel = authenticationViewModel;
    }

    public final void invoke(com.google.firebase.functions.HttpsCallableResult callableResult) {
        try {
            MutableLiveData liveData = this.viewModel.firebaseAuthResponse;
            Gson gson = AppPreferences.gson();
            Object data;
            String json;
            // A null result or a null payload leaves json null. Gson returns null for null input,
            // so null is what gets posted.
            if (callableResult != null && (data = callableResult.getData()) != null) {
                json = DoctimeUtilsKt.toJson(data);
            } else {
                json = null;
            }
            liveData.postValue(gson.fromJson(json, SimpleAuthOtpResponse.class));
        } catch (Exception e) {
            timber.log.Timber.Forest.d("parse failed: " + e.getLocalizedMessage());
        }
    }
}
