/*
 * Handles three clicks on OtpVerificationFragment, selected by kind: 0 pops the back stack, 1
 * submits the typed OTP, and any other value requests a new OTP from the server. The resend path
 * reads the fragment's request helper, API, phone number, plan and payment option, and each of
 * these must be set before the click or that path throws.
 */
package app.subscription.otp;

import android.view.View;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.b2c.ModelSubPlan;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionClickListener implements View.OnClickListener {
  public final int kind;
  public final OtpVerificationFragment fragment;

  public SubscriptionClickListener(OtpVerificationFragment fragment, int i) {
    this.kind = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    OtpVerificationFragment fragment = this.fragment;
    switch (kind) {
      case 0:
        OtpVerificationFragment.Companion backFactory = OtpVerificationFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.requireFragmentManager().popBackStack();
        return;
      case 1:
        OtpVerificationFragment.Companion submitFactory = OtpVerificationFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.submitOtp();
        return;
      default:
        OtpVerificationFragment.Companion resendFactory = OtpVerificationFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NetworkRequestHelper<BaseModel> networkRequestHelper = fragment.phoneVerificationRequest;
        // Null here means the lateinit property was never set; the throw leaves the method, so the
        // null assignment after it never runs.
        if (networkRequestHelper == null) {
          Intrinsics.throwUninitializedPropertyAccessException("phoneVerificationRequest");
          networkRequestHelper = null;
        }
        SubscriptionApi subscriptionApi = fragment.api;
        if (subscriptionApi == null) {
          Intrinsics.throwUninitializedPropertyAccessException("api");
          subscriptionApi = null;
        }
        String phoneNumber = fragment.phoneNumber;
        Intrinsics.checkNotNull(phoneNumber);
        ModelSubPlan modelSubPlan = fragment.subscriptionPlan;
        // A missing plan and a plan without an identical name both give null, which the next check
        // rejects with an exception.
        String identicalName = modelSubPlan != null ? modelSubPlan.getIdenticalName() : null;
        Intrinsics.checkNotNull(identicalName);
        String paymentOptionId = fragment.paymentOptionId;
        Intrinsics.checkNotNull(paymentOptionId);
        // The three values go to requestOtp in this order, and the resulting call is passed to the
        // helper's networkCall.
        networkRequestHelper.networkCall(subscriptionApi.requestOtp(phoneNumber, identicalName, paymentOptionId));
        return;
    }
  }
}
