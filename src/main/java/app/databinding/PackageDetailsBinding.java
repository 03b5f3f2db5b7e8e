/*
 * Binds a layout with a ConstraintLayout root that holds many TextViews, a TabLayout, a buy
 * button, a RecyclerView, two image views and a Group, and exposes them as typed fields. inflate
 * creates the view and delegates to bind. bind walks a fixed sequence of ids, stops at the first
 * one it cannot find and throws with that id's resource name. Only when every id resolves does it
 * pass the found views to the constructor. It requires some ids whose views are not passed on, so
 * taking any checked id out of the layout still makes bind throw.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

/**
 * Each view field is final and set once by the constructor; an instance built through bind has no
 * null field.
 */
public final class PackageDetailsBinding implements ViewBinding {
    @NonNull
    public final TextView autoRenewal;

    @NonNull
    public final TabLayout badgeTab;

    @NonNull
    public final Button buyButton;

    /**
     * A ConstraintLayout Group sets the visibility of the views it references together, and it is
     * not a container of children.
     */
    @NonNull
    public final Group blinkGroup;

    @NonNull
    public final TextView inclVatTax;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView badgeIcon;

    /**
     * Holds the ConstraintLayout found under cl_tab_parent, a container separate from the root.
     */
    @NonNull
    public final ConstraintLayout tabParent;

    @NonNull
    public final RecyclerView packageItems;

    @NonNull
    public final TextView currentAmount;

    @NonNull
    public final TextView fromAmount;

    @NonNull
    public final TextView listOfBenefits;

    @NonNull
    public final TextView mostPopular;

    @NonNull
    public final TextView onlyEligibleFor;

    @NonNull
    public final TextView perMonth;

    @NonNull
    public final TextView sufficientBalance;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView unlimitedPlus;

    @NonNull
    public final TextView familyMembers;

