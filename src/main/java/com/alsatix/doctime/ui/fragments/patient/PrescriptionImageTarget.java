/*
 * A Glide target that receives the loaded prescription bitmap and stores it through ImageUtils.
 * The image is keyed by the fragment's visit's doctor id and visit id, with a fixed name prefix.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsatix.doctime.utilities.ImageUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A past consultation's prescription image, saved to the gallery under its doctor and visit.
 */
public final class PrescriptionImageTarget extends CustomTarget<Bitmap> {
    public final ConsultationHistoryFragment fragment;

    public PrescriptionImageTarget(ConsultationHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The visit is read when the image arrives, not when the target was made.
        ImageUtils.storeImage(fragment.context, resource, fragment.visit.doctorId, fragment.visit.id, "Prescription_");
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
