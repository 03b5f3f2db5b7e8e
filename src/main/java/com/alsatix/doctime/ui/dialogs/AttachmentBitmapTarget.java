/*
 * Takes the decoded bitmap from a Glide load and puts it into the attachment dialog, hiding the
 * dialog's loading text. The activity is held but not used here.
 */
package com.alsatix.doctime.ui.dialogs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** The attachment's image, once loaded, replaces the dialog's loading text. */
public final class AttachmentBitmapTarget extends CustomTarget<Bitmap> {
    public final Activity activity;
    public final AttachmentDialog dialog;

    public AttachmentBitmapTarget(Activity activity, AttachmentDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The loading text is hidden only here, on success, because onLoadFailed is not
        // overridden; after a failed load it stays visible.
        dialog.tvLoading.setVisibility(View.GONE);
        dialog.ivAttachment.setImageBitmap(resource);
    }

    /**
     * Nothing happens when Glide clears the load, so the bitmap stays set on ivAttachment.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
