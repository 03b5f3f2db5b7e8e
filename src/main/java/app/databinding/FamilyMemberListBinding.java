/*
 * Wraps an inflated family-member-list layout with direct references to its children. inflate
 * builds the view tree from fragment_ent_family_member_list and passes it to bind. bind looks up
 * each required child by id, builds the nested binding for the included add button, and then
 * constructs the wrapper. The first child that cannot be found stops binding with a
 * NullPointerException that names its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class FamilyMemberListBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to ConstraintLayout, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFamilyBenefit;

    /**
     * Created by BaseBindingFragment2.bind over the view found under inc_btn_add.
     */
    @NonNull
    public final BaseBindingFragment2 includeAddButton;

    @NonNull
    public final ImageView ivBackButton;

    @NonNull
    public final RecyclerView rvMember;

    @NonNull
    public final TextView tvFamilyBenefitMessage;

    @NonNull
    public final TextView tvRemaining;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores the references; bind is the path that checks each one was actually found.
     */
    public FamilyMemberListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFamilyBenefit, @NonNull BaseBindingFragment2 includeAddButton,
            @NonNull ImageView ivBackButton, @NonNull RecyclerView rvMember,
            @NonNull TextView tvFamilyBenefitMessage, @NonNull TextView tvRemaining,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clFamilyBenefit = clFamilyBenefit;
        this.includeAddButton = includeAddButton;
        this.ivBackButton = ivBackButton;
        this.rvMember = rvMember;
        this.tvFamilyBenefitMessage = tvFamilyBenefitMessage;
        this.tvRemaining = tvRemaining;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout parameters, and the
        // view is added by hand afterwards. When attachToParent is true, parent must not be null,
        // because addView is called on it.
        View root = inflater.inflate(LayoutIds.fragment_ent_family_member_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, since it is cast when the binding is built. Any other
     * root type throws ClassCastException after all lookups succeed.
     */
    @NonNull
    public static FamilyMemberListBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that could not be found.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so id holds the failing
            // view's id whenever the block is left early.
            id = ViewIds.cl_family_benefit;
            ConstraintLayout clFamilyBenefit = ViewBindings.findChildViewById(rootView, id);
            if (clFamilyBenefit == null) {
                break missingId;
            }

            // cl_top, iv_title and ll_title must be present for bind to succeed, even though no
            // field keeps them.
            id = ViewIds.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = ViewIds.inc_btn_add;
            View incBtnAdd = ViewBindings.findChildViewById(rootView, id);
            if (incBtnAdd == null) {
                break missingId;
            }
            // The found view becomes the root of a nested binding, so a child missing inside the
            // include is reported by that call rather than by this method.
            BaseBindingFragment2 includeAddButton = BaseBindingFragment2.bind(incBtnAdd);

            id = ViewIds.iv_back_button;
            ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }

            id = ViewIds.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = ViewIds.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = ViewIds.rv_member;
            RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
            if (rvMember == null) {
                break missingId;
            }

            id = ViewIds.tv_family_benefit_message;
            TextView tvFamilyBenefitMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyBenefitMessage == null) {
                break missingId;
            }

            id = ViewIds.tv_remaining;
            TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
            if (tvRemaining == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FamilyMemberListBinding((ConstraintLayout) rootView, clFamilyBenefit,
                    includeAddButton, ivBackButton, rvMember, tvFamilyBenefitMessage, tvRemaining,
                    tvTitle);
        }
        // getResourceName returns the full package:type/entry form, so a missing rv_member gives a
        // message ending in id/rv_member.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
