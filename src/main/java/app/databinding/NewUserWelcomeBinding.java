/*
 * Binds the new-user welcome screen layout to typed view references. inflate loads the layout
 * resource, attaches it to a parent if asked, and hands it to bind. bind looks up each required
 * child by ID in a fixed order and throws a NullPointerException naming the first one missing. If
 * all are found, it builds an immutable holder. The list_shimmer child is wrapped in its own
 * RowListBinding, so its children are reached as a nested binding. The iv_trick ID is required but
 * not stored, and nothing is kept between calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * All fields are final and set only through the constructor; a new holder is needed whenever the
 * view tree is re-inflated.
 */
public final class NewUserWelcomeBinding implements ViewBinding {

    /**
     * The inflated root, cast in bind, so the layout's top view must be a ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    public final Button continueButton;
    public final FlexboxLayout legalsLayout;
    public final ShapeableImageView shimmerIcon;
    public final ImageView providerLogo;
    /**
     * Nested binding made by RowListBinding.bind from the list_shimmer child, not a raw view; its
     * inner views are reached through this object.
     */
    public final RowListBinding listShimmer;
    public final RecyclerView itemsRecyclerView;
    public final TextView andText;
    public final TextView andAfterTcText;
    public final TextView appsPrivacyText;
    public final TextView appsTcText;
    public final TextView comaText;
    public final TextView congratulationMessage1Text;
    public final TextView congratulationMessage2Text;
    public final TextView erSatheText;
    public final TextView subscriptionBenefitsLabel;
    public final TextView subscriptionProviderLabel;
    public final TextView subscriptionProviderName;
    public final TextView subscriptionTcText;
    public final TextView termsConditionPreText;

