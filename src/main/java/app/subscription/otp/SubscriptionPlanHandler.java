/*
 * Applies the result of loading a single subscription plan to the package details screen. Ordinal
 * 0 stores the returned subscription as the selected plan and refreshes the screen with setData.
 * When isFromDynamic is set, it also starts one payment-cycle request for the package. Ordinals 1
 * and 3 dismiss the loading dialog and toast the message, and ordinal 2 shows it.
 */
package app.subscription.otp;

import android.content.Context;
import android.util.Log;

import app.cart.listener.ToastHelper;
import app.network.Resource;

import com.alsatix.doctime.models.b2c.ModelSubPlan;
import com.alsatix.doctime.models.b2c.ModelSubPlanResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionPlanHandler extends Lambda implements Function1 {
    public final HealthcarePackageDetailsFragment fragment;

    public SubscriptionPlanHandler(HealthcarePackageDetailsFragment healthcarePackageDetailsFragment) {
        super(1);
        this.fragment = healthcarePackageDetailsFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelSubPlanResponse> resource) {
        SubscriptionApi subscriptionApi;
        HealthcarePackageDetailsFragment healthcarePackageDetailsFragment = this.fragment;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                healthcarePackageDetailsFragment.dismissDialog();
                Context mContext = healthcarePackageDetailsFragment.getMContext();
                Intrinsics.checkNotNull(mContext);
                ToastHelper.error(mContext, resource.getMessage());
            } else if (ordinal == 2) {
                healthcarePackageDetailsFragment.showLoadingDialog();
            } else if (ordinal == 3) {
                healthcarePackageDetailsFragment.dismissDialog();
                Context failContext = healthcarePackageDetailsFragment.getMContext();
                Intrinsics.checkNotNull(failContext);
                ToastHelper.error(failContext, resource.getMessage());
            }
        } else {
            Log.d(healthcarePackageDetailsFragment.tag, "SUCCESS ");
            healthcarePackageDetailsFragment.dismissDialog();
            ModelSubPlanResponse data = resource.getData();
            // Unlike the list handler, success requires both data and a subscription; either being
            // null throws.
            Intrinsics.checkNotNull(data);
            ModelSubPlan subscription = data.getSubscription();
            Intrinsics.checkNotNull(subscription);
            // selectedPlan is replaced before setData is called, the same order the tab listener
            // uses.
            healthcarePackageDetailsFragment.selectedPlan = subscription;
            healthcarePackageDetailsFragment.setData();
            if (healthcarePackageDetailsFragment.isFromDynamic) {
                // The flag is cleared before the request, so only the first successful load
                // triggers a payment-cycle call; later loads just refresh.
                healthcarePackageDetailsFragment.isFromDynamic = false;
                NetworkRequestHelper networkRequestHelper = healthcarePackageDetailsFragment.paymentCycleRequest;
                // Throws an uninitialized-property exception if the payment-cycle helper or the
                // api was never set.
                if (networkRequestHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentCycleRequest");
                    networkRequestHelper = null;
                }
                SubscriptionApi fragmentApi = healthcarePackageDetailsFragment.api;
                if (fragmentApi == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("api");
                    subscriptionApi = null;
                } else {
                    subscriptionApi = fragmentApi;
                }
                // The request uses the fragment's package id, not the returned plan's id.
                networkRequestHelper.networkCall(subscriptionApi.getPaymentCycles(healthcarePackageDetailsFragment.getPackageId()));
            }
        }
    }
}
