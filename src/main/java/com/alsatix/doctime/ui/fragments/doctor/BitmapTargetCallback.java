/*
 * Glide target that takes a loaded bitmap, writes it through ImageUtils.saveImage and shows the
 * location that call returns in a success toast. The bitmap is not kept after saving.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.ImageUtils;

/** The prescription's image, once loaded, is saved among the device's pictures. */
public final class BitmapTargetCallback extends CustomTarget<Bitmap> {
    public final ChatFragment fragment;

    public BitmapTargetCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        ToastHelper.success(fragment.context, "Saved to " + ImageUtils.saveImage(fragment.context, resource));
    }

    /**
     * Left empty because this target holds no reference to the bitmap, so there is nothing to
     * release when Glide clears the load.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
