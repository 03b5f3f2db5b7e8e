/*
 * Acts as a Glide target for a Bitmap. When the image is ready, it is stored through ImageUtils
 * under the fragment's visit id and attachment index with the DT_Attachment_ prefix, and a success
 * toast follows. The target does not keep the bitmap, so clearing the load has nothing to release.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsatix.doctime.R;
import com.alsatix.doctime.utilities.ImageUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.cart.listener.ToastHelper;

/** The patient's attachment, once loaded, is saved to the gallery and the doctor told so. */
public final class PrescriptionDownloadTarget extends CustomTarget<Bitmap> {
    public final UploadPrescriptionFragment fragment;

    public PrescriptionDownloadTarget(UploadPrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The visit id and attachment index are read when the image arrives, not when the target
        // is created.
        ImageUtils.storeImage(fragment.context, resource, fragment.visitId, fragment.attachmentIndex, "DT_Attachment_");
        ToastHelper.success(fragment.context, fragment.context.getString(R.string.message_success_attachment_saved_on_gallery));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
