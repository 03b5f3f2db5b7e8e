/*
 * Shows a family plan's member places on the member list screen. On success the data is parsed
 * into a ModelSubscription with the app's Gson, the benefit block and remaining text are filled
 * when the plan applies, and then the fragment's loading is dismissed. On failure the loading is
 * dismissed before the error toast.
 */
package com.alsatix.doctime.enterprise.fragments;

import android.view.View;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

import com.alsatix.doctime.R;

import subplan.ModelSubscription;

/** A family plan shows how many of its member places remain above the list. */
public final class SubscriptionInfoCallback implements ApiClient.ResultCallback {
    public final EntFamilyMemberListFragment fragment;

    public SubscriptionInfoCallback(EntFamilyMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        ModelSubscription subscription = AppPreferences.gson().fromJson(data, ModelSubscription.class);
        // Gson gives null for empty data, and a plan without family members also skips this block,
        // so the benefit block keeps its current visibility in both cases.
        if (subscription != null && subscription.familyPlanEnabled) {
            fragment.clFamilyBenefit.setVisibility(View.VISIBLE);
            // The format gets remaining, then total: remaining 2 of total 5 fills in 2 and 5.
            fragment.tvRemaining.setText(fragment.context.getString(R.string.fmt_family_member_remain,
                    subscription.remainingFamilyMember, subscription.totalFamilyMember));
        }
        // This runs whether or not the plan applied, so loading is settled on every success.
        EntFamilyMemberListFragment.dismissLoadingIfDone(fragment);
    }

    @Override
    public void onError(String message, String errors) {
        EntFamilyMemberListFragment.dismissLoadingIfDone(fragment);
        ToastHelper.error(fragment.context, message);
    }
}
