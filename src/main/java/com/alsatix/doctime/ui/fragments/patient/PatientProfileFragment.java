/*
 * Shows the profile of the user held in AppPreferences and AppSession and lets them replace the
 * profile photo. init hides the dashboard bars and the NID and registration rows. It then either
 * renders the cached AppSession user or calls loadProfile, which fetches the profile, renders it
 * on success and clears the session's refreshRequired flag. Changing the photo runs
 * onClickChangePhoto for permissions and the picker, then onActivityResult for the picked image,
 * then uploadPhoto for the multipart request.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.activities.ImagePickerActivity;

import com.avatarfirst.avatargenlib.AvatarGenerator;
import com.alsatix.doctime.glide.GlideRequests;
import app.base.ApiCallbacks;
import app.base.BaseFragment;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.models.ModelUser;
import network.api2.ApiCallHelper;
import network.api2.ApiService;
import api.ProfileService;
import app.dialogs.LoadingDialog;
import com.alsatix.doctime.utils.DateUtils;
import com.alsatix.doctime.utilities.FileUtils;
import com.alsatix.doctime.utilities.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The lint suppression covers the R.id constants used in the BindView annotations below.
 */
@SuppressLint("NonConstantResourceId")
public class PatientProfileFragment extends BaseFragment {

    @BindView(R.id.img_patient)
    public CircleImageView imgPatient;

    @BindView(R.id.txt_name_value)
    public TextView txtName;

    @BindView(R.id.txt_nid)
    public TextView txtNidTitle;

    @BindView(R.id.txt_nid_value)
    public TextView txtNid;

    @BindView(R.id.txt_dob_value)
    public TextView txtDob;

    @BindView(R.id.txt_registration_number)
    public TextView txtRegistrationTitle;

    @BindView(R.id.txt_registration_value)
    public TextView txtRegistration;

    @BindView(R.id.txt_district)
    public TextView txtDistrictTitle;

    @BindView(R.id.txt_district_value)
    public TextView txtDistrict;

    @BindView(R.id.txt_gender_value)
    public TextView txtGender;

    @BindView(R.id.txt_phone_value)
    public TextView txtPhone;

    @BindView(R.id.txt_email_value)
    public TextView txtEmail;

    /**
     * Read by showProfile; init sets it from AppPreferences, and it is then replaced by
     * AppSession's current user either at once or after loadProfile succeeds.
     */
    public ModelUser patientInfo;


    public final void uploadPhoto(String path) {
        LoadingDialog loadingDialog = new LoadingDialog(context, false, getString(R.string.uploading));
        loadingDialog.dialog.show();

        File file = FileUtils.getFile(context, Uri.fromFile(new File(path)));
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("profile_photo", file.getName(), fileBody);

        ApiCallHelper.call(ApiCallHelper.getClientMultipart(context).create(ApiService.class).uploadProfilePhoto(filePart),
                new UploadSuccessListener(this, loadingDialog),
                new UploadErrorListener(this, loadingDialog));
    }

