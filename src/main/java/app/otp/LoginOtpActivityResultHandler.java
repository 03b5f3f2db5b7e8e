/*
 * Handles the SMS receiver's callback for OtpFragment: a delivered Intent is started for a result
 * under the fragment's requestCode, and a failure is ignored.
 */
package app.otp;

import android.content.Intent;

import androidx.annotation.NonNull;

import platform.compat.SmsBroadcastReceiver;
import kotlin.jvm.internal.Intrinsics;

public final class LoginOtpActivityResultHandler implements SmsBroadcastReceiver.SmsCallback {

    @NonNull
    public final OtpFragment fragment;

    public LoginOtpActivityResultHandler(@NonNull OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(Intent intent) {
        // A null intent throws here and never reaches startActivityForResult.
        Intrinsics.checkNotNull(intent);
        fragment.startActivityForResult(intent, fragment.requestCode);
    }
}
