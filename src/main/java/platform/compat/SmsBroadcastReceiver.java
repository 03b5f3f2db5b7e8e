package platform.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS User Consent broadcast the OTP screens register for. On success the listener
 * gets the consent intent (the screens start it for a result to read the code); on timeout it is
 * told the code will have to be typed in.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    private SmsBroadcastReceiverListener smsBroadcastReceiverListener;

    public void setSmsBroadcastReceiverListener(SmsBroadcastReceiverListener listener) {
        this.smsBroadcastReceiverListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null || smsBroadcastReceiverListener == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                if (consentIntent != null) {
                    smsBroadcastReceiverListener.onSuccess(consentIntent);
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                smsBroadcastReceiverListener.onFailure();
                break;
            default:
                break;
        }
    }

    public interface SmsBroadcastReceiverListener {
        void onSuccess(Intent intent);

        default void onFailure() {
        }
    }

    public interface SmsCallback extends SmsBroadcastReceiverListener {
    }

    public interface SmsListener extends SmsBroadcastReceiverListener {
    }

    public interface Listener extends SmsBroadcastReceiverListener {
    }
}
