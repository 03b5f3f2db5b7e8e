/*
 * Switches the package details screen to the plan under the tab the user selects. The first call
 * only sets the tab-initiated flag, so the selection TabLayout fires when tabs are first added
 * does not replace the current plan. Later calls look the plan up by tab position in the map the
 * plan list handler fills, refresh the screen, and may start a one-time payment-cycle request.
 */
package app.subscription.otp;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.models.b2c.ModelSubPlan;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final HealthcarePackageDetailsFragment fragment;

    public TabSelectionListener(HealthcarePackageDetailsFragment healthcarePackageDetailsFragment) {
        this.fragment = healthcarePackageDetailsFragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        SubscriptionApi subscriptionApi;
        HealthcarePackageDetailsFragment healthcarePackageDetailsFragment = this.fragment;
        // Skipped on the first callback, since the flag is only set at the end of this method.
        if (healthcarePackageDetailsFragment.isTabInitiated()) {
            HashMap<Integer, ModelSubPlan> subscriptionPlanList = healthcarePackageDetailsFragment.getSubscriptionPlanList();
            Intrinsics.checkNotNull(tab);
            // Tab position is the key; a position with no plan in the map throws.
            ModelSubPlan plan = subscriptionPlanList.get(tab.getPosition());
            Intrinsics.checkNotNull(plan);
            healthcarePackageDetailsFragment.selectedPlan = plan;
            String tag = healthcarePackageDetailsFragment.tag;
            ModelSubPlan modelSubPlan = healthcarePackageDetailsFragment.selectedPlan;
            Integer planId = modelSubPlan != null ? modelSubPlan.getId() : null;
            Log.d(tag, "onTabSelected: " + planId);
            healthcarePackageDetailsFragment.setData();
            if (healthcarePackageDetailsFragment.isFromDynamic) {
                ModelUser modelUser = healthcarePackageDetailsFragment.user;
                // Payment cycles are requested only for a known user who is not a pharmacy
                // manager; for a null user or a manager the flag stays set, so a later selection
                // checks again.
                if (modelUser != null && !modelUser.isPharmacyManager) {
                    healthcarePackageDetailsFragment.isFromDynamic = false;
                    NetworkRequestHelper networkRequestHelper = healthcarePackageDetailsFragment.paymentCycleRequest;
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
                    networkRequestHelper.networkCall(subscriptionApi.getPaymentCycles(healthcarePackageDetailsFragment.getPackageId()));
                }
            }
        }
        // Runs on every call, including the first, which is what lets later selections through.
        healthcarePackageDetailsFragment.setTabInitiated(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
