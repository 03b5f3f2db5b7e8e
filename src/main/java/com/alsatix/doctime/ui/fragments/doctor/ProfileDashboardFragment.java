/*
 * Renders the signed-in doctor's profile dashboard: basic details, up to four expertise slots,
 * qualification, experience and chamber rows, the weekly schedule and the fees. init either reuses
 * the user cached in AppSession or calls loadProfile to fetch one. Either way the same seven
 * render methods then run in the same order, and only when the profile's doctor object is
 * non-null. Every render method reads the shared doctorProfile field and dereferences its doctor
 * without a check, so that field must be set first. Each row gets edit and delete listeners that
 * are handed this fragment and the row's item, and showConfirmDialog builds the confirmation that
 * routes a delete to ConfirmDeleteListener.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.FormatUtils;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import app.base.ApiCallbacks;
import app.base.BaseFragment;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import app.model.WorkExperience;
import app.model.EducationInfo;
import app.model.UserProfile;
import com.alsatix.doctime.models.ModelUser;
import api.ProfileService;
import app.dialogs.LoadingDialog;
import com.alsatix.doctime.ui.activities.DialogDismissListener;
import com.alsatix.doctime.utilities.DateTimeUtils;

import com.avatarfirst.avatargenlib.AvatarGenerator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Stops lint from flagging the R.id values used inside the ButterKnife BindView annotations below.
 */
@SuppressLint("NonConstantResourceId")
public class ProfileDashboardFragment extends BaseFragment {

    /**
     * ButterKnife fills these views from the layout returned by getContentView. They can only be
     * used once the view is bound, so every render method depends on binding having happened.
     */
    @BindView(R.id.img_doctor) public CircleImageView imgDoctor;

    @BindView(R.id.chamber_root) public ConstraintLayout chamberRoot;
    @BindView(R.id.txt_name) public TextView txtName;
    @BindView(R.id.txt_dob) public TextView txtDob;
    @BindView(R.id.txt_gender) public TextView txtGender;
    @BindView(R.id.txt_nid) public TextView txtNid;
    @BindView(R.id.txt_registration) public TextView txtRegistration;
    @BindView(R.id.txt_phone) public TextView txtPhone;
    @BindView(R.id.txt_email) public TextView txtEmail;
    @BindView(R.id.txt_bio) public TextView txtBio;
    @BindView(R.id.txt_word_count) public TextView txtWordCount;

    @BindView(R.id.txt_expertise_1) public TextView txtExpertise1;
    @BindView(R.id.txt_expertise_2) public TextView txtExpertise2;
    @BindView(R.id.txt_expertise_3) public TextView txtExpertise3;
    @BindView(R.id.txt_expertise_4) public TextView txtExpertise4;

    @BindView(R.id.ll_qualifications) public LinearLayout llQualifications;

    @BindView(R.id.ll_experiences) public LinearLayout llExperiences;
    @BindView(R.id.txt_no_experience_data) public TextView txtNoExperienceData;
    @BindView(R.id.txt_add_experience) public TextView txtAddExperience;

    @BindView(R.id.ll_chambers) public LinearLayout llChambers;
    @BindView(R.id.txt_no_chamber_data) public TextView txtNoChamberData;
    @BindView(R.id.txt_add_chamber) public TextView txtAddChamber;

    @BindView(R.id.txt_consultancy_duration) public TextView txtConsultancyDuration;
    @BindView(R.id.txt_regular_fee) public TextView txtRegularFee;
    @BindView(R.id.txt_followup_fee) public TextView txtFollowUpFee;
    @BindView(R.id.current_layout) public ConstraintLayout currentLayout;
    @BindView(R.id.txt_current_mode) public TextView txtCurrentMode;
    @BindView(R.id.txt_until) public TextView txtUntil;

    @BindView(R.id.txt_time) public TextView txtTime;
    @BindView(R.id.txt_days) public TextView txtDays;

