/*
 * Builds the OTP request from fragment state: the typed number, the chosen plan's identical name
 * and the offer id. It hands the request to the fragment's request helper; the back branch reuses
 * the fragment's own back handler.
 */
package app.subscription.otp;

import android.view.View;


import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.b2c.ModelSubPlan;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 requests an OTP for the entered phone number; any other type navigates back.
 */
public final class OtpClickListener implements View.OnClickListener {
    public final int type;
    public final PhoneVerificationFragment fragment;

    public OtpClickListener(PhoneVerificationFragment phoneVerificationFragment, int type) {
        this.type = type;
        this.fragment = phoneVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        PhoneVerificationFragment phoneVerificationFragment = this.fragment;
        switch (type) {
            case 0:
                PhoneVerificationFragment.Companion companion = PhoneVerificationFragment.Companion;
                Intrinsics.checkNotNullParameter(phoneVerificationFragment, "this$0");
                NetworkRequestHelper<BaseModel> networkRequestHelper = phoneVerificationFragment.phoneVerificationRequest;
                SubscriptionApi subscriptionApi = null;
                // The helper and api are late-initialised on the fragment; clicking before they
                // are set throws an uninitialized-property exception instead of a null pointer.
                if (networkRequestHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneVerificationRequest");
                    networkRequestHelper = null;
                }
                SubscriptionApi fragmentApi = phoneVerificationFragment.api;
                if (fragmentApi == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("api");
                } else {
                    subscriptionApi = fragmentApi;
                }
                // The number is sent as typed; no length or format check happens here.
                String phoneNumber = String.valueOf(phoneVerificationFragment.getBinding().phoneNumberInput.getText());
                ModelSubPlan subPlan = phoneVerificationFragment.subPlan;
                // subPlan, its identical name and offerId must all be non-null, otherwise the
                // click throws before any request is sent.
                Intrinsics.checkNotNull(subPlan);
                String identicalName = subPlan.getIdenticalName();
                Intrinsics.checkNotNull(identicalName);
                String offerId = phoneVerificationFragment.offerId;
                Intrinsics.checkNotNull(offerId);
                // The outcome is not handled here; this branch uses nothing returned by
                // networkCall.
                networkRequestHelper.networkCall(subscriptionApi.requestOtp(phoneNumber, identicalName, offerId));
                return;
            default:
                PhoneVerificationFragment.Companion backCompanion = PhoneVerificationFragment.Companion;
                Intrinsics.checkNotNullParameter(phoneVerificationFragment, "this$0");
                // Goes back through the fragment's own handler rather than the activity.
                phoneVerificationFragment.onBackPressed();
                return;
        }
    }
}
