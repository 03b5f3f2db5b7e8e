/*
 * Fills the package details screen from the subscription plan list response. On success with a
 * plan list, each plan is appended to the fragment's plan list, indexed by position and by id, and
 * given its own tab; priority-1 plans get a custom badge view. initBadgeTab then runs once. Errors
 * and ordinal 3 dismiss the loading dialog and toast the message, and ordinal 2 shows the loading
 * dialog.
 */
package app.subscription.otp;

import android.content.Context;

import app.cart.listener.ToastHelper;
import app.network.Resource;

import com.google.android.material.tabs.TabLayout;
import com.alsatix.doctime.models.b2c.ModelSubPlan;
import com.alsatix.doctime.models.b2c.ModelSubPlansResponse;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubPlansListHandler extends Lambda implements Function1 {
    public final HealthcarePackageDetailsFragment fragment;

    public SubPlansListHandler(HealthcarePackageDetailsFragment healthcarePackageDetailsFragment) {
        super(1);
        this.fragment = healthcarePackageDetailsFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelSubPlansResponse> resource) {
        HealthcarePackageDetailsFragment healthcarePackageDetailsFragment = this.fragment;
        int ordinal = resource.getStatus().ordinal();
        // Position counts from 0 and matches the index of the tab each plan adds, so both maps and
        // getTabAt line up only while the tab layout started empty.
        int position = 0;
        // Ordinal 0 is handled in the final else; if the data or its list is null, nothing happens
        // and the loading dialog stays up.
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
        } else if ((resource.getData() != null ? resource.getData().getSubList() : null) != null) {
            healthcarePackageDetailsFragment.dismissDialog();
            healthcarePackageDetailsFragment.getSubPlans().addAll(resource.getData().getSubList());
            for (ModelSubPlan plan : resource.getData().getSubList()) {
                int nextPosition = position + 1;
                // Example: plans A (id 9) then B (id 4) give the position map {0: A, 1: B} and the
                // id map {9: 0, 4: 1}; a repeated id keeps only its last position.
                healthcarePackageDetailsFragment.getSubscriptionPlanList().put(Integer.valueOf(position), plan);
                Map subPlanLabPositionMap = healthcarePackageDetailsFragment.getSubPlanLabPositionMap();
                Integer planId = plan.getId();
                // A plan without an id or name throws mid-loop, leaving the earlier plans already
                // added.
                Intrinsics.checkNotNull(planId);
                subPlanLabPositionMap.put(planId, Integer.valueOf(position));
                TabLayout badgeTab = healthcarePackageDetailsFragment.getBinding().badgeTab;
                TabLayout.Tab newTab = healthcarePackageDetailsFragment.getBinding().badgeTab.newTab();
                String name = plan.getName();
                Intrinsics.checkNotNull(name);
                badgeTab.addTab(newTab.setText(name));
                if (plan.getPriority() != null) {
                    Integer priority = plan.getPriority();
                    // Priority 1 marks the plan that gets the custom badge view
                    if (priority != null && priority.intValue() == 1) {
                        TabLayout.Tab tabAt = healthcarePackageDetailsFragment.getBinding().badgeTab.getTabAt(position);
                        Intrinsics.checkNotNull(tabAt);
                        // The custom view replaces the tab's plain text; the name gets two
                        // trailing spaces.
                        tabAt.setCustomView(healthcarePackageDetailsFragment.createCustomTextViewForTab(plan.getName() + "  "));
                        // Counts the badge tabs created, one per priority-1 plan in this response.
                        healthcarePackageDetailsFragment.setPopularBadgeInitCounter(healthcarePackageDetailsFragment.getPopularBadgeInitCounter() + 1);
                    }
                }
                position = nextPosition;
            }
            // Runs after the loop so every tab exists before it is called.
            healthcarePackageDetailsFragment.initBadgeTab();
        }
    }
}
