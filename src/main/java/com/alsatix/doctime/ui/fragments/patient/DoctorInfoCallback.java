/*
 * Receives a doctor's details for one of two screens, chosen by the constructor; exactly one of
 * fragment and patientSelection is non-null. For the patient selection it only stores the parsed
 * doctor, marks its info as loaded and leaves closing the dialog to that fragment. For the doctor
 * profile it closes the progress dialog, fills every view, builds the experience rows and total
 * years, and then requests page 1 of the reviews. That second answer fills the review list and
 * updates navigation visibility.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsatix.doctime.R;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.utilities.ImageLoader;
import com.avatarfirst.avatargenlib.AvatarGenerator;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import api.PatientService;
import app.cart.listener.ToastHelper;
import app.model.VisitRating;
import app.model.WorkExperience;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/**
 * A doctor's details: on the older doctor profile they fill the screen (name, degrees, specialties,
 * fees, rating, experiences, photo, favourite and alert), then its first page of reviews; on the
 * patient selection of a special-fee offer they become the doctor the consultation is with.
 */
public final class DoctorInfoCallback implements ApiClient.ResultCallback {
    /**
     * Null when built for the patient selection.
     */
    public final DoctorProfileFragment fragment;
    /**
     * Null when built for the doctor profile.
     */
    public final PatientSelectionFragment patientSelection;

    public DoctorInfoCallback(DoctorProfileFragment fragment) {
        this.fragment = fragment;
        this.patientSelection = null;
    }

    public DoctorInfoCallback(PatientSelectionFragment fragment) {
        this.fragment = null;
        this.patientSelection = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        if (patientSelection != null) {
            // Stored before infoLoaded is set, so the readiness check below sees the doctor in
            // place.
            patientSelection.doctor = AppPreferences.gson().fromJson(data, ModelDoctor.class);
            patientSelection.infoLoaded = true;
            // Whether the dialog closes now is decided by the selection fragment's own check, not
            // here.
            PatientSelectionFragment.dismissDialogIfReady(patientSelection);
            return;
        }
        // Closed before the isAdded check, so the dialog is dismissed even when the fragment has
        // already gone.
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) fragment.progressDialog.dismiss();
        // A detached fragment's views are not touched.
        if (!fragment.isAdded()) return;
        ModelDoctor doctor = AppPreferences.gson().fromJson(data, ModelDoctor.class);
        if (doctor == null) return;
        fragment.doctorDetails = doctor;
        // A null list becomes empty, so the experience loop below runs zero times.
        if (doctor.experiences == null) doctor.experiences = new ArrayList<>();
        fragment.isFavourite = doctor.isFavourite;
        // Copied onto the fragment because its favourite and alert views are drawn from these
        // fields.
        fragment.notifyEnabled = doctor.shouldAlert;

