/*
 * Observer for the active-subscription request on the welcome screen. It switches on the resource
 * status's ordinal and drives the list shimmer and shimmer icon. Ordinal 2 is the only status that
 * shows them; ordinals 0, 1, 3 and 4 hide them, and any other ordinal changes nothing. Only
 * ordinal 0 goes further: it takes the plan from the response, fills the header with the plan's
 * organization name and logo, asks the view model for the benefit list, and hands that list to the
 * fragment's benefits recycler.
 */
package app.b2b.terms;

import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse;
import com.alsatix.doctime.subscription.models.ModelSub;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import app.network.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionStateObserver extends Lambda<Unit> implements Function1<Resource<ModelActiveSubscriptionResponse>, Unit> {
    public final B2bNewUserFragment fragment;

    public SubscriptionStateObserver(final B2bNewUserFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Resource<ModelActiveSubscriptionResponse> resource) {
        ModelSub subPlan;
        // The nested checks rely on the status constants' declaration order, so reordering that
        // enum would change which branch runs.
        int ordinal = resource.getStatus().ordinal();
        B2bNewUserFragment fragment = this.fragment;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Ordinal 4 does the same as ordinals 1 and 3; ordinals above 4 fall
                        // through with the shimmer left as it is.
                        if (ordinal == 4) {
                            ConstraintLayout root = fragment.getBinding().listShimmer.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.listShimmer.root");
                            DoctimeUtilsKt.gone(root);
                            ShapeableImageView shimmerIcon = fragment.getBinding().shimmerIcon;
                            Intrinsics.checkNotNullExpressionValue(shimmerIcon, "binding.ivShimmerIcon");
                            DoctimeUtilsKt.gone(shimmerIcon);
                        }
                    } else {
                        ConstraintLayout root2 = fragment.getBinding().listShimmer.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root2, "binding.listShimmer.root");
                        DoctimeUtilsKt.gone(root2);
                        ShapeableImageView shimmerIcon2 = fragment.getBinding().shimmerIcon;
                        Intrinsics.checkNotNullExpressionValue(shimmerIcon2, "binding.ivShimmerIcon");
                        DoctimeUtilsKt.gone(shimmerIcon2);
                    }
                } else {
                    ConstraintLayout root3 = fragment.getBinding().listShimmer.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root3, "binding.listShimmer.root");
                    // Only this branch makes the placeholders visible; every other handled status
                    // hides them.
                    DoctimeUtilsKt.show(root3);
                    ShapeableImageView shimmerIcon3 = fragment.getBinding().shimmerIcon;
                    Intrinsics.checkNotNullExpressionValue(shimmerIcon3, "binding.ivShimmerIcon");
                    DoctimeUtilsKt.show(shimmerIcon3);
                }
            } else {
                ConstraintLayout root4 = fragment.getBinding().listShimmer.getRoot();
                Intrinsics.checkNotNullExpressionValue(root4, "binding.listShimmer.root");
                DoctimeUtilsKt.gone(root4);
                ShapeableImageView shimmerIcon4 = fragment.getBinding().shimmerIcon;
                Intrinsics.checkNotNullExpressionValue(shimmerIcon4, "binding.ivShimmerIcon");
                DoctimeUtilsKt.gone(shimmerIcon4);
            }
        } else {
            ConstraintLayout root5 = fragment.getBinding().listShimmer.getRoot();
            Intrinsics.checkNotNullExpressionValue(root5, "binding.listShimmer.root");
            DoctimeUtilsKt.gone(root5);
            ShapeableImageView shimmerIcon5 = fragment.getBinding().shimmerIcon;
            Intrinsics.checkNotNullExpressionValue(shimmerIcon5, "binding.ivShimmerIcon");
            DoctimeUtilsKt.gone(shimmerIcon5);
            ModelActiveSubscriptionResponse data = resource.getData();
            // A missing payload is handled like a response with no plan, so subPlan stays null.
            if (data != null) {
                subPlan = data.getSubPlan();
            } else {
                subPlan = null;
            }
            // If there is no plan, the header receives null for both the name and the logo.
            fragment.updateHeaderSection(subPlan != null ? subPlan.getOrganizationName() : null, subPlan != null ? subPlan.getOrganizationLogo() : null);
            // The plan is passed even when null, which leaves the view model to decide the
            // benefits in that case.
            List<SubscriptionBenefitModel> subscriptionsBenefits = fragment.getViewModel().getSubscriptionsBenefits(subPlan);
            // Logs the computed list under the fragment's tag before it reaches the recycler.
            Log.d(fragment.tag, "initObservers: " + subscriptionsBenefits);
            fragment.setRvForBenefits(subscriptionsBenefits);
        }
        return Unit.INSTANCE;
    }
}