    /**
     * The profile that every show method reads. It is assigned in init from the session cache or
     * in loadProfile's success callback, and callers only start rendering after checking that its
     * doctor is non-null.
     */
    public ModelUser doctorProfile;

    /**
     * Fills the photo, the identity and contact fields, and the bio with its word count.
     */
    @SuppressLint("SetTextI18n")
    public final void loadBasicInfoFromProfile() {
        // The generated avatar is built from the doctor's name and is used only as the error image
        // when the photo fails to load.
        BitmapDrawable placeholder = AvatarGenerator.avatarImage(context, 128, 0, doctorProfile.name, 700);
        // Load the profile photo, falling back to the generated avatar on error
        try {
            // Uses the app's generated Glide API. DiskCacheStrategy.DATA caches the downloaded
            // source data rather than transformed results. Any exception is caught and logged, so
            // the text fields below are still filled when image loading throws.
            RequestBuilder request = ((GlideRequests) Glide.with(context)).asDrawable();
            request.load(doctorProfile.photo);
            ((GlideRequest) request).diskCacheStrategy(DiskCacheStrategy.DATA).error(placeholder).into(imgDoctor);
        } catch (Exception e) {
            e.printStackTrace();
        }

        txtName.setText(doctorProfile.name);
        // When the date of birth is null, the text view is not touched and keeps whatever the
        // layout or an earlier call put there.
        if (doctorProfile.dateOfBirth != null) txtDob.setText(DateTimeUtils.getDateInDisplayFormat(doctorProfile.dateOfBirth, 1, context));
        txtGender.setText(doctorProfile.gender);
        txtNid.setText(doctorProfile.nidNumber);
        // Reads doctor.registrationNumber directly, which is why this method may only run once
        // doctor is known to be non-null.
        txtRegistration.setText(doctorProfile.doctor.registrationNumber);
        txtPhone.setText(doctorProfile.phone);
        txtEmail.setText(doctorProfile.email);


        // A null or empty bio shows the no-data string and the zero-words string instead of a
        // count.
        if (doctorProfile.doctor.bio != null && !doctorProfile.doctor.bio.isEmpty()) {
            txtBio.setText(doctorProfile.doctor.bio);
            // The count is the number of pieces left after splitting the bio on runs of
            // whitespace, shown against a limit of 400. For example, "Senior cardiologist, ten
            // years" splits into 4 pieces and displays "4/400".
            txtWordCount.setText((doctorProfile.doctor.bio != null && !doctorProfile.doctor.bio.isEmpty() ? doctorProfile.doctor.bio.split("\\s+").length : 0) + "/400");
        } else {
            txtBio.setText(context.getString(R.string.no_data_available));
            txtWordCount.setText(context.getString(R.string.zero_words));
        }
    }

