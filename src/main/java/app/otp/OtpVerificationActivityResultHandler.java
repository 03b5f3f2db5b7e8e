/*
 * Handles the SMS receiver's callback for MobileFragment: a delivered Intent is started for a
 * result under the fragment's requestCode, so the result comes back to that fragment, and a
 * failure is ignored.
 */
package app.otp;

import android.content.Intent;

import androidx.annotation.NonNull;

import platform.compat.SmsBroadcastReceiver;
import kotlin.jvm.internal.Intrinsics;

public final class OtpVerificationActivityResultHandler implements SmsBroadcastReceiver.SmsCallback {

    @NonNull
    public final MobileFragment fragment;

    public OtpVerificationActivityResultHandler(@NonNull MobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(Intent intent) {
        Intrinsics.checkNotNull(intent);
        fragment.startActivityForResult(intent, fragment.requestCode);
    }
}
