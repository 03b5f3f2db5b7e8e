/*
 * Binds EntLandingFragment's views and click handlers with Butter Knife. The constructor looks up
 * each required view in the inflated source, casts it, stores it on the target fragment and
 * attaches debounced click listeners to the back arrow, the manage-members text, the
 * explore-doctor text and the free-consultation block. It keeps its own references to those four
 * clickable views so unbind can detach their listeners after clearing the fragment's fields. It
 * must be built after the layout is inflated and before anything reads the fragment's view fields.
 */
package com.alsatix.doctime.enterprise.fragments;

import app.cart.listener.ToastHelper;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.fragments.patient.SpecialtyFragment;

import d.r.a.f.c.Subscription;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EntLandingFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null so a second call returns early.
     */
    private EntLandingFragment target;
    /**
     * These clickable views are kept only so unbind can remove their listeners.
     */
    private View viewBack;
    private View viewManageMembers;
    private View viewExploreDoctor;
    private View viewFreeConsult;

    public EntLandingFragment_ViewBinding(final EntLandingFragment target, View source) {
        this.target = target;
        View view;
        // cl_root is checked for presence and type but not kept. findRequiredView throws if an id
        // is missing, so a layout without one of these ids fails here rather than at first use.
        Utils.castView(Utils.findRequiredView(source, R.id.cl_root, "field 'clRoot'"), R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'btnBack' and method 'backClicked'");
        viewBack = view;
        target.btnBack = Utils.castView(view, R.id.iv_back, "field 'btnBack'", ImageView.class);
        // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap
        // does not pop the back stack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // getFragmentManager returns null once the fragment is detached, and then the tap
                // does nothing.
                if (target.getFragmentManager() != null) {
                    target.getFragmentManager().popBackStack();
                }
            }
        });
        target.tvSubscribedPlan = Utils.castView(Utils.findRequiredView(source, R.id.tv_subscribe_plan, "field 'tvSubscribedPlan'"), R.id.tv_subscribe_plan, "field 'tvSubscribedPlan'", TextView.class);
        target.tvSubscribedPlanMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_subscribe_plan_message, "field 'tvSubscribedPlanMessage'"), R.id.tv_subscribe_plan_message, "field 'tvSubscribedPlanMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_manage_members, "field 'tvManageMembers' and method 'manageMemberClicked'");
        viewManageMembers = view;
        target.tvManageMembers = Utils.castView(view, R.id.tv_manage_members, "field 'tvManageMembers'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Opens the family member list with tag "EFML"; populateSubscription shows this
                // view only for family plans.
                target.addScreen(EntFamilyMemberListFragment.newInstance(true), "EFML");
            }
        });
        target.ivCoveredBy = Utils.castView(Utils.findRequiredView(source, R.id.iv_covered_by, "field 'ivCoveredBy'"), R.id.iv_covered_by, "field 'ivCoveredBy'", ImageView.class);
        target.tvSubscriptionBenefitMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_subscription_benefit_message, "field 'tvSubscriptionBenefitMessage'"), R.id.tv_subscription_benefit_message, "field 'tvSubscriptionBenefitMessage'", TextView.class);
        target.tvVideoConsultationMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_video_consultation_message, "field 'tvVideoConsultationMessage'"), R.id.tv_video_consultation_message, "field 'tvVideoConsultationMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_explore_doctor, "field 'tvExploreDoctor' and method 'exploreDoctorClicked'");
        viewExploreDoctor = view;
        // tv_explore_doctor is required and type-checked but not stored, because only its listener
        // is needed.
        Utils.castView(view, R.id.tv_explore_doctor, "field 'tvExploreDoctor'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (target.getFragmentManager() != null) {
                    Bundle bundle = new Bundle();
                    EntSpecialFeeDoctorsBottomSheetFragment doctorsBottomSheet = new EntSpecialFeeDoctorsBottomSheetFragment();
                    // The landing fragment is passed as a Serializable under "lis", which compiles
                    // only because its type is Serializable. The sheet is also stored in
                    // doctorsBottomSheet so onItemClicked can dismiss it when a SpecialFee is
                    // picked.
                    bundle.putSerializable("lis", target);
                    doctorsBottomSheet.setArguments(bundle);
                    target.doctorsBottomSheet = doctorsBottomSheet;
                    doctorsBottomSheet.show(target.getFragmentManager(), "SDBS");
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_free_consult, "field 'clFreeConsult' and method 'freeConsultationClicked'");
        viewFreeConsult = view;
        target.clFreeConsult = Utils.castView(view, R.id.cl_free_consult, "field 'clFreeConsult'", ConstraintLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                Subscription subscription = target.subscriptionInfo;
                // The check uses freeConsultRemain, not the total. With total 3 and remain 0, or
                // before subscriptionInfo is loaded, the tap shows the no-free-consultation toast
                // instead of adding SpecialtyFragment with an empty bundle under tag "P".
                if (subscription != null && subscription.freeConsultRemain != 0) {
                    Bundle bundle = new Bundle();
                    Fragment specialtyFragment = new SpecialtyFragment();
                    specialtyFragment.setArguments(bundle);
                    target.addScreen(specialtyFragment, "P");
                } else {
                    Context context = target.context;
                    ToastHelper.error(context, context.getString(R.string.message_no_free_video_consultation_available));
                }
            }
        });
        target.tvFreeConsultLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_free_consult_label, "field 'tvFreeConsultLabel'"), R.id.tv_free_consult_label, "field 'tvFreeConsultLabel'", TextView.class);
        target.tvFreeConsultRemain = Utils.castView(Utils.findRequiredView(source, R.id.tv_free_consult_remain, "field 'tvFreeConsultRemain'"), R.id.tv_free_consult_remain, "field 'tvFreeConsultRemain'", TextView.class);
        target.clDiscountOnTest = Utils.castView(Utils.findRequiredView(source, R.id.cl_discount_on_test, "field 'clDiscountOnTest'"), R.id.cl_discount_on_test, "field 'clDiscountOnTest'", ConstraintLayout.class);
        target.tvDiscountOnTestLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_discount_on_test_label, "field 'tvDiscountOnTestLabel'"), R.id.tv_discount_on_test_label, "field 'tvDiscountOnTestLabel'", TextView.class);
        target.tvDiscountOnTestMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_discount_on_test_message, "field 'tvDiscountOnTestMessage'"), R.id.tv_discount_on_test_message, "field 'tvDiscountOnTestMessage'", TextView.class);
        target.clHealthInsurance = Utils.castView(Utils.findRequiredView(source, R.id.cl_health_insurance, "field 'clHealthInsurance'"), R.id.cl_health_insurance, "field 'clHealthInsurance'", ConstraintLayout.class);
        target.tvHelpline = Utils.castView(Utils.findRequiredView(source, R.id.tv_helpline, "field 'tvHelpline'"), R.id.tv_helpline, "field 'tvHelpline'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second call finds target null and returns, so fields and listeners are cleared only
        // once.
        EntLandingFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.btnBack = null;
        target.tvSubscribedPlan = null;
        target.tvSubscribedPlanMessage = null;
        target.tvManageMembers = null;
        target.ivCoveredBy = null;
        target.tvSubscriptionBenefitMessage = null;
        target.tvVideoConsultationMessage = null;
        target.clFreeConsult = null;
        target.tvFreeConsultLabel = null;
        target.tvFreeConsultRemain = null;
        target.clDiscountOnTest = null;
        target.tvDiscountOnTestLabel = null;
        target.tvDiscountOnTestMessage = null;
        target.clHealthInsurance = null;
        target.tvHelpline = null;
        // Listeners are removed because each anonymous listener holds a reference to the fragment.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewManageMembers.setOnClickListener(null);
        viewManageMembers = null;
        viewExploreDoctor.setOnClickListener(null);
        viewExploreDoctor = null;
        viewFreeConsult.setOnClickListener(null);
        viewFreeConsult = null;
    }
}
