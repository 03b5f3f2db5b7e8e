/*
 * Binds the photo attachment row layout to typed view references. inflate builds the row without
 * attaching it, adds it to the parent only on request and then passes it to bind. bind confirms
 * that four required children exist and throws with the missing view's resource name when one does
 * not. Only the root, the attachment image and the close image are kept, and the attachment image
 * is reachable under two field names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class AttachmentPhotoRowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    public final ImageView attachmentImage;

    public final ImageView imgAttachment;

    public final ImageView closeImage;

    public AttachmentPhotoRowBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView attachmentImage, @NonNull ImageView closeImage) {
        this.root = root;
        this.attachmentImage = attachmentImage;
        // imgAttachment is set from the field just assigned, so both names refer to the one view
        // taken from img_attachment.
        this.imgAttachment = this.attachmentImage;
        this.closeImage = closeImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AttachmentPhotoRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false gives the view the parent's layout params without adding it; the
        // add happens just below, and only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.row_attachment_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentPhotoRowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first one missing is reported.
        int id;
        missingId: {
            id = ViewIds.card_image;
            CardView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = ViewIds.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = ViewIds.img_attachment;
            ImageView imgAttachment = ViewBindings.findChildViewById(rootView, id);
            if (imgAttachment == null) {
                break missingId;
            }

            id = ViewIds.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            // The card and cl_root views are only checked for presence; rootView itself must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new AttachmentPhotoRowBinding((ConstraintLayout) rootView, imgAttachment, imgClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
