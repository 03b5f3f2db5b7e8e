/*
 * On confirmation, saves the pad's bitmap to a file through ImageUtils, wraps it as the multipart
 * part named signature and sends it with uploadSignature. The progress dialog stays up for the
 * whole request. Success pops the back stack; failure shows the message.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import java.io.File;

import app.cart.listener.ToastHelper;
import app.listeners2.ItemClickListener;
import com.alsatix.doctime.utilities.ImageUtils;
import network.api2.ApiCallHelper;
import network.api2.ApiService;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The doctor confirmed the signature: its image is uploaded, and the screen closes once the server has it. */
public final class SaveConfirmListener implements ItemClickListener {
    public final SignatureFragment fragment;

    public SaveConfirmListener(SignatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(Object item) {
        fragment.progressDialog.show();
        // The File is built from the path that saveImage returns, so the upload reads the image
        // that was just written.
        File file = new File(ImageUtils.saveImage(fragment.context, fragment.signaturePad.getSignatureBitmap(), 0));
        MultipartBody.Part part = MultipartBody.Part.createFormData("signature", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        ApiCallHelper.call(ApiCallHelper.getClientMultipart(fragment.context).create(ApiService.class).uploadSignature(part),
                response -> {
                    fragment.progressDialog.dismiss();
                    // getFragmentManager is null once the fragment is detached, and popping is
                    // skipped then.
                    if (fragment.getFragmentManager() != null) {
                        fragment.getFragmentManager().popBackStack();
                    }
                },
                (errorBody, message) -> {
                    fragment.progressDialog.dismiss();
                    ToastHelper.error(fragment.context, message);
                });
    }
}
