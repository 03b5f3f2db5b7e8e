/*
 * Handles the reply to an OTP send request from MobileFragment. An error toasts the server
 * message. Success reveals the confirm button, resets the resend text's paint flags, toasts the
 * message and keeps the returned code on fragment.otp.
 */
package app.otp;

import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class OtpVerificationSendCallback implements ApiClient.ResultCallback {

    @NonNull
    public final MobileFragment fragment;

    public OtpVerificationSendCallback(@NonNull MobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        ToastHelper.error(fragment.getMContext(), message);
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");

        fragment.getBinding().btnConfirm.setVisibility(View.VISIBLE);
        // Replacing the flags with DITHER_FLAG alone removes the underline that
        // ResendCountdownTimer.onFinish adds when resending becomes available.
        fragment.getBinding().txtResend.setPaintFlags(Paint.DITHER_FLAG);
        ToastHelper.success(fragment.getMContext(), message);
        try {
            JSONObject jsonObject = new JSONObject(data);
            // A JSONException from bad data or a missing OTP key is only logged, and otp stays as
            // it was.
            fragment.otp = jsonObject.getString("OTP");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
