/*
 * Looks up the doctor-profile fragment's views in its inflated layout, stores them in the
 * fragment's fields, and installs click handlers for booking, the three info tabs, favouriting,
 * all reviews, the help video, the enlarged photo and back navigation. The constructor does all of
 * this in one pass and needs the layout to exist already. Each handler reads fragment state such
 * as doctorDetails, doctorId, isFavourite and notifyEnabled when the tap happens, not when binding
 * happens. unbind reverses the work by nulling the fragment's view fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.network2.AppPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.activities.YoutubeVideoPlayerActivity;
import com.alsatix.doctime.ui.dialogs.OfflineDoctorDialog;
import com.alsatix.doctime.ui.fragments.login.SignInFragment;

import com.alsatix.doctime.models.ModelDoctor;
import api.PatientService;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps the fragment and the clickable views so that unbind can clear both. target becomes null
 * once unbind has run, and that is how a second unbind is detected.
 */
public class DoctorProfileFragment_ViewBinding implements Unbinder {
    private DoctorProfileFragment target;
    /**
     * Views that were given a click listener, held only so that unbind can remove those listeners.
     * Views stored in a fragment field without a handler are not kept here.
     */
    private View seeDoctorView;
    private View howItWorksView;
    private View seeAllReviewsView;
    private View navInfoView;
    private View navExperienceView;
    private View navReviewsView;
    private View favoriteView;
    private View backButtonView;
    private View doctorImageView;
    private View closeDoctorImageView;