    /**
     * Shows a loading dialog and fetches the profile through ProfileService with the "doctor"
     * argument. The dialog is dismissed on both the error path and the success path.
     */
    public final void loadProfile() {
        LoadingDialog loadingDialog = new LoadingDialog(context, false, getString(R.string.loading));
        loadingDialog.dialog.show();
        ProfileService.getInstance(context).getProfile(
                "doctor",
                new ApiCallbacks.ResponseListener() {
                    @Override
                    public void onError(String message, String buttonTitle) {
                        // On failure the session's refreshRequired flag is left as it was, so a
                        // refresh that was pending is attempted again the next time init runs.
                        loadingDialog.dismiss();
                        ToastHelper.error(context, message);
                    }

                    @Override
                    public void onSuccess(String message, String buttonTitle) {
                        // The callback carries only message strings, so the fresh profile, as
                        // ProfileService stored it, is put in the session and read from there.
                        AppSession.getInstance().currentUser = AppPreferences.getUser(context);
                        doctorProfile = AppSession.getInstance().currentUser;
                        // When the fetched user has no doctor object, nothing is rendered. The
                        // dialog is still dismissed and the refresh flag is still cleared.
                        if (doctorProfile.doctor != null) {
                            loadBasicInfoFromProfile();
                            showExpertise();
                            showQualifications();
                            showExperiences();
                            showChambers();
                            showSchedule();
                            showFees();
                        }

                        loadingDialog.dismiss();
                        // Clearing the flag lets the next init render straight from the cached
                        // session user without another request.
                        AppSession.getInstance().refreshRequired = false;
                    }
                });
    }

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads the
     * arguments.
     */
    public static ProfileDashboardFragment newInstance() {
        Bundle args = new Bundle();
        ProfileDashboardFragment fragment = new ProfileDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds one row per clinic in doctor.clinics, using the shared professional-data row layout.
     */
    @SuppressLint("SetTextI18n")
    public final void showChambers() {
        // Clearing the container first means repeated calls, such as after an edit, replace the
        // rows instead of appending duplicates.
        llChambers.removeAllViews();
        if (doctorProfile.doctor.clinics != null && doctorProfile.doctor.clinics.size() > 0) {
            for (int i = 0; i < doctorProfile.doctor.clinics.size(); i++) {
                UserProfile chamber = doctorProfile.doctor.clinics.get(i);

                // The row is inflated with no parent, so the layout params of its root element are
                // not applied. addView then gives it the container's default params.
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.view_doctor_professional_data, null);
                TextView txtField1 = view.findViewById(R.id.txt_field_1);
                TextView txtField2 = view.findViewById(R.id.txt_field_2);
                TextView txtField3 = view.findViewById(R.id.txt_field_3);
                TextView txtField4 = view.findViewById(R.id.txt_field_4);
                ImageView imgEdit = view.findViewById(R.id.img_edit);
                ImageView imgDelete = view.findViewById(R.id.img_delete);

                // The clinic's userName is shown as the chamber name. userAddress is dereferenced
                // without a check, so every clinic needs an address object.
                txtField1.setText(chamber.userName);
                txtField2.setText("House/Plot No: " + chamber.userAddress.houseNo);
                txtField3.setText("Road No: " + chamber.userAddress.roadNo);
                txtField4.setText(chamber.userAddress.area + ", " + chamber.userAddress.district);

                // Each listener receives this fragment and the specific clinic, so it acts on that
                // row's chamber.
                imgEdit.setOnClickListener(new EditChamberListener(this, chamber));
                imgDelete.setOnClickListener(new DeleteChamberListener(this, chamber));

                llChambers.addView(view);
            }
        } else {
            // With no clinics, the list is hidden, the empty-state label is shown and the add
            // button gets its label.
            llChambers.setVisibility(View.GONE);
            txtNoChamberData.setVisibility(View.VISIBLE);
            txtAddChamber.setText(context.getString(R.string.btn_add_chamber));
        }
    }

