/*
 * Receives the result of a PatientProfileFragment request whose response carries
 * data.user.profile_photo. On completion it dismisses the loading dialog, toasts the server
 * message, copies the photo into the shared CallState user and saves that user to preferences. On
 * failure it dismisses the dialog if it is showing. It takes a message from the JSON error body,
 * falls back to the passed text and then to a generic string resource, and toasts and logs the
 * result.
 */
package app.patient.ui;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import network.api2.ApiCallHelper;
import app.dialogs.LoadingDialog;
import app.cart.listener.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import app.network2.AppPreferences;
import app.network2.CallState;
import app.resources2.StringResourceIds;

public final class PatientProfileUploadCallback implements ApiCallHelper.CompletionCallback, ApiCallHelper.ErrorCallback {
    public final LoadingDialog loadingDialog;
    public final PatientProfileFragment fragment;

    public PatientProfileUploadCallback(LoadingDialog loadingDialog2, PatientProfileFragment patientProfileFragment) {
        this.loadingDialog = loadingDialog2;
        this.fragment = patientProfileFragment;
    }

    @Override
    public final void completed(com.google.gson.internal.LinkedTreeMap response) {
        // A null response does nothing, so the loading dialog stays up in that case.
        if (response != null) {
            this.loadingDialog.dismiss();
            Context mContext = this.fragment.getMContext();
            Object message = response.get("message");
            // A missing message throws NullPointerException before the toast. A missing data or
            // user object throws from checkNotNull after the toast has already shown.
            Objects.requireNonNull(message);
            ToastHelper.success(mContext, String.valueOf(message));
            Map data = (com.google.gson.internal.LinkedTreeMap) response.get("data");
            Intrinsics.checkNotNull(data);
            Map user = (com.google.gson.internal.LinkedTreeMap) data.get("user");
            Intrinsics.checkNotNull(user);
            Object profilePhoto = user.get("profile_photo");
            if (profilePhoto != null) {
                // Keep the stored user in sync with the new photo
                CallState.getInstance().user.photo = profilePhoto.toString();
                AppPreferences.setUser(this.fragment.getContext(), CallState.getInstance().user);
            }
        }
    }

    @Override
    public final void error(ResponseBody errorBody, String str) {
        // The dialog may already be gone, so it is dismissed only while it is showing.
        if (this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        try {
            // An unreadable body (IOException) or malformed JSON jumps to the catch branch below.
            JSONObject jsonObject = new JSONObject(errorBody.string());
            if (jsonObject.has("errors")) {
                Log.e("Q#_patient_prof", "response error: " + jsonObject.getJSONObject("errors"));
            } else {
                Log.e("Q#_patient_prof", "response error");
            }
            // A server message wins over the passed text. The resource string applies only when
            // neither is usable, and without a context the toast receives null.
            if (jsonObject.has("message")) {
                str = jsonObject.getString("message");
            } else if (str == null || str.length() == 0) {
                Context mContext = this.fragment.getMContext();
                if (mContext != null) {
                    str = mContext.getString(StringResourceIds.message_something_went_wrong_try_again_later);
                } else {
                    str = null;
                }
            }
            ToastHelper.error(this.fragment.getMContext(), str);
            if (str != null && str.length() > 0) {
                Log.e("Q#_patient_prof", str);
            } else {
                Log.e("Q#_patient_prof", "response error");
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            Log.e("Q#_patient_prof", "response error try catch");
            Context mContext = this.fragment.getMContext();
            // Here the fragment's genericErrorMessage is preferred; if it is empty, the resource
            // string is used, and that path needs a non-null context.
            String errorMessage = this.fragment.genericErrorMessage;
            String message;
            if (errorMessage == null || errorMessage.length() == 0) {
                Context mContext2 = this.fragment.getMContext();
                Intrinsics.checkNotNull(mContext2);
                message = mContext2.getString(StringResourceIds.message_something_went_wrong_try_again_later);
            } else {
                message = errorMessage;
            }
            ToastHelper.error(mContext, message);
        }
    }
}
