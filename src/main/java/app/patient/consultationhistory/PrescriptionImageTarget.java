/*
 * Receives the prescription bitmap that Glide loads, saves it to the device gallery and confirms
 * with a toast. The file is stored through ImageUtils with the visit's doctor id, the visit id and
 * a "Prescription_" prefix.
 */
package app.patient.consultationhistory;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alsatix.doctime.utilities.ImageUtils;

import app.resources2.StringResourceIds;
import app.cart.listener.ToastHelper;

/**
 * Saves the loaded prescription image to the gallery
 */
public final class PrescriptionImageTarget extends CustomTarget<Bitmap> {
    public final ConsultationHistoryFragment fragment;

    public PrescriptionImageTarget(ConsultationHistoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Nothing to release here: the bitmap is handed to storage in onResourceReady and is not kept
     * by this target.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onResourceReady(
            @NonNull Bitmap resource,
            @Nullable Transition<? super Bitmap> transition
    ) {
        // Store image
        ImageUtils.storeImage(
                fragment.getMContext(),
                resource,
                fragment.visit.doctor.id,
                fragment.visit.id,
                "Prescription_"
        );
        // The fragment's message is used unless it is null or empty, in which case the string
        // resource is shown.
        ToastHelper.success(
                fragment.getMContext(),
                fragment.savedInGalleryMessage == null || fragment.savedInGalleryMessage.length() == 0
                        ? fragment.getMContext().getString(StringResourceIds.message_your_prescription_is_saved_in_the_gallery)
                        : fragment.savedInGalleryMessage
        );
    }
}
