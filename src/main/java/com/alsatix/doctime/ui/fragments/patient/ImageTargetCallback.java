/*
 * Receives the prescription bitmap from Glide and writes it to the device's MediaStore images,
 * named after the prescription id. A toast then reports success or failure.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsatix.doctime.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.cart.listener.ToastHelper;

/**
 * The prescription's image, fetched for download: saved to the device's pictures.
 */
public final class ImageTargetCallback extends CustomTarget<Bitmap> {
    public final PrescriptionFragment fragment;

    public ImageTargetCallback(PrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The loading dialog is closed in both onResourceReady and onLoadFailed, so neither
        // outcome leaves it up.
        if (fragment.loadingDialog.isShowing()) fragment.loadingDialog.dismiss();
        // Prescription id 42 gives "Prescription_42", used as both title and description.
        String name = "Prescription_" + fragment.prescriptionId;
        String saved = MediaStore.Images.Media.insertImage(fragment.context.getContentResolver(), resource, name, name);
        // insertImage returns null when the image could not be stored, and then the failure
        // message shows.
        if (saved == null) {
            ToastHelper.error(fragment.context, fragment.context.getString(R.string.message_download_failed_try_again_later));
            return;
        }
        // The success message names the saved image and the Pictures folder.
        ToastHelper.success(fragment.context, fragment.getString(R.string.message_pdf_download_success, name, "Pictures"));
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (fragment.loadingDialog.isShowing()) fragment.loadingDialog.dismiss();
        ToastHelper.error(fragment.context, fragment.context.getString(R.string.message_download_failed_try_again_later));
    }

    /**
     * Nothing to release here, because the bitmap was saved rather than shown in a view.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
