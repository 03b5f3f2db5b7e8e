/*
 * Shows an enterprise subscription landing screen: the plan name and detail, a covered-by image,
 * free consultation and test-discount blocks, health insurance and a tappable helpline. init hides
 * the dashboard's top bar and bottom nav, shows a loading dialog and asks SubscriptionManager for
 * the subscription info, passing it a SubscriptionInfoCallback built on this fragment. The static
 * helpers populateSubscription and dismissProgress take a fragment and read its public
 * subscriptionInfo and progressDialog fields, so code outside the class can fill the screen once
 * subscriptionInfo is set. onItemClicked handles both helpline taps and special-fee picks from the
 * doctors bottom sheet.
 */
package com.alsatix.doctime.enterprise.fragments;

import com.alsatix.doctime.utilities.ViewUtils;
import com.alsatix.doctime.utilities.WordLinkUtils;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.fragments.patient.PatientSelectionFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.klinker.android.link_builder.LinkBuilder;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import app.base.BaseFragment;
import com.alsatix.doctime.common.AppUtils;
import app.subscription.ui.SubscriptionInfoCallback;
import d.r.a.f.c.Discount;
import d.r.a.f.c.Subscription;
import d.r.a.j.SpecialFee;
import d.r.a.l.SubscriptionManager;
import app.listeners2.ItemClickListener;
import app.dialogs.LoadingDialog;
import com.alsatix.doctime.utilities.ImageLoader.ImageTargetListener;

import androidx.core.content.ContextCompat;

import java.util.List;

@SuppressLint({"NonConstantResourceId", "ResourceType"})
public class EntLandingFragment extends BaseFragment implements ItemClickListener {