    public final void showProfile() {
        // The placeholder avatar is built from the name first so Glide can show it when the photo
        // fails to load; any exception from the Glide chain is printed, and the text fields are
        // still filled.
        BitmapDrawable placeholder = AvatarGenerator.avatarImage(this.context, 128,
                0, this.patientInfo.name, 700);
        try {
            ((GlideRequests) Glide.with(this.context)).asDrawable()
                    .load(this.patientInfo.photo)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .error(placeholder)
                    .into(this.imgPatient);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.txtName.setText(this.patientInfo.name);
        // A null date of birth leaves the date view's existing text in place, while a null
        // district shows the N/A string.
        if (this.patientInfo.dateOfBirth != null) {
            this.txtDob.setText(DateUtils.getDateInDisplayFormat(this.patientInfo.dateOfBirth, 1));
        }

        if (this.patientInfo.district != null) {
            this.txtDistrict.setText(this.patientInfo.district.getName());
        } else {
            this.txtDistrict.setText(this.context.getString(R.string.n_a));
        }

        this.txtGender.setText(this.patientInfo.gender);
        this.txtPhone.setText(this.patientInfo.phone);
        this.txtEmail.setText(this.patientInfo.email);
    }

    public final void loadProfile() {
        LoadingDialog loadingDialog = new LoadingDialog(context, false, getString(R.string.loading));
        loadingDialog.dialog.show();
        // On success the screen renders AppSession's currentUser, not the response string;
        // clearing refreshRequired lets the next init skip the network call while currentUser and
        // its address are set.
        ProfileService.getInstance(this.context).getProfile("patient", new ApiCallbacks.ResponseListener() {
            @Override
            public void onSuccess(String response, String message) {
                patientInfo = AppSession.getInstance().currentUser;
                showProfile();
                loadingDialog.dismiss();
                AppSession.getInstance().refreshRequired = false;
            }

            @Override
            public void onError(String error, String message) {
                loadingDialog.dismiss();
                ToastHelper.error(context, error);
            }
        });
    }

    public static PatientProfileFragment newInstance() {
        Bundle bundle = new Bundle();
        PatientProfileFragment fragment = new PatientProfileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_patient_profile;
    }

    /**
     * Casts the host to DashboardActivity, so this fragment must be hosted by that activity.
     */
    @Override
    public void init(Bundle savedState) {
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideTopBar();
            ((DashboardActivity) getActivity()).hideBottomNav();
        }

        if (AppPreferences.getUser(this.context) != null) {
            this.patientInfo = AppPreferences.getUser(this.context);
        }

        this.txtNidTitle.setVisibility(View.GONE);
        this.txtNid.setVisibility(View.GONE);
        this.txtRegistrationTitle.setVisibility(View.GONE);
        this.txtRegistration.setVisibility(View.GONE);
        this.txtDistrictTitle.setVisibility(View.VISIBLE);
        this.txtDistrict.setVisibility(View.VISIBLE);

        // A network load happens when a refresh is flagged, no user is cached or the cached user
        // has no address; otherwise the cached user is shown at once.
        if (AppSession.getInstance().refreshRequired || AppSession.getInstance().currentUser == null || AppSession.getInstance().currentUser.address == null) {
            loadProfile();
        } else {
            this.patientInfo = AppSession.getInstance().currentUser;
            showProfile();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled, and the picked image URI is read from
        // the "path" extra. The bitmap is shown before the null check, then passed through
        // ImageUtils.scaleBitmap with 500 and 500, saved and uploaded. An IOException from reading
        // or saving is printed, and nothing is uploaded.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            try {
                Uri uri = data.getParcelableExtra("path");
                Bitmap imageBitmap = ImageUtils.getBitmap(this.context.getContentResolver(), uri);
                this.imgPatient.setImageBitmap(imageBitmap);

                if (imageBitmap == null) {
                    ToastHelper.error(this.context, this.context.getString(R.string.message_bitmap_null));
                } else {
                    Bitmap scaledBitmap = ImageUtils.scaleBitmap(imageBitmap, 500, 500);
                    String imagePath = ImageUtils.saveImage(this.context, scaledBitmap);
                    uploadPhoto(imagePath);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true once the back stack is popped so the caller treats back as handled; when
     * detached it returns false and leaves back handling to the caller.
     */
    @Override
    public boolean onBackPressed() {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Requests camera and write-storage permissions through Dexter; the picker opens with a
     * ProfileImagePickListener only when both are granted, and a permanent denial of either shows
     * a toast. The rationale callback continues the request without showing any explanation.
     */
    public void onClickChangePhoto() {
        if (getActivity() == null) return;
        Dexter.withActivity(this.getActivity())
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    if (getActivity() != null) {
                        ImagePickerActivity.showImagePickerOptions(getActivity(), false, new ProfileImagePickListener(PatientProfileFragment.this));
                    }
                }
                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied()) {
                    ToastHelper.error(PatientProfileFragment.this.context, PatientProfileFragment.this.context.getString(R.string.message_permission_permanently_denied));
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }
}