    /**
     * Each lookup uses Butter Knife's findRequiredView, which throws IllegalStateException naming
     * the quoted field when the id is missing. castView throws when the view is not of the
     * expected class. So a layout edit that drops or retypes one of these ids fails here, at bind
     * time, and not later in a handler.
     */
    public DoctorProfileFragment_ViewBinding(final DoctorProfileFragment target, View source) {
        this.target = target;

        View view;
        target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout_top, "field 'rootLayout'"), R.id.layout_top, "field 'rootLayout'", ConstraintLayout.class);
        Utils.castView(Utils.findRequiredView(source, R.id.root_card_doc_reviews, "field 'rootCardDocReviews'"), R.id.root_card_doc_reviews, "field 'rootCardDocReviews'", ConstraintLayout.class);
        target.doctorImageLayout = Utils.castView(Utils.findRequiredView(source, R.id.cl_doctor_image, "field 'doctorImageLayout'"), R.id.cl_doctor_image, "field 'doctorImageLayout'", ConstraintLayout.class);
        target.navActiveBar = Utils.castView(Utils.findRequiredView(source, R.id.ll_nav_active_bar, "field 'navActiveBar'"), R.id.ll_nav_active_bar, "field 'navActiveBar'", LinearLayout.class);
        // A view that is both a field and a click target is found once and reused: it is cast into
        // the fragment field, remembered for unbind, and given a debouncing listener so that rapid
        // repeated taps are collapsed.
        view = Utils.findRequiredView(source, R.id.ll_see_doctor, "field 'llSeeDoctor' and method 'seeDoctor'");
        target.llSeeDoctor = Utils.castView(view, R.id.ll_see_doctor, "field 'llSeeDoctor'", LinearLayout.class);
        seeDoctorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Booking needs a signed-in user. With no stored user the sign-in screen is pushed
                // and nothing else happens. With a user but a null doctorDetails, the tap does
                // nothing.
                if (AppPreferences.getUser(target.context) == null) {
                    target.addScreen(SignInFragment.newInstance(), "A");
                } else {
                    ModelDoctor doctor = target.doctorDetails;
                    if (doctor != null) {
                        // Online doctors go straight to patient selection, offline ones show a dialog
                        if (doctor.isOnline == 1) {
                            // Only isOnline == 1 counts as online; 0 or any other value takes the
                            // dialog branch. The whole doctor object goes to the next screen as a
                            // Serializable under the key "doc".
                            Bundle bundle = new Bundle();
                            Fragment fragment = new PatientSelectionFragment();
                            bundle.putSerializable("doc", doctor);
                            fragment.setArguments(bundle);
                            target.addScreen(fragment, "BE");
                        } else {
                            // The dialog is shown on a new transaction from the fragment's
                            // FragmentManager and receives the current notifyEnabled flag. It is
                            // linked back to this fragment with request code 1, so it can reach
                            // the profile through getTargetFragment.
                            FragmentTransaction transaction = target.getFragmentManager().beginTransaction();
                            OfflineDoctorDialog dialog = OfflineDoctorDialog.newInstance(target.doctorDetails, target.notifyEnabled);
                            dialog.setTargetFragment(target, 1);
                            dialog.show(transaction, "offline_doctor");
                        }
                    }
                }
            }
        });
        Utils.castView(Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo'"), R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.experienceListLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_experience_list, "field 'experienceListLayout'"), R.id.ll_experience_list, "field 'experienceListLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_how_it_works, "field 'llHowItWorks' and method 'seeHowItWorks'");
        target.llHowItWorks = Utils.castView(view, R.id.ll_how_it_works, "field 'llHowItWorks'", LinearLayout.class);
        howItWorksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Opens the video player activity with a fixed video id under the key
                // you_tube_video_id. When the fragment is detached, getActivity returns null and
                // the tap does nothing. Otherwise the host is cast to DashboardActivity, so
                // hosting this fragment in any other activity would throw ClassCastException here.
                Bundle bundle = new Bundle();
                bundle.putString("you_tube_video_id", "oxFYuT97Zsg");
                if (target.getActivity() != null) {
                    ((DashboardActivity) target.getActivity())
                            .invokeActivity(YoutubeVideoPlayerActivity.class, bundle, false);
                }
            }
        });
        target.llAvailableTimes = Utils.castView(Utils.findRequiredView(source, R.id.ll_available_times, "field 'llAvailableTimes'"), R.id.ll_available_times, "field 'llAvailableTimes'", LinearLayout.class);
        target.llLevel3 = Utils.castView(Utils.findRequiredView(source, R.id.ll_level_3, "field 'llLevel3'"), R.id.ll_level_3, "field 'llLevel3'", LinearLayout.class);
        target.rvReview = Utils.castView(Utils.findRequiredView(source, R.id.rv_reviews, "field 'rvReview'"), R.id.rv_reviews, "field 'rvReview'", RecyclerView.class);
        // This binding only stores these labels and sets no text on them.
        target.txtDoctorName = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_name, "field 'txtDoctorName'"), R.id.txt_doctor_name, "field 'txtDoctorName'", TextView.class);
        target.txtDegreeName = Utils.castView(Utils.findRequiredView(source, R.id.txt_degree_name, "field 'txtDegreeName'"), R.id.txt_degree_name, "field 'txtDegreeName'", TextView.class);
        target.txtBio = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_bio, "field 'txtBio'"), R.id.txt_doctor_bio, "field 'txtBio'", TextView.class);
        target.txtAbout = Utils.castView(Utils.findRequiredView(source, R.id.txt_about, "field 'txtAbout'"), R.id.txt_about, "field 'txtAbout'", TextView.class);
        target.txtFee = Utils.castView(Utils.findRequiredView(source, R.id.txt_fee, "field 'txtFee'"), R.id.txt_fee, "field 'txtFee'", TextView.class);
        target.txtBeforeFee = Utils.castView(Utils.findRequiredView(source, R.id.txt_before_fee, "field 'txtBeforeFee'"), R.id.txt_before_fee, "field 'txtBeforeFee'", TextView.class);
        target.txtPreviousConsultationFee = Utils.castView(Utils.findRequiredView(source, R.id.txt_previous_consultation_fee_value, "field 'txtPreviousConsultationFee'"), R.id.txt_previous_consultation_fee_value, "field 'txtPreviousConsultationFee'", TextView.class);
        target.txtPreviousFollowUpFee = Utils.castView(Utils.findRequiredView(source, R.id.txt_previous_follow_up_fee_value, "field 'txtPreviousFollowUpFee'"), R.id.txt_previous_follow_up_fee_value, "field 'txtPreviousFollowUpFee'", TextView.class);
        target.txtConsultationFee = Utils.castView(Utils.findRequiredView(source, R.id.txt_consultation_fee_value, "field 'txtConsultationFee'"), R.id.txt_consultation_fee_value, "field 'txtConsultationFee'", TextView.class);
        target.txtFollowUpFee = Utils.castView(Utils.findRequiredView(source, R.id.txt_follow_up_fee_value, "field 'txtFollowUpFee'"), R.id.txt_follow_up_fee_value, "field 'txtFollowUpFee'", TextView.class);
        target.txtQualification = Utils.castView(Utils.findRequiredView(source, R.id.txt_qualification_value, "field 'txtQualification'"), R.id.txt_qualification_value, "field 'txtQualification'", TextView.class);
        target.txtPatientAttended = Utils.castView(Utils.findRequiredView(source, R.id.txt_patient_attended_value, "field 'txtPatientAttended'"), R.id.txt_patient_attended_value, "field 'txtPatientAttended'", TextView.class);
        target.txtJoinedDoctime = Utils.castView(Utils.findRequiredView(source, R.id.txt_joined_doctime_value, "field 'txtJoinedDoctime'"), R.id.txt_joined_doctime_value, "field 'txtJoinedDoctime'", TextView.class);
        target.doctorCode = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_code_value, "field 'doctorCode'"), R.id.txt_doctor_code_value, "field 'doctorCode'", TextView.class);
        // The three tab handlers below each show one content section and hide the other two. Info
        // shows the at-a-glance view plus bio and about. Experience shows only the experience
        // list. Reviews shows only the reviews view.
        view = Utils.findRequiredView(source, R.id.txt_nav_info, "field 'txtNavInfo' and method 'onClickNavInfo'");
        Utils.castView(view, R.id.txt_nav_info, "field 'txtNavInfo'", TextView.class);
        navInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // viewAtAGlance and viewReviews are assigned further down this constructor. These
                // handlers still work because they run only on a click, after binding has
                // finished.
                target.setSelectedNav(R.id.txt_nav_info);
                target.viewAtAGlance.setVisibility(View.VISIBLE);
                target.experienceListLayout.setVisibility(View.GONE);
                target.viewReviews.setVisibility(View.GONE);
                target.txtBio.setVisibility(View.VISIBLE);
                target.txtAbout.setVisibility(View.VISIBLE);
                target.llHowItWorks.setVisibility(View.VISIBLE);
                target.updateNavActiveBar();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_nav_experience, "field 'txtNavExperience' and method 'onClickNavExperience'");
        target.txtNavExperience = Utils.castView(view, R.id.txt_nav_experience, "field 'txtNavExperience'", TextView.class);
        navExperienceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setSelectedNav(R.id.txt_nav_experience);
                target.viewAtAGlance.setVisibility(View.GONE);
                target.experienceListLayout.setVisibility(View.VISIBLE);
                target.viewReviews.setVisibility(View.GONE);
                target.txtBio.setVisibility(View.GONE);
                target.txtAbout.setVisibility(View.GONE);
                target.llHowItWorks.setVisibility(View.VISIBLE);
                target.updateNavActiveBar();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_nav_reviews, "field 'txtNavReviews' and method 'onClickReview'");
        target.txtNavReviews = Utils.castView(view, R.id.txt_nav_reviews, "field 'txtNavReviews'", TextView.class);
        navReviewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setSelectedNav(R.id.txt_nav_reviews);
                target.viewAtAGlance.setVisibility(View.GONE);
                target.experienceListLayout.setVisibility(View.GONE);
                target.viewReviews.setVisibility(View.VISIBLE);
                target.txtBio.setVisibility(View.GONE);
                target.txtAbout.setVisibility(View.GONE);
                // Reviews is the only tab that hides how-it-works, and it uses INVISIBLE rather
                // than GONE, so the row keeps its layout space. Switching back to Info or
                // Experience makes it VISIBLE again.
                target.llHowItWorks.setVisibility(View.INVISIBLE);
                target.updateNavActiveBar();
            }
        });
        target.txtBefore = Utils.castView(Utils.findRequiredView(source, R.id.txt_before, "field 'txtBefore'"), R.id.txt_before, "field 'txtBefore'", TextView.class);
        target.txtSpeciality = Utils.castView(Utils.findRequiredView(source, R.id.txt_speciality, "field 'txtSpeciality'"), R.id.txt_speciality, "field 'txtSpeciality'", TextView.class);
        target.txtRatingCount = Utils.castView(Utils.findRequiredView(source, R.id.txt_rating, "field 'txtRatingCount'"), R.id.txt_rating, "field 'txtRatingCount'", TextView.class);
        target.txtWorkingIn = Utils.castView(Utils.findRequiredView(source, R.id.txt_working_hospital, "field 'txtWorkingIn'"), R.id.txt_working_hospital, "field 'txtWorkingIn'", TextView.class);
        target.txtLabelWorkingIn = Utils.castView(Utils.findRequiredView(source, R.id.txt_working_in, "field 'txtLabelWorkingIn'"), R.id.txt_working_in, "field 'txtLabelWorkingIn'", TextView.class);
        target.txtExpYear = Utils.castView(Utils.findRequiredView(source, R.id.txt_exp_years, "field 'txtExpYear'"), R.id.txt_exp_years, "field 'txtExpYear'", TextView.class);
        target.txtNoOfReviews = Utils.castView(Utils.findRequiredView(source, R.id.txt_reviews, "field 'txtNoOfReviews'"), R.id.txt_reviews, "field 'txtNoOfReviews'", TextView.class);
        target.txtTotalReviews = Utils.castView(Utils.findRequiredView(source, R.id.txt_total_rating, "field 'txtTotalReviews'"), R.id.txt_total_rating, "field 'txtTotalReviews'", TextView.class);
        target.txtNotifyEnabled = Utils.castView(Utils.findRequiredView(source, R.id.txt_notify_enabled, "field 'txtNotifyEnabled'"), R.id.txt_notify_enabled, "field 'txtNotifyEnabled'", TextView.class);
        target.txtBmdc = Utils.castView(Utils.findRequiredView(source, R.id.txt_bmdc, "field 'txtBmdc'"), R.id.txt_bmdc, "field 'txtBmdc'", TextView.class);
        target.tvVat = Utils.castView(Utils.findRequiredView(source, R.id.tv_vat, "field 'tvVat'"), R.id.tv_vat, "field 'tvVat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_footer, "field 'txtTapHereSeeAllReviews' and method 'onClickSeeAllReviews'");
        target.txtTapHereSeeAllReviews = Utils.castView(view, R.id.txt_footer, "field 'txtTapHereSeeAllReviews'", TextView.class);
        seeAllReviewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // doctorId is turned into text and handed over under "id". DoctorReviewFragment
                // reads that key in init and parses it with Integer.parseInt on each request, so
                // the text must be a whole number or the review screen throws
                // NumberFormatException.
                String id = String.valueOf(target.doctorId);
                Bundle bundle = new Bundle();
                Fragment fragment = new DoctorReviewFragment();
                bundle.putString("id", id);
                fragment.setArguments(bundle);
                target.addScreen(fragment, "FDR");
            }
        });
        // These two included sections are bound as plain View because the tab handlers only change
        // their visibility.
        target.viewAtAGlance = Utils.findRequiredView(source, R.id.include_at_a_glance, "field 'viewAtAGlance'");
        target.viewReviews = Utils.findRequiredView(source, R.id.include_review_view, "field 'viewReviews'");
        view = Utils.findRequiredView(source, R.id.img_favorite, "field 'imgFavorite' and method 'onCLicFavorite'");
        target.imgFavorite = Utils.castView(view, R.id.img_favorite, "field 'imgFavorite'", ImageView.class);
        favoriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // isFavourite ^= true flips the flag and passes the new value, so the icon changes
                // immediately, before the server is asked to toggle. FavouriteListener receives
                // the result. doctorId must parse as an int; otherwise the tap throws
                // NumberFormatException after the flag and icon have already flipped.
                target.setFavoriteIcon(target.isFavourite ^= true, target.imgFavorite);
                PatientService.getInstance(target.context).toggleFavourite(Integer.parseInt(target.doctorId), new FavouriteListener(target));
            }
        });
        // The online badge and the large photo get no click handler; they are only stored for the
        // fragment to update.
        target.imgOnline = Utils.castView(Utils.findRequiredView(source, R.id.img_online, "field 'imgOnline'"), R.id.img_online, "field 'imgOnline'", ImageView.class);
        target.imgDoctorLarge = Utils.castView(Utils.findRequiredView(source, R.id.img_doctor_large, "field 'imgDoctorLarge'"), R.id.img_doctor_large, "field 'imgDoctorLarge'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_doctor, "field 'imgDoctor' and method 'onClickDoctorImage'");
        target.imgDoctor = Utils.castView(view, R.id.img_doctor, "field 'imgDoctor'", CircleImageView.class);
        doctorImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Tapping the round thumbnail shows the doctorImageLayout overlay. The close
                // button bound at the end of this constructor hides it again; these two handlers
                // are the only ones here that change it.
                target.doctorImageLayout.setVisibility(View.VISIBLE);
            }
        });
        target.ratingBar = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'"), R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
        // The back button has no fragment field, only a listener, and it hands the tap to the
        // fragment's own onClickBackButton.
        view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickBackButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close_1, "method 'onClickCloseDoctorImage'");
        closeDoctorImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doctorImageLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Clears the bindings in two stages. First it nulls the fragment's view fields, so the
     * fragment stops referring to views from a torn-down layout. Then it removes each stored
     * listener, so the views drop the anonymous handlers that capture the fragment. A second call
     * throws IllegalStateException.
     */
    @Override
    public void unbind() {
        DoctorProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before any field is cleared, so the guard above trips on any later
        // call.
        this.target = null;

        target.rootLayout = null;
        target.doctorImageLayout = null;
        target.navActiveBar = null;
        target.llSeeDoctor = null;
        target.experienceListLayout = null;
        target.llHowItWorks = null;
        target.llAvailableTimes = null;
        target.llLevel3 = null;
        target.rvReview = null;
        target.txtDoctorName = null;
        target.txtDegreeName = null;
        target.txtBio = null;
        target.txtAbout = null;
        target.txtFee = null;
        target.txtBeforeFee = null;
        target.txtPreviousConsultationFee = null;
        target.txtPreviousFollowUpFee = null;
        target.txtConsultationFee = null;
        target.txtFollowUpFee = null;
        target.txtQualification = null;
        target.txtPatientAttended = null;
        target.txtJoinedDoctime = null;
        target.doctorCode = null;
        target.txtNavExperience = null;
        target.txtNavReviews = null;
        target.txtBefore = null;
        target.txtSpeciality = null;
        target.txtRatingCount = null;
        target.txtWorkingIn = null;
        target.txtLabelWorkingIn = null;
        target.txtExpYear = null;
        target.txtNoOfReviews = null;
        target.txtTotalReviews = null;
        target.txtNotifyEnabled = null;
        target.txtBmdc = null;
        target.tvVat = null;
        target.txtTapHereSeeAllReviews = null;
        target.viewAtAGlance = null;
        target.viewReviews = null;
        target.imgFavorite = null;
        target.imgOnline = null;
        target.imgDoctorLarge = null;
        target.imgDoctor = null;
        target.ratingBar = null;

        // Each of these listeners captures target, so leaving them attached would keep the
        // fragment reachable from its views.
        seeDoctorView.setOnClickListener(null);
        seeDoctorView = null;
        howItWorksView.setOnClickListener(null);
        howItWorksView = null;
        seeAllReviewsView.setOnClickListener(null);
        seeAllReviewsView = null;
        navInfoView.setOnClickListener(null);
        navInfoView = null;
        navExperienceView.setOnClickListener(null);
        navExperienceView = null;
        navReviewsView.setOnClickListener(null);
        navReviewsView = null;
        favoriteView.setOnClickListener(null);
        favoriteView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        doctorImageView.setOnClickListener(null);
        doctorImageView = null;
        closeDoctorImageView.setOnClickListener(null);
        closeDoctorImageView = null;
    }
}
