/*
 * Shows the doctor the patient summary after a consultation, with the prescription actions that
 * the local service flags allow. newInstance packs the visit and patient details into arguments
 * under short keys, and init reads them back. init then sets which layouts are visible and marks
 * the consultation ended in the shared session. Uploading asks for camera and storage permission
 * through UploadPermissionListener; the captured image returns through onActivityResult and goes
 * to the upload screen. finishPrescriptionStep either shows the withdraw-details panel or, through
 * proceedToNextStep, clears the saved prescription reference and returns to the queue.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.karumi.dexter.Dexter;
import com.alsatix.doctime.R;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionTabFragment;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import com.avatarfirst.avatargenlib.AvatarGenerator;
import app.base.BaseFragment;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.common.AppUtils;
import com.alsatix.doctime.common.LocalDatabase;
import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.TextDisplayUtils;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.utilities.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

@SuppressLint("NonConstantResourceId")
public class PostConsultationFragment extends BaseFragment {

    @BindView(R.id.img_patient)
    public CircleImageView imgPatient;

    @BindView(R.id.txt_others)
    public TextView txtOthers;

    @BindView(R.id.txt_report_issue)
    public TextView txtReport;

    @BindView(R.id.txt_not_now)
    public TextView txtNotNow;

    @BindView(R.id.txt_confirm)
    public TextView txtConfirm;

    @BindView(R.id.txt_patient_name)
    public TextView txtPatientName;

    @BindView(R.id.txt_patient_name_2)
    public TextView txtPatientName2;

    @BindView(R.id.cl_prescription)
    public ConstraintLayout prescriptionLayout;

    @BindView(R.id.cl_not_answered_layout)
    public ConstraintLayout notAnsweredLayout;

    @BindView(R.id.cl_attend_next_patient_root)
    public ConstraintLayout attendNextPatientLayout;

    @BindView(R.id.cl_add_withdraw_details)
    public ConstraintLayout clAddWithdrawDetails;

    @BindView(R.id.cl_prescription_both)
    public ConstraintLayout clPrescriptionBoth;

    @BindView(R.id.cl_upload_prescription_only)
    public ConstraintLayout clUploadPrescriptionOnly;

    @BindView(R.id.cl_e_prescription_only)
    public ConstraintLayout clEPrescriptionOnly;

    @BindView(R.id.tv_write)
    public TextView tvWrite;

    @BindView(R.id.tv_write_only)
    public TextView tvWriteOnly;

    /**
     * Both start false and are set only in init, from the local "services" table.
     */
    public boolean ePrescriptionEnabled = false, uploadPrescriptionEnabled = false;

    /**
     * Filled by init from the arguments; a missing int key reads as 0.
     */
    public int visitId, consultationId, patientAge, patientAgeMonths;
    public String patientName, patientPhotoUrl, patientPhone, gender, weight;
    /**
     * Passed on to the e-prescription tabs.
     */
    public boolean prescriptionUploaded;

    @OnClick
    public void onClickUploadPrescription() {
        // Does nothing while the fragment is detached, since Dexter needs an activity; the
        // permission outcome is handled by UploadPermissionListener.
        if (this.getActivity() != null) {
            Dexter.withActivity(this.getActivity())
                    .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new UploadPermissionListener(this))
                    .check();
        }
    }

    @OnClick
    public void onClickWritePrescription() {
        // Takes the doctor id from the session rather than from the arguments.
        addScreen(EPrescriptionTabFragment.newInstance(String.valueOf(visitId), String.valueOf(AppSession.doctorId), patientName,
                patientPhotoUrl, false, false, false, prescriptionUploaded), "EPT");
    }

    /**
     * The keys written here must match the ones init reads. prescriptionReceived decides between
     * the prescription layout and the not-answered layout, and uploaded becomes
     * prescriptionUploaded.
     */
    public static PostConsultationFragment newInstance(int visitId, int consultationId, String patientName,
                                                       String patientPhoto, String patientPhone,
                                                       String gender, int age, int ageMonths,
                                                       String weight, boolean prescriptionReceived, boolean uploaded) {
        PostConsultationFragment instance = new PostConsultationFragment();
        Bundle args = new Bundle();
        args.putInt("vid", visitId);
        args.putInt("cid", consultationId);
        args.putString("nam", patientName);
        args.putString("pht", patientPhoto);
        args.putString("phn", patientPhone);
        args.putString("gnd", gender);
        args.putInt("age", age);
        args.putInt("age_month", ageMonths);
        args.putString("wgh", weight);
        args.putBoolean("rcv", prescriptionReceived);
        args.putBoolean("ups", uploaded);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Assumes the fragment was built by newInstance; without arguments, getArguments returns
        // null and these reads fail.
        visitId = getArguments().getInt("vid");
        consultationId = getArguments().getInt("cid");
        patientName = getArguments().getString("nam");
        patientPhotoUrl = getArguments().getString("pht");
        patientPhone = getArguments().getString("phn");
        gender = getArguments().getString("gnd");
        patientAge = getArguments().getInt("age");
        patientAgeMonths = getArguments().getInt("age_month");
        weight = getArguments().getString("wgh");
        boolean received = getArguments().getBoolean("rcv");
        prescriptionUploaded = getArguments().getBoolean("ups");

        // A flag counts as on for "true" in any letter case or exactly "1". For example, "TRUE"
        // enables it, while "0", "yes" or a null result leave it off.
        String ePlistStatus = LocalDatabase.getInstance(context).getItemByName(
                "services", "name", "ePrescription", "is_enabled");
        if (ePlistStatus != null && (ePlistStatus.equalsIgnoreCase("true") || ePlistStatus.equals("1")))
            ePrescriptionEnabled = true;
        String uplistStatus = LocalDatabase.getInstance(context).getItemByName(
                "services", "name", "upload_prescription", "is_enabled");
        if (uplistStatus != null && (uplistStatus.equalsIgnoreCase("true") || uplistStatus.equals("1")))
            uploadPrescriptionEnabled = true;

        // At most one of the three prescription layouts is made visible, and none when both flags
        // are off. A saved prescription reference switches the write label to continue writing.
        if (ePrescriptionEnabled && uploadPrescriptionEnabled) {
            clPrescriptionBoth.setVisibility(View.VISIBLE);
            if (AppUtils.getPrescriptionRef(context) != null)
                tvWrite.setText(context.getString(R.string.label_continue_writing));
        } else if (ePrescriptionEnabled) {
            clEPrescriptionOnly.setVisibility(View.VISIBLE);
            if (AppUtils.getPrescriptionRef(context) != null)
                tvWriteOnly.setText(context.getString(R.string.label_continue_writing));
        } else if (uploadPrescriptionEnabled) clUploadPrescriptionOnly.setVisibility(View.VISIBLE);

        // Marks the consultation ended in the shared session; a value that is already true is left
        // as it is.
        if (!AppSession.getInstance().consultationEnded)
            AppSession.getInstance().consultationEnded = true;
        FormatUtils.setDrawableColorFilter(context, txtNotNow.getBackground(), R.color.color_light_grey);
        FormatUtils.setDrawableColorFilter(context, txtConfirm.getBackground(), R.color.color_bright_pink);
        txtPatientName.setText(patientName);
        // Builds the details line from the parts present. For example, gender "Male", age 30 and
        // weight "70" give "Male | <formatted age> | 70 kg". With no gender, the line starts with
        // " | ".
        StringBuilder others = new StringBuilder();
        if (gender != null && !gender.isEmpty())
            others.append(gender);
        // The age is shown when either years or months is positive, so 0 years and 5 months still
        // appears.
        if (patientAge > 0 || patientAgeMonths > 0) {
            others.append(" | ").append(TextDisplayUtils.getPatientAgeForDisplay(context, patientAge, patientAgeMonths, false));
        }
        if (weight != null && !weight.isEmpty())
            others.append(" | ").append(weight).append(" kg");
        txtOthers.setText(others.toString());

        // A received prescription shows the prescription layout. Otherwise, the not-answered
        // layout shows the photo and the second name label, and the report link is hidden.
        if (received) {
            prescriptionLayout.setVisibility(View.VISIBLE);
            notAnsweredLayout.setVisibility(View.GONE);
        } else {
            prescriptionLayout.setVisibility(View.GONE);
            notAnsweredLayout.setVisibility(View.VISIBLE);
            txtReport.setVisibility(View.GONE);
            // The generated avatar is shown when the patient photo cannot be loaded
            BitmapDrawable errorPlaceHolder = AvatarGenerator.avatarImage(context, 128, 0, patientName, 700);
            // A failed load falls back to the generated avatar through error(); exceptions thrown
            // while starting the request are only printed, leaving the image view unchanged.
            try {
                ((GlideRequests) Glide.with(context)).asDrawable().load(patientPhotoUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA).error(errorPlaceHolder).into(imgPatient);
            } catch (Exception e) {
                e.printStackTrace();
            }
            txtPatientName2.setText(patientName);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_post_consultation;
    }

    @Override
    public boolean onBackPressed() {
        // Back is reported as handled only while the withdraw-details panel is showing; in every
        // other state it is left to the caller.
        if (clAddWithdrawDetails.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * The prescription step is done: a doctor without withdraw details is asked to add them first,
     * otherwise the queue opens for the next patient.
     */
    public final void finishPrescriptionStep() {
        // With no current user, the panel is skipped and the flow goes straight to the queue.
        if (AppSession.getInstance().currentUser != null && !AppSession.getInstance().currentUser.hasWithdrawDetails) {
            clAddWithdrawDetails.setVisibility(View.VISIBLE);
        } else {
            proceedToNextStep();
        }
    }

    /** Back to the queue for the next patient; the prescription being written is let go. */
    public final void proceedToNextStep() {
        // The saved reference is cleared first, so the next visit does not pick up a
        // continue-writing state from this one.
        AppUtils.clearPrescriptionRef(context);
        replaceScreen(PatientQueueFragment.newInstance(), "X");
    }

    public final void logout() {
        // Does nothing when detached. Otherwise, channels are unsubscribed before the dashboard is
        // restarted and the current activity finished.
        if (getActivity() == null) return;
        ((DashboardActivity) getActivity()).unsubscribeAllChannels();
        ((DashboardActivity) getActivity()).invokeActivityAndFinish(DashboardActivity.class, "h", 1, "ab", "X");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled here; any other result just reaches
        // super.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            try {
                // The "path" extra is read twice: once to decode the image and once to correct its
                // rotation.
                Bitmap bitmap = ImageUtils.getBitmap(context.getContentResolver(),
                        data.getParcelableExtra("path"));
                // A null bitmap shows an error toast and opens no screen.
                if (bitmap == null) {
                    ToastHelper.error(context, context.getString(R.string.message_bitmap_null));
                    return;
                }

                bitmap = ImageUtils.rotateImageIfRequired(context.getContentResolver(), bitmap,
                        data.getParcelableExtra("path"));
                // The rotated image is scaled with bounds of 1000 by 1000 and saved, and the
                // returned path is what the upload screen receives.
                bitmap = ImageUtils.scaleBitmap(bitmap, 1000, 1000);
                String bitmapPath = ImageUtils.saveImage(context, bitmap);

                // An empty saved path opens nothing and only logs an error.
                if (!bitmapPath.isEmpty())
                    addScreen(UploadPrescriptionFragment.newInstance(visitId, bitmapPath, 0), "AY");
                else
                    Log.e("BITMAP", "post consultation -> bitmap path is empty");
            } catch (IOException e) {
                // An IOException from decoding, rotating or saving is printed, and no screen is
                // opened.
                e.printStackTrace();
            }
        }
    }

}