    /**
     * Fills the fee and duration fields and decides whether the current-offer banner is shown.
     * Nothing here runs when consultation is null.
     */
    @SuppressLint("SetTextI18n")
    public final void showFees() {
        if (doctorProfile.doctor.consultation != null) {
            txtRegularFee.setText(FormatUtils.makeCurrency(doctorProfile.doctor.consultation.standardFee, true));
            // The follow-up fee is written only when it is above zero. Otherwise its view keeps
            // its earlier text.
            if (doctorProfile.doctor.consultation.followUpFee > 0) {
                txtFollowUpFee.setText(FormatUtils.makeCurrency(doctorProfile.doctor.consultation.followUpFee, true));
            }
            // The average consultation time is shown as a plain number followed by " minutes", for
            // example "15 minutes".
            txtConsultancyDuration.setText(doctorProfile.doctor.consultation.averageConsultationTime + " minutes");

            // getConsultationFees(false) is called again for each test. The free-consultation
            // banner shows when element 1 of the returned array equals 2 or 4. Otherwise the
            // discount banner shows when element 3 is greater than -1, and in every other case the
            // banner is hidden.
            if (doctorProfile.doctor.consultation.getConsultationFees(false)[1] == 2.0F ||
                    doctorProfile.doctor.consultation.getConsultationFees(false)[1] == 4.0F) {
                currentLayout.setVisibility(View.VISIBLE);
                txtCurrentMode.setText("Free Consultation");
                // The expiry date is shown only when it is present; otherwise txtUntil keeps its
                // previous text.
                if (doctorProfile.doctor.consultation.discountStandardFeeExpiresAt != null)
                    txtUntil.setText(DateTimeUtils.getDateInDisplayFormat(doctorProfile.doctor.consultation.discountStandardFeeExpiresAt, 1, context));

            } else if (doctorProfile.doctor.consultation.getConsultationFees(false)[3] > -1.0F) {
                currentLayout.setVisibility(View.VISIBLE);
                txtCurrentMode.setText("Consultation on Discount");
                txtUntil.setText(DateTimeUtils.getDateInDisplayFormat(doctorProfile.doctor.consultation.discountStandardFeeExpiresAt, 1, context));
            } else {
                currentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds one row per work experience using the same row layout as chambers. The fifth field is
     * always hidden for these rows.
     */
    @SuppressLint("SetTextI18n")
    public final void showExperiences() {
        llExperiences.removeAllViews();
        if (doctorProfile.doctor.experiences != null && doctorProfile.doctor.experiences.size() > 0) {
            for (int i = 0; i < doctorProfile.doctor.experiences.size(); i++) {
                WorkExperience experience = doctorProfile.doctor.experiences.get(i);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.view_doctor_professional_data, null);
                TextView txtField1 = view.findViewById(R.id.txt_field_1);
                TextView txtField2 = view.findViewById(R.id.txt_field_2);
                TextView txtField3 = view.findViewById(R.id.txt_field_3);
                TextView txtField4 = view.findViewById(R.id.txt_field_4);
                TextView txtField5 = view.findViewById(R.id.txt_field_5);
                ImageView imgEdit = view.findViewById(R.id.img_edit);
                ImageView imgDelete = view.findViewById(R.id.img_delete);
                txtField5.setVisibility(View.GONE);

                // A null designation leaves the first field with its layout text, and a null
                // department hides the third field completely.
                if (experience.designation != null)
                    txtField1.setText(experience.designation);
                txtField2.setText(experience.organizationName);
                if (experience.department != null)
                    txtField3.setText(experience.department);
                else
                    txtField3.setVisibility(View.GONE);

                // A current job with a non-empty start date shows "<start> - Present". A past job
                // needs both a start date and an end date to show "<start> - <end>", and otherwise
                // field 4 stays unset.
                if (experience.isCurrent) {
                    if (experience.startDate != null && !experience.startDate.isEmpty())
                        txtField4.setText(DateTimeUtils.getDateInDisplayFormat(experience.startDate, 1, context) + " - Present");
                } else {
                    if (experience.startDate != null && experience.endDate != null)
                        txtField4.setText(DateTimeUtils.getDateInDisplayFormat(experience.startDate, 1, context) + " - " + DateTimeUtils.getDateInDisplayFormat(experience.endDate, 1, context));
                }

                // Each listener receives this fragment and the specific experience, so it acts on
                // that row's entry.
                imgEdit.setOnClickListener(new EditExperienceListener(this, experience));
                imgDelete.setOnClickListener(new DeleteExperienceListener(this, experience));

                llExperiences.addView(view);
            }
        } else {
            // With no experiences, the list is hidden, the empty label is shown and the add button
            // gets its label.
            llExperiences.setVisibility(View.GONE);
            txtNoExperienceData.setVisibility(View.VISIBLE);
            txtAddExperience.setText(context.getString(R.string.btn_add_experience));
        }
    }

    /**
     * Shows at most four specialties in four fixed, numbered slots. Any specialty after the fourth
     * is not displayed.
     */
    @SuppressLint("SetTextI18n")
    public final void showExpertise() {
        if (doctorProfile.doctor.specialties != null && doctorProfile.doctor.specialties.size() > 0) {
            // All four slots are hidden before the loop reveals one per specialty. With two
            // specialties, slots 1 and 2 show "1. <name>" and "2. <name>" while slots 3 and 4 stay
            // hidden. An empty or null list leaves the slots untouched.
            txtExpertise1.setVisibility(View.GONE);
            txtExpertise2.setVisibility(View.GONE);
            txtExpertise3.setVisibility(View.GONE);
            txtExpertise4.setVisibility(View.GONE);


            for (int i = 0; i < doctorProfile.doctor.specialties.size(); i++) {
                if (i == 0) {
                    txtExpertise1.setVisibility(View.VISIBLE);
                    // Each visible slot's background is tinted with color_sky_light.
                    FormatUtils.setDrawableColorFilter(context, txtExpertise1.getBackground(), R.color.color_sky_light);
                    txtExpertise1.setText("1. " + doctorProfile.doctor.specialties.get(i).getName() + "");
                } else if (i == 1) {
                    txtExpertise2.setVisibility(View.VISIBLE);
                    FormatUtils.setDrawableColorFilter(context, txtExpertise2.getBackground(), R.color.color_sky_light);
                    txtExpertise2.setText("2. " + doctorProfile.doctor.specialties.get(i).getName() + "");
                } else if (i == 2) {
                    txtExpertise3.setVisibility(View.VISIBLE);
                    FormatUtils.setDrawableColorFilter(context, txtExpertise3.getBackground(), R.color.color_sky_light);
                    txtExpertise3.setText("3. " + doctorProfile.doctor.specialties.get(i).getName() + "");
                } else if (i == 3) {
                    txtExpertise4.setVisibility(View.VISIBLE);
                    FormatUtils.setDrawableColorFilter(context, txtExpertise4.getBackground(), R.color.color_sky_light);
                    txtExpertise4.setText("4. " + doctorProfile.doctor.specialties.get(i).getName() + "");
                }
            }
        }
    }

    /**
     * Builds one row per degree. Unlike experiences and chambers, an empty list just leaves the
     * cleared container with no empty-state label.
     */
    @SuppressLint("SetTextI18n")
    public final void showQualifications() {
        llQualifications.removeAllViews();
        if (doctorProfile.doctor.degrees != null && doctorProfile.doctor.degrees.size() > 0) {
            for (int i = 0; i < doctorProfile.doctor.degrees.size(); i++) {
                EducationInfo qualification = doctorProfile.doctor.degrees.get(i);

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.view_doctor_professional_data, null);
                TextView txtField1 = view.findViewById(R.id.txt_field_1);
                TextView txtField2 = view.findViewById(R.id.txt_field_2);
                TextView txtField3 = view.findViewById(R.id.txt_field_3);
                TextView txtField4 = view.findViewById(R.id.txt_field_4);
                TextView txtField5 = view.findViewById(R.id.txt_field_5);
                ImageView imgEdit = view.findViewById(R.id.img_edit);
                ImageView imgDelete = view.findViewById(R.id.img_delete);

                if (qualification.degree != null && !qualification.degree.isEmpty())
                    txtField1.setText(qualification.degree);

                // When both the institute and a country name are present, the line reads
                // "Institute (Country)". When the institute is missing, the line shows only the
                // country.
                if (qualification.institute != null && !qualification.institute.isEmpty()) {
                    if (qualification.country != null && qualification.country.countryName != null && !qualification.country.countryName.isEmpty()) {
                        txtField2.setText(qualification.institute + " (" + qualification.country.countryName + ")");
                    } else {
                        txtField2.setText(qualification.institute);
                    }
                } else {
                    // With no institute, a null country hides the line, a blank country name shows
                    // the not-selected label, and otherwise the country name is shown alone.
                    if (qualification.country == null)
                        txtField2.setVisibility(View.GONE);
                    else if (qualification.country.countryName == null || qualification.country.countryName.isEmpty())
                        txtField2.setText(context.getString(R.string.label_not_selected));
                    else
                        txtField2.setText(qualification.country.countryName);
                }

                txtField3.setText("Passing year: " + qualification.passingYear);

                // A duration of 1 or less uses the singular, so 0 reads "Duration: 0 year" and 3
                // reads "Duration: 3 years".
                if (qualification.duration <= 1) {
                    txtField4.setText("Duration: " + qualification.duration + " year");
                }
                else {
                    txtField4.setText("Duration: " + qualification.duration + " years");
                }

                // The fifth field repeats the degree name except when the degree is null, "MBBS"
                // or "BDS", in which case it is hidden.
                if (qualification.degree == null || qualification.degree.equals("MBBS") || qualification.degree.equals("BDS")) txtField5.setVisibility(View.GONE);
                else {
                    txtField5.setVisibility(View.VISIBLE);
                    txtField5.setText(qualification.degree);
                }

                // Each listener receives this fragment and the specific qualification, so it acts
                // on that row's entry.
                imgEdit.setOnClickListener(new EditQualificationListener(this, qualification));
                imgDelete.setOnClickListener(new DeleteQualificationListener(this, qualification));

                llQualifications.addView(view);
            }

        }
    }

    /**
     * The time range is taken from the first schedule entry only, while the days are gathered from
     * every entry. Entries for Mon and Wed, for example, give "Mon, Wed". With no schedules, both
     * views are left unchanged.
     */
    @SuppressLint("SetTextI18n")
    public final void showSchedule() {
        if (doctorProfile.doctor.schedules != null && doctorProfile.doctor.schedules.size() > 0) {
            String startTime = doctorProfile.doctor.schedules.get(0).getFromTime();
            String endTime = doctorProfile.doctor.schedules.get(0).getToTime();
            txtTime.setText(DateTimeUtils.convertTimeInAmPm(startTime, false) + " - " + DateTimeUtils.convertTimeInAmPm(endTime, false));
            StringBuilder days = new StringBuilder();
            for (int i = 0; i < doctorProfile.doctor.schedules.size(); i++) {
                if (i != 0) days.append(", ");
                days.append(doctorProfile.doctor.schedules.get(i).getDay());
            }
            txtDays.setText(days.toString());
        }
    }

    /**
     * Supplies the layout that the base fragment inflates and binds.
     */
    @Override
    public int getContentView() {
        return R.layout.fragment_profile_dashboard;
    }

    /**
     * Casts the host to DashboardActivity to hide the top bar and bottom navigation, so the
     * fragment must be hosted by that activity.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideTopBar();
            ((DashboardActivity) getActivity()).hideBottomNav();
        }

        // The chamber section root is hidden every time the fragment initialises, even though the
        // chamber rows are still built.
        chamberRoot.setVisibility(View.GONE);

        // A network fetch happens only when a refresh is flagged or the session has no user.
        // Otherwise the cached user is rendered right away through the same seven calls that
        // loadProfile makes.
        if (AppSession.getInstance().refreshRequired || AppSession.getInstance().currentUser == null) {
            loadProfile();
        } else {
            doctorProfile = AppSession.getInstance().currentUser;
            if (doctorProfile.doctor != null) {
                loadBasicInfoFromProfile();
                showExpertise();
                showQualifications();
                showExperiences();
                showChambers();
                showSchedule();
                showFees();
            }
        }
    }

    /**
     * Pops this fragment off the back stack and returns true to mark the back press as handled. It
     * returns false only when there is no fragment manager.
     */
    @Override
    public boolean onBackPressed() {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a delete confirmation dialog with a positive and a negative button. Confirm passes
     * position and index unchanged to ConfirmDeleteListener along with this fragment, and cancel
     * closes the dialog through DialogDismissListener.
     */
    public final void showConfirmDialog(String title, String message, int position, int index) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setIcon(R.drawable.ic_delete_1);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.btn_confirm), new ConfirmDeleteListener(this, position ,index));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.btn_cancel), new DialogDismissListener(alertDialog));
        alertDialog.show();
    }

}
