/*
 * A new user picks a profile photo and uploads it, or skips straight to the dashboard. newInstance
 * stores the user type under "g", and init reads it to show the doctor layout for 1 and the other
 * layout otherwise. A picked image comes back through onActivityResult with request code 100.
 * There it is scaled, saved to a file and handed to uploadPhoto, which shows a loading dialog and
 * sends the file as a multipart part to callbacks that receive this fragment. finishOnboarding
 * opens the dashboard from whichever host activity matches the user type.
 */
package com.alsatix.doctime.ui.fragments.login;

import app.cart.listener.ToastHelper;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.activities.DoctorRegistrationActivity;
import com.alsatix.doctime.ui.activities.LoginActivity;

import app.ui.base.BaseViewBindingActivity;
import app.base.BaseFragment;
import network.api2.ApiCallHelper;
import network.api2.ApiService;
import app.dialogs.LoadingDialog;
import com.alsatix.doctime.utilities.FileUtils;
import com.alsatix.doctime.utilities.ImageUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables", "SetTextI18n", "ResourceType"})
public class UploadProfilePictureFragment extends BaseFragment {
    public TextView txtUploadPic, txtPrescriptionNotRequired, txtThisWillBeVisible;
    @BindView(R.id.btn_upload_profile_picture)
    public Button btnUpload;
    @BindView(R.id.ll_skip)
    public LinearLayout llSkip;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.cl_photo_example)
    public ConstraintLayout clPhotoExample;


    // Read from argument "g" in init; 1 selects the doctor layout and 2 sets the patient texts.
    public int userType;
    // Kept as a field because uploadPhoto returns before the request finishes, and the dialog has
    // to outlive that call.
    public LoadingDialog progressDialog;


    public static UploadProfilePictureFragment newInstance(int userType) {
        Bundle args = new Bundle();
        UploadProfilePictureFragment fragment = new UploadProfilePictureFragment();
        args.putInt("g", userType);
        fragment.setArguments(args);
        return fragment;
    }

    public final void uploadPhoto(String filePath) {
        progressDialog = new LoadingDialog(context, false, getString(R.string.uploading));
        progressDialog.dialog.show();

        // The saved path is turned into a file Uri and resolved back to a File through FileUtils
        // before it is attached.
        Uri fileUri = Uri.fromFile(new File(filePath));
        File photoFile = FileUtils.getFile(context, fileUri);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), photoFile);
        // The photo goes out as form field "profile_photo", with the file's own name as the part's
        // file name.
        MultipartBody.Part photoBody = MultipartBody.Part.createFormData("profile_photo", photoFile.getName(), photoRequestBody);

        // The request is built on the multipart client; success and failure each go to their own
        // callback object holding this fragment.
        ApiCallHelper.call(ApiCallHelper.getClientMultipart(context).create(ApiService.class).uploadProfilePhoto(photoBody), new UploadSuccessCallback(this), new UploadErrorCallback(this));

    }

    public final void finishOnboarding() {
        if (getActivity() != null) {
            BaseViewBindingActivity<?> activity;
            int type;
            String status;
            // Type 2 leaves from LoginActivity with 2 and "N". Any other value, including 0,
            // leaves from DoctorRegistrationActivity with 1 and "X", the same pairs routeNext
            // sends for a stored user.
            if (this.userType == 2) {
                activity = (LoginActivity) getActivity();
                type = 2;
                status = "N";
            } else {
                activity = (DoctorRegistrationActivity) getActivity();
                type = 1;
                status = "X";
            }
            activity.invokeActivityAndFinish(DashboardActivity.class, "h", type, "ab", status);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_upload_profile_picture;
    }

    @SuppressLint("ResourceType")
    @Override
    public void init(Bundle savedBundle) {
        // Bundle.getInt yields 0 when "g" is absent, and 0 falls into the non-doctor branch.
        userType = getArguments().getInt("g");
        // Skip is shown by default and hidden again only in the doctor branch.
        llSkip.setVisibility(View.VISIBLE);

        // Doctors get the back arrow and example photo, and lose the skip option, so they must
        // upload to go on.
        if (userType == 1) {
            imgBack.setVisibility(View.VISIBLE);
            clPhotoExample.setVisibility(View.VISIBLE);
            imgBack.setEnabled(true);
            imgBack.setClickable(true);
            txtUploadPic.setText(getString(R.string.upload_profile_pic_for_doctor));
            txtThisWillBeVisible.setVisibility(View.VISIBLE);
            txtPrescriptionNotRequired.setVisibility(View.GONE);
            llSkip.setVisibility(View.GONE);
            btnUpload.setText(getString(R.string.btn_upload_profile_picture));
            if (getActivity() != null)
                ((DoctorRegistrationActivity) getActivity()).hideTopLayout();
        } else {
            imgBack.setVisibility(View.INVISIBLE);
            clPhotoExample.setVisibility(View.INVISIBLE);
            imgBack.setEnabled(false);
            imgBack.setClickable(false);
            btnUpload.setText(getString(R.string.btn_upload_profile_picture));
            // A type other than 1 or 2 keeps the layout's own texts and visibility for these three
            // views.
            if (userType == 2) {
                txtUploadPic.setText(getString(R.string.upload_profile_pic_for_doctor));
                txtPrescriptionNotRequired.setVisibility(View.GONE);
                txtThisWillBeVisible.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 100 with RESULT_OK are handled; the chosen image arrives
        // as a Uri in extra "path".
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            try {
                Bitmap myBitmap = ImageUtils.getBitmap(context.getContentResolver(), (Uri) data.getParcelableExtra("path"));
                if (myBitmap == null) {
                    ToastHelper.error(context, "Bitmap is null!");
                    return;
                }
                // The bitmap is scaled to 500 by 500 before saving, so the upload size stays
                // bounded whatever the source image.
                myBitmap = ImageUtils.scaleBitmap(myBitmap, 500, 500);
                String filePath = ImageUtils.saveImage(context, myBitmap);
                uploadPhoto(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                ToastHelper.error(context, "Could not load the selected image!");
            }

        }
    }
}
