/*
 * Loads the subscription for the add-family-member form. It keeps the parsed model and a loaded
 * flag on the fragment and shows the family-benefit checkbox and remaining text when the plan
 * allows family members. When no places are left, the fragment's showNoRemainingMembers handles
 * the display instead of the count. Both paths end in dismissLoading, and the error path does so
 * before its toast.
 */
package com.alsatix.doctime.enterprise.fragments;

import android.view.View;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

import com.alsatix.doctime.R;

import subplan.ModelSubscription;

/** A family plan offers its benefits to the member while places remain; none left disables the choice. */
public final class SubscriptionInfoListener implements ApiClient.ResultCallback {
    public final EntAddFamilyMemberFragment fragment;

    public SubscriptionInfoListener(EntAddFamilyMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        ModelSubscription subscription = AppPreferences.gson().fromJson(data, ModelSubscription.class);
        // These are stored before the plan check, so every success records the result, even a null
        // one or one that is not a family plan.
        fragment.subscription = subscription;
        fragment.isSubscriptionLoaded = true;
        if (subscription != null && subscription.familyPlanEnabled) {
            fragment.cbFamilyBenefits.setVisibility(View.VISIBLE);
            fragment.tvRemaining.setVisibility(View.VISIBLE);
            // Only a positive remainder shows the count. For 0 or a negative value, the total goes
            // to showNoRemainingMembers: remaining 0 of 4 passes 4.
            if (subscription.remainingFamilyMember > 0) {
                fragment.tvRemaining.setText(fragment.context.getString(R.string.fmt_family_member_remain,
                        subscription.remainingFamilyMember, subscription.totalFamilyMember));
            } else {
                EntAddFamilyMemberFragment.showNoRemainingMembers(fragment, subscription.totalFamilyMember);
            }
        }
        EntAddFamilyMemberFragment.dismissLoading(fragment);
    }

    @Override
    public void onError(String message, String errors) {
        // The error path leaves subscription and isSubscriptionLoaded as they were.
        EntAddFamilyMemberFragment.dismissLoading(fragment);
        ToastHelper.error(fragment.context, message);
    }
}