    /**
     * Parameter names follow the layout ids while the fields use shorter names; the assignments
     * below map each parameter to its field, e.g. ivBack to backIcon and clTabParent to tabParent.
     */
    public PackageDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView autoRenewal,
            @NonNull TabLayout badgeTab, @NonNull Button buyButton, @NonNull ConstraintLayout clTabParent,
            @NonNull Group groupBlink, @NonNull TextView inclVatTax, @NonNull ImageView ivBack,
            @NonNull ImageView ivBadge, @NonNull RecyclerView rvPackageItems, @NonNull TextView tvCurrentAmount,
            @NonNull TextView tvFromAmount, @NonNull TextView tvListOfBenefits, @NonNull TextView tvMostPopular,
            @NonNull TextView tvOnlyEligibleFor, @NonNull TextView tvPerMonth,
            @NonNull TextView tvSufficientBalance, @NonNull TextView tvTitle,
            @NonNull TextView tvUnlimitedPlus, @NonNull TextView txtFamilyMembers) {
        this.root = rootView;
        this.autoRenewal = autoRenewal;
        this.badgeTab = badgeTab;
        this.buyButton = buyButton;
        this.tabParent = clTabParent;
        this.blinkGroup = groupBlink;
        this.inclVatTax = inclVatTax;
        this.backIcon = ivBack;
        this.badgeIcon = ivBadge;
        this.packageItems = rvPackageItems;
        this.currentAmount = tvCurrentAmount;
        this.fromAmount = tvFromAmount;
        this.listOfBenefits = tvListOfBenefits;
        this.mostPopular = tvMostPopular;
        this.onlyEligibleFor = tvOnlyEligibleFor;
        this.perMonth = tvPerMonth;
        this.sufficientBalance = tvSufficientBalance;
        this.titleLabel = tvTitle;
        this.unlimitedPlus = tvUnlimitedPlus;
        this.familyMembers = txtFamilyMembers;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated root itself; with true it
        // would return the parent, and bind would then search that parent instead.
        View root = inflater.inflate(app.resources2.LayoutIds.fragment_package_details, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after attaching, so a failed lookup throws while the view stays added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static PackageDetailsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The label lets any failed check jump past the return straight to the exception code,
        // with id still naming the lookup that failed.
        missingId: {
            id = app.resources2.ViewIds.auto_renewal;
            TextView autoRenewal = ViewBindings.findChildViewById(rootView, id);
            if (autoRenewal == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.badge_tab;
            TabLayout badgeTab = ViewBindings.findChildViewById(rootView, id);
            if (badgeTab == null) {
                break missingId;
            }

            // The views found here and under cl_top, group, the logo image id, iv_right_arrow and
            // view_dash are only checked for presence, and bind still throws if any of them is
            // absent.
            id = app.resources2.ViewIds.billed_yearly;
            TextView billedYearly = ViewBindings.findChildViewById(rootView, id);
            if (billedYearly == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.btn_get_it_now;
            Button buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.cl_tab_parent;
            ConstraintLayout clTabParent = ViewBindings.findChildViewById(rootView, id);
            if (clTabParent == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.group_blink;
            Group groupBlink = ViewBindings.findChildViewById(rootView, id);
            if (groupBlink == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.incl_vat_tax;
            TextView inclVatTax = ViewBindings.findChildViewById(rootView, id);
            if (inclVatTax == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.iv_back;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.iv_badge;
            ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            // The local name differs from the id; the error message reports the id's resource
            // name, not this variable.
            id = app.resources2.ViewIds.iv_banglalink;
            ImageView ivOperatorLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivOperatorLogo == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.iv_right_arrow;
            ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.rv_package_items;
            RecyclerView packageItems = ViewBindings.findChildViewById(rootView, id);
            if (packageItems == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.tv_current_amount;
            TextView currentAmount = ViewBindings.findChildViewById(rootView, id);
            if (currentAmount == null) {
                break missingId;
            }

            // This id is camelCase, unlike the snake_case ids around it; the layout's id must
            // carry exactly this spelling.
            id = app.resources2.ViewIds.tvFromAmount;
            TextView fromAmount = ViewBindings.findChildViewById(rootView, id);
            if (fromAmount == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.tv_list_of_benefits;
            TextView listOfBenefits = ViewBindings.findChildViewById(rootView, id);
            if (listOfBenefits == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.tv_most_popular;
            TextView mostPopular = ViewBindings.findChildViewById(rootView, id);
            if (mostPopular == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.tv_only_eligible_for;
            TextView onlyEligibleFor = ViewBindings.findChildViewById(rootView, id);
            if (onlyEligibleFor == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.tv_per_month;
            TextView perMonth = ViewBindings.findChildViewById(rootView, id);
            if (perMonth == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.tv_sufficient_balance;
            TextView sufficientBalance = ViewBindings.findChildViewById(rootView, id);
            if (sufficientBalance == null) {
                break missingId;
            }

            // Stored in the titleLabel field; the local keeps the id-derived name tvTitle.
            id = app.resources2.ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.tv_unlimited_plus;
            TextView unlimitedPlus = ViewBindings.findChildViewById(rootView, id);
            if (unlimitedPlus == null) {
                break missingId;
            }

            id = app.resources2.ViewIds.txt_family_members;
            TextView familyMembers = ViewBindings.findChildViewById(rootView, id);
            if (familyMembers == null) {
                break missingId;
            }

            // This is the last check, so a failure here reports view_dash even though every
            // earlier view was found.
            id = app.resources2.ViewIds.view_dash;
            View viewDash = ViewBindings.findChildViewById(rootView, id);
            if (viewDash == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters, since many neighbouring
            // parameters share the TextView type and a swap would compile yet bind the wrong
            // views.
            return new PackageDetailsBinding((ConstraintLayout) rootView, autoRenewal, badgeTab, buyButton,
                    clTabParent, groupBlink, inclVatTax, backIcon, badgeIcon, packageItems, currentAmount, fromAmount, listOfBenefits, mostPopular, onlyEligibleFor, perMonth, sufficientBalance, tvTitle, unlimitedPlus, familyMembers);
        }
        // id holds the last value assigned before the break; e.g. a missing tv_per_month reports
        // that id after 19 successful lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