    /**
     * Does no null checks of its own; non-null fields are guaranteed only when the holder is built
     * through bind.
     */
    public NewUserWelcomeBinding(
            ConstraintLayout rootLayout,
            Button continueButton,
            FlexboxLayout legalsLayout,
            ShapeableImageView shimmerIcon,
            ImageView providerLogo,
            RowListBinding listShimmer,
            RecyclerView itemsRecyclerView,
            TextView andText,
            TextView andAfterTcText,
            TextView appsPrivacyText,
            TextView appsTcText,
            TextView comaText,
            TextView congratulationMessage1Text,
            TextView congratulationMessage2Text,
            TextView erSatheText,
            TextView subscriptionBenefitsLabel,
            TextView subscriptionProviderLabel,
            TextView subscriptionProviderName,
            TextView subscriptionTcText,
            TextView termsConditionPreText
    ) {
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.legalsLayout = legalsLayout;
        this.shimmerIcon = shimmerIcon;
        this.providerLogo = providerLogo;
        this.listShimmer = listShimmer;
        this.itemsRecyclerView = itemsRecyclerView;
        this.andText = andText;
        this.andAfterTcText = andAfterTcText;
        this.appsPrivacyText = appsPrivacyText;
        this.appsTcText = appsTcText;
        this.comaText = comaText;
        this.congratulationMessage1Text = congratulationMessage1Text;
        this.congratulationMessage2Text = congratulationMessage2Text;
        this.erSatheText = erSatheText;
        this.subscriptionBenefitsLabel = subscriptionBenefitsLabel;
        this.subscriptionProviderLabel = subscriptionProviderLabel;
        this.subscriptionProviderName = subscriptionProviderName;
        this.subscriptionTcText = subscriptionTcText;
        this.termsConditionPreText = termsConditionPreText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and does not attach. The returned root is detached, and any layout
     * parameters that depend on a parent are not applied.
     */
    @NonNull
    public static NewUserWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewUserWelcomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is always inflated with attachToRoot false, so the call returns the layout's
        // own root and not the parent; bind relies on this for its ConstraintLayout cast.
        // Attaching is then done by hand below.
        View root = inflater.inflate(LayoutIds.fragment_b2_b_new_user_welcome, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with a null parent this call fails
            // with NullPointerException after inflation has already happened.
            parent.addView(root);
        }
        // The lookups in bind run only after attaching, so a missing ID still leaves the root
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static NewUserWelcomeBinding bind(@NonNull View root) {
        // Looked up under btn_continue and kept as the screen's continue button.
        Button continueButton = (Button) ViewBindings.findChildViewById(root, ViewIds.btn_continue);
        if (continueButton == null) {
            return throwMissingId(root, ViewIds.btn_continue);
        }

        // Looked up under fl_legals and must be a FlexboxLayout, or the cast fails.
        FlexboxLayout legalsLayout = (FlexboxLayout) ViewBindings.findChildViewById(root, ViewIds.fl_legals);
        if (legalsLayout == null) {
            return throwMissingId(root, ViewIds.fl_legals);
        }

        // Must be a ShapeableImageView, not just any ImageView, for this cast to succeed.
        ShapeableImageView shimmerIcon =
                (ShapeableImageView) ViewBindings.findChildViewById(root, ViewIds.iv_shimmer_icon);
        if (shimmerIcon == null) {
            return throwMissingId(root, ViewIds.iv_shimmer_icon);
        }

        ImageView providerLogo =
                (ImageView) ViewBindings.findChildViewById(root, ViewIds.iv_subscription_provider_logo);
        if (providerLogo == null) {
            return throwMissingId(root, ViewIds.iv_subscription_provider_logo);
        }

        // Presence-only check: the view is required in the layout but discarded here, so no field
        // exposes it.
        if (ViewBindings.findChildViewById(root, ViewIds.iv_trick) == null) {
            return throwMissingId(root, ViewIds.iv_trick);
        }

        // The child is fetched as a plain View and null-checked first, so a missing list_shimmer
        // is reported by its own ID before the nested bind runs.
        View listShimmerView = ViewBindings.findChildViewById(root, ViewIds.list_shimmer);
        if (listShimmerView == null) {
            return throwMissingId(root, ViewIds.list_shimmer);
        }
        // Any exception thrown while binding the nested row layout propagates out of this bind
        // unchanged, and no holder is returned.
        RowListBinding listShimmer = RowListBinding.bind(listShimmerView);

        // Must be a RecyclerView; the binding only exposes it, so setting an adapter and layout
        // manager is left to the caller.
        RecyclerView itemsRecyclerView =
                (RecyclerView) ViewBindings.findChildViewById(root, ViewIds.rv_items);
        if (itemsRecyclerView == null) {
            return throwMissingId(root, ViewIds.rv_items);
        }

        // The text views from here on are each checked and kept, and they are passed to the
        // constructor in field declaration order.
        TextView andText = (TextView) ViewBindings.findChildViewById(root, ViewIds.tv_and);
        if (andText == null) {
            return throwMissingId(root, ViewIds.tv_and);
        }

        TextView andAfterTcText =
                (TextView) ViewBindings.findChildViewById(root, ViewIds.tv_and_after_tc);
        if (andAfterTcText == null) {
            return throwMissingId(root, ViewIds.tv_and_after_tc);
        }

        TextView appsPrivacyText =
                (TextView) ViewBindings.findChildViewById(root, ViewIds.tv_apps_privacy);
        if (appsPrivacyText == null) {
            return throwMissingId(root, ViewIds.tv_apps_privacy);
        }

        TextView appsTcText = (TextView) ViewBindings.findChildViewById(root, ViewIds.tv_apps_tc);
        if (appsTcText == null) {
            return throwMissingId(root, ViewIds.tv_apps_tc);
        }

        TextView comaText = (TextView) ViewBindings.findChildViewById(root, ViewIds.tv_coma);
        if (comaText == null) {
            return throwMissingId(root, ViewIds.tv_coma);
        }

        TextView congratulationMessage1Text =
                (TextView) ViewBindings.findChildViewById(root, ViewIds.tv_congratulation_message_1);
        if (congratulationMessage1Text == null) {
            return throwMissingId(root, ViewIds.tv_congratulation_message_1);
        }

        TextView congratulationMessage2Text =
                (TextView) ViewBindings.findChildViewById(root, ViewIds.tv_congratulation_message_2);
        if (congratulationMessage2Text == null) {
            return throwMissingId(root, ViewIds.tv_congratulation_message_2);
        }

        TextView erSatheText = (TextView) ViewBindings.findChildViewById(root, ViewIds.tv_er_sathe);
        if (erSatheText == null) {
            return throwMissingId(root, ViewIds.tv_er_sathe);
        }

        TextView subscriptionBenefitsLabel =
                (TextView) ViewBindings.findChildViewById(root, ViewIds.tv_subscription_benefits_label);
        if (subscriptionBenefitsLabel == null) {
            return throwMissingId(root, ViewIds.tv_subscription_benefits_label);
        }

        TextView subscriptionProviderLabel =
                (TextView) ViewBindings.findChildViewById(root, ViewIds.tv_subscription_provider_label);
        if (subscriptionProviderLabel == null) {
            return throwMissingId(root, ViewIds.tv_subscription_provider_label);
        }

        TextView subscriptionProviderName =
                (TextView) ViewBindings.findChildViewById(root, ViewIds.tv_subscription_provider_name);
        if (subscriptionProviderName == null) {
            return throwMissingId(root, ViewIds.tv_subscription_provider_name);
        }

        TextView subscriptionTcText =
                (TextView) ViewBindings.findChildViewById(root, ViewIds.tv_subscription_tc);
        if (subscriptionTcText == null) {
            return throwMissingId(root, ViewIds.tv_subscription_tc);
        }

        TextView termsConditionPreText =
                (TextView) ViewBindings.findChildViewById(root, ViewIds.tv_terms_condition_pre_text);
        if (termsConditionPreText == null) {
            return throwMissingId(root, ViewIds.tv_terms_condition_pre_text);
        }

        // Reached only when every lookup, including the nested binding, has succeeded, so all
        // arguments are non-null.
        return new NewUserWelcomeBinding(
                (ConstraintLayout) root,
                continueButton,
                legalsLayout,
                shimmerIcon,
                providerLogo,
                listShimmer,
                itemsRecyclerView,
                andText,
                andAfterTcText,
                appsPrivacyText,
                appsTcText,
                comaText,
                congratulationMessage1Text,
                congratulationMessage2Text,
                erSatheText,
                subscriptionBenefitsLabel,
                subscriptionProviderLabel,
                subscriptionProviderName,
                subscriptionTcText,
                termsConditionPreText
        );
    }

    /**
     * Declared to return the binding type so callers can write return throwMissingId(...), but it
     * always throws. getResourceName gives the full package:type/entry name for the message, and
     * it throws Resources.NotFoundException itself if rId is not a valid resource.
     */
    @NonNull
    private static NewUserWelcomeBinding throwMissingId(@NonNull View root, int rId) {
        String resourceName = root.getResources().getResourceName(rId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
