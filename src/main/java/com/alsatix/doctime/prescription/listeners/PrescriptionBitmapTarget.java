/*
 * Glide target that receives the prescription image as a bitmap. When loading finishes it stores
 * the bitmap through ImageUtils under the fragment's prescription id with the "Prescription_"
 * prefix, then shows a success toast. Clearing the load needs no action because the bitmap is not
 * kept.
 */
package com.alsatix.doctime.prescription.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsatix.doctime.R;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionTabFragment;
import com.alsatix.doctime.utilities.ImageUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.cart.listener.ToastHelper;

/** The prescription's image, once loaded, is saved to the gallery and the user told so. */
public final class PrescriptionBitmapTarget extends CustomTarget<Bitmap> {
    public final EPrescriptionTabFragment fragment;

    public PrescriptionBitmapTarget(EPrescriptionTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The id goes in through String.valueOf, so a prescription id of 42 becomes "42".
        ImageUtils.storeImage(fragment.context, resource, String.valueOf(fragment.prescriptionId), "Prescription_");
        ToastHelper.success(fragment.context, fragment.context.getString(R.string.message_success_attachment_saved_on_gallery));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
