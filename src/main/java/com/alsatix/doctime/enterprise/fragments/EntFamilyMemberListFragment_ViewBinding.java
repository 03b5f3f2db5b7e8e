/*
 * Connects the member list fragment to its layout: each required view is looked up and stored in
 * the fragment, the back arrow pops the fragment back stack, and the add button opens the add/edit
 * screen. unbind clears those fields and detaches both click listeners.
 */
package com.alsatix.doctime.enterprise.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class EntFamilyMemberListFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a second unbind finds it null and throws IllegalStateException, whereas
     * the add-member binding returns quietly.
     */
    private EntFamilyMemberListFragment target;
    private View viewBackButton;
    private View viewAddButton;

    public EntFamilyMemberListFragment_ViewBinding(final EntFamilyMemberListFragment target, View source) {
        this.target = target;
        target.rvMember = Utils.castView(Utils.findRequiredView(source, R.id.rv_member, "field 'rvMember'"), R.id.rv_member, "field 'rvMember'", RecyclerView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAdd = Utils.castView(Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd'"), R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.tvDeletionHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_deletion_hint, "field 'tvDeletionHint'"), R.id.tv_deletion_hint, "field 'tvDeletionHint'", TextView.class);
        target.tvFamilyBenefitMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_family_benefit_message, "field 'tvFamilyBenefitMessage'"), R.id.tv_family_benefit_message, "field 'tvFamilyBenefitMessage'", TextView.class);
        target.tvRemaining = Utils.castView(Utils.findRequiredView(source, R.id.tv_remaining, "field 'tvRemaining'"), R.id.tv_remaining, "field 'tvRemaining'", TextView.class);
        target.clFamilyBenefit = Utils.castView(Utils.findRequiredView(source, R.id.cl_family_benefit, "field 'clFamilyBenefit'"), R.id.cl_family_benefit, "field 'clFamilyBenefit'", ConstraintLayout.class);
        (viewBackButton = Utils.findRequiredView(source, R.id.iv_back_button, "method 'onBackButtonClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // Nothing happens when the fragment has no fragment manager, for example after it has
            // been detached.
            public void doClick(View v) {
                Fragment fragment = target;
                if (fragment.getFragmentManager() != null) {
                    fragment.getFragmentManager().popBackStack();
                }
            }
        });
        (viewAddButton = Utils.findRequiredView(source, R.id.btn_add, "method 'onAddClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // The patient argument is null here, whereas onItemClicked passes the tapped patient;
            // the list's fromFamilyList flag goes along, under the tag EAFM.
            public void doClick(View v) {
                target.replaceScreen(EntAddFamilyMemberFragment.newInstance(target.fromFamilyList, null), "EAFM");
            }
        });
    }

    @Override
    public void unbind() {
        EntFamilyMemberListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMember = null;
        target.tvTitle = null;
        target.tvAdd = null;
        target.tvDeletionHint = null;
        target.tvFamilyBenefitMessage = null;
        target.tvRemaining = null;
        target.clFamilyBenefit = null;

        // Clearing the listeners releases the anonymous listeners that hold the fragment.
        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
        viewAddButton.setOnClickListener(null);
        viewAddButton = null;
    }
}
