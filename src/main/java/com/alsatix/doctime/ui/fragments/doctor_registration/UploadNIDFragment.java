/*
 * Lets a doctor pick a photo of an identity document during registration and upload it. The
 * tap-here handler in UploadNIDFragment_ViewBinding opens the image picker with a
 * NidImagePickerListener. onActivityResult takes the picked Uri for request code 100, decodes it,
 * scales it with 1000 by 1000 bounds, saves the copy and passes the saved path to uploadNidImage.
 * That method shows a loading dialog and sends the file as a multipart request, giving the same
 * dialog to both the response handler and the error handler.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DoctorRegistrationActivity;

import app.base.BaseFragment;
import com.alsatix.doctime.common.AppSession;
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

@SuppressLint("NonConstantResourceId")
public class UploadNIDFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The bound view fields stay public because UploadNIDFragment_ViewBinding assigns them
     * directly.
     */
    @BindView(R.id.txt_need_of_nid_photo)
    public TextView txtNeedOfNid;

    @BindView(R.id.img_nid)
    public ImageView imgNid;

    @BindView(R.id.btn_next)
    public Button btnNext;

    @Override
    public int getContentView() {
        return R.layout.fragment_upload_nid;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        txtNeedOfNid.setText( Html.fromHtml(getString(R.string.new_text)));

        // The null check skips this call while the fragment is detached, and the cast requires the
        // host to be a DoctorRegistrationActivity.
        if(getActivity()!=null)((DoctorRegistrationActivity)getActivity()).hideTopLayout();

        AppSession appSession = AppSession.instance;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other request code, or a cancelled pick, are ignored here.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Uri selectedImagePath = data.getParcelableExtra("path");

            try {
                Bitmap bitmap = ImageUtils.getBitmap(context.getContentResolver(), selectedImagePath);
                if (bitmap != null) {
                    // The scaled copy, not the picked original, is what gets saved and then
                    // uploaded.
                    Bitmap newBitmap = ImageUtils.scaleBitmap(bitmap, 1000, 1000);
                    String savedImagePath = ImageUtils.saveImage(context, newBitmap);

                    uploadNidImage(savedImagePath);
                } else {
                    ToastHelper.error(context, "Bitmap is null!");
                }
            } catch (IOException e) {
                // A read or save failure is logged and shown to the user. The loading dialog has not
                // been shown yet at this point, so nothing is left open.
                e.printStackTrace();
                ToastHelper.error(context, "Could not process image!");
            }
        }
    }

    public final void uploadNidImage(String savedImagePath) {
        LoadingDialog loadingDialog = new LoadingDialog(context, false, getContext().getString(R.string.uploading_nid));
        loadingDialog.dialog.show();
        File file = new File(savedImagePath);
        Uri returnUri = Uri.fromFile(file);
        File imageFile = FileUtils.getFile(context, returnUri);

        RequestBody fbody = RequestBody.create(MediaType.parse("image/*"), imageFile);
        MultipartBody.Part image = MultipartBody.Part.createFormData("identity_back", imageFile.getName(), fbody);
        ApiCallHelper.call(ApiCallHelper.getClientMultipart(context).create(ApiService.class).uploadDocument(image),
                new NidUploadResponseHandler(UploadNIDFragment.this, loadingDialog),
                new NidUploadErrorHandler(UploadNIDFragment.this, loadingDialog));
    }
}