    // Stores a "btn_back" flag that init reads to decide whether the back arrow is visible; a
    // fragment made any other way has no arguments and hides it.
    public static EntLandingFragment newInstance(boolean buttonShown) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("btn_back", buttonShown);
        EntLandingFragment landingFragment = new EntLandingFragment();
        landingFragment.setArguments(bundle);
        return landingFragment;
    }

    // Closes the loading dialog only if it was created and is still showing, so a call before init
    // or a second call does nothing.
    public static void dismissProgress(EntLandingFragment fragment) {
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
    }

    // Does nothing when subscriptionInfo is null. Blocks without data are hidden, and the first
    // block still shown below the hidden ones gets a 16dp top margin. For example, with
    // freeConsultTotal 0 and no discounts both those blocks go GONE and clHealthInsurance gets the
    // margin, or tvHelpline gets it if healthInsurance is also null or empty.
    public static void populateSubscription(EntLandingFragment fragment) {
        Subscription subscription = fragment.subscriptionInfo;

        if (subscription != null) {

            fragment.familyPlan = subscription.family;

            // A total of 0 means unlimited video consultation; family plans get the pediatric
            // variant of the message.
            if (subscription.freeConsultTotal == 0) {
                fragment.tvVideoConsultationMessage.setText(fragment.familyPlan ? fragment.context.getString(R.string.message_unlimited_video_consultation_with_pediatric) : fragment.context.getString(R.string.message_unlimited_video_consultation));
            }

            fragment.tvSubscribedPlan.setText(fragment.subscriptionInfo.planName);
            fragment.tvSubscribedPlanMessage.setText(fragment.context.getString(R.string.fmt_first_bracket, fragment.subscriptionInfo.planDetail));

            fragment.tvManageMembers.setVisibility(fragment.familyPlan ? View.VISIBLE : View.GONE);

            // Load the "covered by" image; a failure here must not break the screen.
            Context context = fragment.context;
            ImageView ivCoveredBy = fragment.ivCoveredBy;
            String coveredByImage = fragment.subscriptionInfo.coveredByImage;
            try {
                GlideRequest<Drawable> request = ((GlideRequests) Glide.with(context)).asDrawable();
                request.load(coveredByImage);
                // DATA caches the fetched source data on disk before decoding, and
                // img_not_available is shown if the load fails.
                request = request.diskCacheStrategy(DiskCacheStrategy.DATA).error(R.drawable.img_not_available);
                ImageTargetListener listener = new ImageTargetListener(context, coveredByImage, ivCoveredBy);
                request.L = null;
                request.addListener(listener);
                request.into(ivCoveredBy);
            } catch (Exception e) {
                e.printStackTrace();
            }

            fragment.tvSubscriptionBenefitMessage.setText(fragment.context.getString(fragment.familyPlan ? R.string.message_family_subscription_benefits : R.string.message_individual_subscription_benefits));

            // Positive totals fill the label and a remaining-of-total line: total 3 and remain 1
            // pass 3, then 1 and 3, to the format strings. Zero or negative totals hide the block
            // and give its 16dp top spacing to clDiscountOnTest.
            int freeConsultTotal = fragment.subscriptionInfo.freeConsultTotal;

            if (freeConsultTotal > 0) {
                fragment.tvFreeConsultLabel.setText(fragment.context.getString(R.string.fmt_free_consultation, freeConsultTotal));
                fragment.tvFreeConsultRemain.setText(fragment.context.getString(R.string.fmt_free_consultation_remain, fragment.subscriptionInfo.freeConsultRemain, fragment.subscriptionInfo.freeConsultTotal));
            } else {
                fragment.clFreeConsult.setVisibility(View.GONE);
                AppUtils.setConstraintLayoutMarginProgrammatically(fragment.clDiscountOnTest, 0, ViewUtils.dpToPx(16), 0, 0);
            }

            // Only the first discount is shown, and its percent is rounded, so 12.5 is shown as
            // 13.
            List<Discount> freeTests = fragment.subscriptionInfo.discounts;
            if (freeTests != null && freeTests.size() > 0) {
                Discount freeTest = fragment.subscriptionInfo.discounts.get(0);
                fragment.tvDiscountOnTestLabel.setText(fragment.context.getString(R.string.fmt_discount_on_tests, Math.round(freeTest.percent)));
                fragment.tvDiscountOnTestMessage.setText(fragment.context.getString(R.string.fmt_discount_on_tests_message, freeTest.message));

            } else {
                fragment.clDiscountOnTest.setVisibility(View.GONE);

                if (fragment.clFreeConsult.getVisibility() == View.GONE) {
                    AppUtils.setConstraintLayoutMarginProgrammatically(fragment.clHealthInsurance, 0, ViewUtils.dpToPx(16), 0, 0);
                }
            }

            String insurance = fragment.subscriptionInfo.healthInsurance;

            // Null and empty insurance text both hide the section; tvHelpline takes the margin
            // only when all three blocks above are hidden.
            if (insurance == null || insurance.isEmpty()) {
                fragment.clHealthInsurance.setVisibility(View.GONE);
                if (fragment.clFreeConsult.getVisibility() == View.GONE && fragment.clDiscountOnTest.getVisibility() == View.GONE) {
                    AppUtils.setConstraintLayoutMarginProgrammatically(fragment.tvHelpline, 0, ViewUtils.dpToPx(16), 0, 0);
                }
            }

            // The trimmed number is kept in helpline because onItemClicked builds the tel: URI
            // from this field, not from the view text.
            fragment.helpline = fragment.subscriptionInfo.helpline.trim();
            fragment.tvHelpline.setText(fragment.context.getString(R.string.fmt_enterprise_helpline, fragment.helpline));

            // Makes the helpline number inside the formatted text a blue link, with this fragment
            // as its ItemClickListener. The same trimmed value is used for both the text and the
            // link, so the link text appears in the view exactly as written.
            LinkBuilder builder = LinkBuilder.on(fragment.tvHelpline);
            String phoneLink = fragment.helpline;

            builder.addLinks(WordLinkUtils.createWordLink(phoneLink, ContextCompat.getColor(fragment.context, R.color.color_blue), true, true, fragment));
            builder.build();

        }
    }

    // Views injected by EntLandingFragment_ViewBinding; unbind sets them back to null.
    @BindView(R.id.iv_back)
    public ImageView btnBack;
    @BindView(R.id.tv_subscribe_plan)
    public TextView tvSubscribedPlan;
    @BindView(R.id.tv_subscribe_plan_message)
    public TextView tvSubscribedPlanMessage;
    @BindView(R.id.tv_manage_members)
    public TextView tvManageMembers;
    @BindView(R.id.iv_covered_by)
    public ImageView ivCoveredBy;
    @BindView(R.id.tv_subscription_benefit_message)
    public TextView tvSubscriptionBenefitMessage;
    @BindView(R.id.tv_video_consultation_message)
    public TextView tvVideoConsultationMessage;
    @BindView(R.id.cl_free_consult)
    public ConstraintLayout clFreeConsult;
    @BindView(R.id.tv_free_consult_label)
    public TextView tvFreeConsultLabel;
    @BindView(R.id.tv_free_consult_remain)
    public TextView tvFreeConsultRemain;
    @BindView(R.id.cl_discount_on_test)
    public ConstraintLayout clDiscountOnTest;
    @BindView(R.id.tv_discount_on_test_label)
    public TextView tvDiscountOnTestLabel;
    @BindView(R.id.tv_discount_on_test_message)
    public TextView tvDiscountOnTestMessage;
    @BindView(R.id.cl_health_insurance)
    public ConstraintLayout clHealthInsurance;

    @BindView(R.id.tv_helpline)
    public TextView tvHelpline;

    public String helpline;
    public boolean familyPlan;

    // Subscription data read by populateSubscription and by the free-consultation click in the
    // view binding; null until it is assigned.
    public Subscription subscriptionInfo;
    public LoadingDialog progressDialog;
    // Assigned by the explore-doctor click in the view binding when it shows the sheet;
    // onItemClicked dismisses it when a SpecialFee is picked.
    public EntSpecialFeeDoctorsBottomSheetFragment doctorsBottomSheet;

    @Override
    public int getContentView() {
        return R.layout.fragment_ent_landing;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The casts assume the host is a DashboardActivity; with no activity attached, both calls
        // are skipped.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideTopBar();
            ((DashboardActivity) getActivity()).hideBottomNav();
        }

        // A TextView marquee scrolls only while the view is selected, so a long plan name can
        // scroll if the layout uses marquee ellipsizing.
        tvSubscribedPlan.setSelected(true);

        if (getArguments() != null && getArguments().getBoolean("btn_back")) {
            btnBack.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space in the layout.
            btnBack.setVisibility(View.INVISIBLE);
        }

        progressDialog = new LoadingDialog(context, false, context.getString(R.string.loading));
        progressDialog.dialog.show();
        SubscriptionManager.getInstance(context).getSubscriptionInfo(new SubscriptionInfoCallback(this));
    }

    @Override
    public void onItemClicked(Object object) {
        // String items come from the helpline link and open the dialer with the stored helpline;
        // ACTION_DIAL only pre-fills the number and needs no call permission. SpecialFee items
        // come from the doctors bottom sheet, which is closed before PatientSelectionFragment is
        // added with the fee under "sf" and tag "BE". Other types are ignored.
        if (object instanceof String) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + this.helpline));
            startActivity(callIntent);
        } else if (object instanceof SpecialFee) {
            doctorsBottomSheet.dismiss();
            SpecialFee specialFee = (SpecialFee) object;
            Bundle bundle = new Bundle();
            Fragment fragment = new PatientSelectionFragment();
            bundle.putSerializable("sf", specialFee);
            fragment.setArguments(bundle);
            addScreen(fragment, "BE");
        }
    }

}