        fragment.txtDoctorName.setText(doctor.name);
        fragment.txtDegreeName.setText(doctor.degreeNames == null ? "" : TextUtils.join(", ", doctor.degreeNames));
        // Qualification shows the same joined degree text.
        fragment.txtQualification.setText(fragment.txtDegreeName.getText());
        ArrayList<String> specialties = new ArrayList<>();
        if (doctor.specialties != null) for (ModelSpecialty s : doctor.specialties) specialties.add(s.getName());
        fragment.txtSpeciality.setText(TextUtils.join(", ", specialties));
        fragment.txtBio.setText(doctor.bio);
        fragment.txtPatientAttended.setText(String.valueOf(doctor.noOfPatientServed));
        fragment.doctorCode.setText(doctor.code);
        fragment.txtBmdc.setText(doctor.registrationNumber);
        fragment.txtRatingCount.setText(doctor.avgRating);
        fragment.txtTotalReviews.setText(doctor.totalReview);
        // Same fallback as the cards: a rating that will not parse shows zero stars.
        try {
            fragment.ratingBar.setRating(Float.parseFloat(doctor.avgRating));
        } catch (Exception e) {
            fragment.ratingBar.setRating(0);
        }
        // Without consultation data the fee views keep whatever text they had. The int casts drop
        // fractions, so 575.5 shows as 575.
        if (doctor.consultation != null) {
            fragment.txtFee.setText(String.valueOf((int) doctor.consultation.standardFeeWithVat));
            fragment.txtConsultationFee.setText(String.valueOf((int) doctor.consultation.standardFee));
            fragment.txtFollowUpFee.setText(String.valueOf((int) doctor.consultation.followUpFee));
        }
        fragment.imgOnline.setVisibility(doctor.isOnline == 1 ? View.VISIBLE : View.GONE);
        fragment.txtNotifyEnabled.setVisibility(fragment.notifyEnabled ? View.VISIBLE : View.GONE);
        fragment.setFavoriteIcon(fragment.isFavourite, fragment.imgFavorite);
        ImageLoader.INSTANCE.loadImageWithErrorPlaceHolder(fragment.context, fragment.imgDoctor, doctor.photo,
                AvatarGenerator.avatarImage(fragment.context, 128, 0, doctor.name, 700));
        ImageLoader.INSTANCE.loadImage(fragment.context, fragment.imgDoctorLarge, doctor.photo);

        // Cleared first so a repeated load replaces the experience rows instead of appending to
        // them.
        fragment.experienceListLayout.removeAllViews();
        int months = 0;
        for (WorkExperience experience : doctor.experiences) {
            TextView row = (TextView) LayoutInflater.from(fragment.context)
                    .inflate(android.R.layout.simple_list_item_1, fragment.experienceListLayout, false);
            row.setText(experience.designation + ", " + experience.organizationName);
            fragment.experienceListLayout.addView(row);
            // Months add up across all experiences, and the years shown are whole years: 30 months
            // gives 2.
            months += experience.durationMonth;
            // If more than one experience is current, the last one in the list wins.
            if (experience.isCurrent) fragment.txtWorkingIn.setText(experience.organizationName);
        }
        fragment.txtExpYear.setText(String.valueOf(months / 12));

        // A fresh adapter on each load, so reviews from an earlier load are not kept.
        fragment.reviewAdapter = new ReviewAdapter(fragment.context, R.layout.row_doctor_review);
        fragment.rvReview.setLayoutManager(new LinearLayoutManager(fragment.context));
        fragment.rvReview.setAdapter(fragment.reviewAdapter);
        PatientService.getInstance(fragment.context).getDoctorReviews(doctor.id, 1, false, new ApiClient.ResultCallback() {
            @Override
            public void onSuccess(String message, String data) {
                if (!fragment.isAdded()) return;
                try {
                    // The reply's data field holds JSON as a string, which is parsed again to
                    // reach the reviews array.
                    fragment.reviews = new JSONObject(new JSONObject(data).getString("data")).getJSONArray("reviews");
                    for (int i = 0; i < fragment.reviews.length(); i++)
                        fragment.reviewAdapter.add(true, AppPreferences.gson().fromJson(fragment.reviews.getJSONObject(i).toString(), VisitRating.class));
                    // Counts only the reviews on this first page.
                    fragment.txtNoOfReviews.setText(String.valueOf(fragment.reviews.length()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after success, after a parse failure and on error alike, so navigation is
                // updated whatever the review request returns.
                fragment.updateNavVisibility();
            }

            @Override
            public void onError(String message, String errors) {
                fragment.updateNavVisibility();
            }
        });
    }

    @Override
    public void onError(String message, String errors) {
        // Marked loaded even on failure, so the selection screen's dialog is not held open by this
        // request.
        if (patientSelection != null) {
            patientSelection.infoLoaded = true;
            PatientSelectionFragment.dismissDialogIfReady(patientSelection);
            ToastHelper.error(patientSelection.context, message);
            return;
        }
        // The profile's dialog closes and the server's message shows; the views stay as they were.
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) fragment.progressDialog.dismiss();
        ToastHelper.error(fragment.context, message);
    }
}
