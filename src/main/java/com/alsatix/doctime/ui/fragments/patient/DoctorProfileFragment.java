/*
 * Shows one doctor's profile and starts loading its data. init hides the tab-dependent views,
 * reads the doctor id and the "vd" flag that newInstance stored, shows a loading dialog and
 * requests doctor info with a DoctorInfoCallback given this fragment. The ConstraintSet cloned
 * from rootLayout in init is reused by moveActiveBarTo, so tab moves need init to have run first.
 * updateNavVisibility shows the reviews and experience tabs only when that data exists, and it
 * reads doctorDetails without a null check. onClickBackButton pops the back stack when it can;
 * otherwise it picks a home screen from the launch source, the user's role and the "vd" flag.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.FormatUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.fragments.doctor.DoctorHomeFragment;

import app.base.BaseFragment;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.models.ModelDoctor;
import api.DoctorService;
import app.dialogs.LoadingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;

@SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables", "SetTextI18n", "ResourceType"})
public class DoctorProfileFragment extends BaseFragment {

    public ReviewAdapter reviewAdapter;
    // Cloned once from rootLayout in init; each tab move edits this same set and reapplies it.
    public ConstraintSet constraintSet;
    public String doctorId;
    // Filled from the "al" extra returned for request code 1, and it toggles the notify label.
    public boolean notifyEnabled;

    public ConstraintLayout rootLayout, doctorImageLayout;
    @BindView(R.id.img_calling_doctor)
    public CircleImageView imgDoctor;
    public TextView txtDoctorName, txtQualification, txtSpeciality, txtPatientAttended,
            txtAbout, txtFee, txtFollowUpFee, tvVat, txtNotifyEnabled, txtConsultationFee, txtPreviousConsultationFee, txtPreviousFollowUpFee,
            txtBeforeFee, txtWorkingIn, txtJoinedDoctime, txtNoOfReviews, txtLabelWorkingIn, txtNavReviews, txtNavExperience,
            txtTotalReviews, txtBio, txtBefore, txtRatingCount, txtExpYear, doctorCode;
    public ImageView imgOnline, imgFavorite, imgDoctorLarge;
    @BindView(R.id.rating_bar)
    public RatingBar ratingBar;
    public LinearLayout llAvailableTimes, llSeeDoctor, llHowItWorks, llLevel3, navActiveBar, experienceListLayout;
    @BindView(R.id.rv_reviews)
    public RecyclerView rvReview;
    public View viewAtAGlance, viewReviews;
    public TextView txtDegreeName, txtBmdc, txtTapHereSeeAllReviews;

    public JSONArray reviews;
    public LoadingDialog progressDialog;
    public ModelDoctor doctorDetails;
    public boolean isFavourite;
    // Starts on the info tab; updateNavActiveBar moves the indicator to whatever id is stored
    // here.
    public int selectedNavId = R.id.txt_nav_info;
    // Taken from the "vd" argument; when there is no launch source, true makes back go to
    // DoctorHomeFragment instead of PatientHomeFragment.
    public boolean showDoctorDetails = false;
    public StringBuilder infoBuilder;

    public float[] ratingValues;
    public boolean isLoaded = false;
    public int currentPage = 1;

    public DoctorProfileFragment() {
    }

    // Picks the filled heart when isFavorite is true and the outlined heart otherwise.
    public final void setFavoriteIcon(boolean isFavorite, ImageView view) {
        if (isFavorite) {
            view.setImageDrawable(context.getDrawable(R.drawable.ic_love_filled));
        } else {
            view.setImageDrawable(context.getDrawable(R.drawable.ic_love_stroke));
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Opens on the at-a-glance view, with reviews and experience hidden until
        // updateNavVisibility finds data for them.
        viewAtAGlance.setVisibility(View.VISIBLE);
        viewReviews.setVisibility(View.GONE);
        experienceListLayout.setVisibility(View.GONE);
        txtNavReviews.setVisibility(View.GONE);
        txtNavExperience.setVisibility(View.GONE);
        txtWorkingIn.setVisibility(View.GONE);
        txtLabelWorkingIn.setVisibility(View.GONE);
        // The bottom nav is hidden only for in-app navigation; the cast assumes the host is
        // DashboardActivity.
        if (AppSession.getInstance().launchSource == null && getActivity() != null) {
            ((DashboardActivity) getActivity()).hideBottomNav();
        }
        // Doctor accounts get neither the see-doctor button nor the favourite icon.
        if (AppPreferences.getUser(context) != null && AppPreferences.getUser(context).userRole.equals("doctor")) {
            llSeeDoctor.setVisibility(View.GONE);
            imgFavorite.setVisibility(View.GONE);
        }
        // getArguments() is dereferenced directly, so the fragment must be built through
        // newInstance or given the same "id" and "vd" keys.
        doctorId = getArguments().getString("id");

        showDoctorDetails = getArguments().getBoolean("vd");
        FormatUtils.setDrawableColorFilter(context, llSeeDoctor.getBackground(), R.color.color_green);

        // Cloning here captures the layout's current constraints, so later calls to connect change
        // only the active bar's start and end.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        // The bitwise OR adds underlining while keeping the paint flags the view already has.
        txtTapHereSeeAllReviews.setPaintFlags(txtTapHereSeeAllReviews.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        progressDialog = new LoadingDialog(context, false, getString(R.string.loading));
        // The dialog is shown before the request starts; onDestroy dismisses it if it is still
        // showing.
        progressDialog.dialog.show();

        DoctorService.getInstance(context).getDoctorInfo(doctorId, new DoctorInfoCallback(this));
    }

    // Stores the doctor id under "id" and the flag under "vd", the keys that init reads back.
    public static DoctorProfileFragment newInstance(String doctorId, boolean show) {

        Bundle bundle = new Bundle();
        DoctorProfileFragment fragment = new DoctorProfileFragment();
        bundle.putString("id", doctorId);
        bundle.putBoolean("vd", show);
        fragment.setArguments(bundle);

        return fragment;
    }

    public final void moveActiveBarTo(int id) {
        // The delayed transition must begin before applyTo so that the constraint change animates.
        TransitionManager.beginDelayedTransition(navActiveBar, new AutoTransition());
        // Tying both sides of the bar to the tab with this id centres it under that tab.
        constraintSet.connect(R.id.ll_nav_active_bar, ConstraintSet.START, id, ConstraintSet.START);
        constraintSet.connect(R.id.ll_nav_active_bar, ConstraintSet.END, id, ConstraintSet.END);
        constraintSet.applyTo(rootLayout);
    }

    public final void setSelectedNav(int id) {
        selectedNavId = id;
    }

    public final void updateNavActiveBar() {
        moveActiveBarTo(selectedNavId);
    }

    public final void updateNavVisibility() {

        // A null reviews array is treated the same as an empty one and hides the tab.
        if (reviews != null && reviews.length() > 0) {
            txtNavReviews.setVisibility(View.VISIBLE);
        } else {
            txtNavReviews.setVisibility(View.GONE);
        }

        // Experiences also decide whether the "working in" label and value appear.
        if (doctorDetails.experiences.size() > 0) {
            txtNavExperience.setVisibility(View.VISIBLE);
            txtWorkingIn.setVisibility(View.VISIBLE);
            txtLabelWorkingIn.setVisibility(View.VISIBLE);

        } else {
            txtNavExperience.setVisibility(View.GONE);
            txtWorkingIn.setVisibility(View.GONE);
            txtLabelWorkingIn.setVisibility(View.GONE);
        }
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_doctor_profile;
    }




    // Returns true only when the large image was visible and has now been hidden; false means
    // nothing changed.
    public boolean hideDoctorImageLayout() {
        if (doctorImageLayout.getVisibility() == View.VISIBLE) {
            doctorImageLayout.setVisibility(View.GONE);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled; data and its extras are dereferenced
        // without checks.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                notifyEnabled = data.getExtras().getBoolean("al");

                if (notifyEnabled) {
                    txtNotifyEnabled.setVisibility(View.VISIBLE);
                } else {
                    txtNotifyEnabled.setVisibility(View.GONE);
                }
            }
        }
    }

    public void onClickBackButton() {

        if (getFragmentManager() == null) return;

        // More than one back-stack entry means an earlier screen can be popped; otherwise a new
        // home screen replaces this one.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            BaseFragment targetFragment;
            // "N" is the default transition passed to replaceScreen; only the DoctorHomeFragment
            // branch switches it to "W".
            String backTransition = "N";
            // When launched from outside, a signed-out user closes the activity, a doctor restarts
            // DashboardActivity with its extras, and anyone else gets PatientHomeFragment.
            if (AppSession.getInstance().launchSource != null) {
                if (AppPreferences.getUser(context) == null) {
                    if (getActivity() != null)
                        getActivity().finish();
                    return;
                }

                if (AppPreferences.getUser(context).userRole.equals("doctor")) {
                    if (getActivity() != null)
                        ((DashboardActivity) getActivity()).invokeActivityAndFinish(DashboardActivity.class, "h", 1, "ab", "X");
                    return;
                }

                targetFragment = PatientHomeFragment.newInstance();

            } else if (showDoctorDetails) {
                targetFragment = DoctorHomeFragment.newInstance();
                backTransition = "W";
            } else {
                targetFragment = PatientHomeFragment.newInstance();
            }
            replaceScreen(targetFragment, backTransition);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the loading dialog from staying on screen after the fragment is
        // destroyed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }


    }

}
