/*
 * Holds the views of a bottom sheet for deleting an address, each found once by id and kept in a
 * final field. inflate creates the layout and passes its root to bind; the one-argument inflate
 * does the same with no parent. bind requires seven child views in a fixed order and throws,
 * naming the first one missing. Two of them, imageView8 and layer, are checked but not kept. The
 * constructor resolves ivClose itself instead of receiving it from bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class BottomSheetDeleteAddressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final ImageView ivCloseDialog;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressTag;

    @NonNull
    public final TextView tvYouAreAboutToDeleteAddress;

    @NonNull
    public final android.widget.ImageView ivClose;

    public BottomSheetDeleteAddressBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView btnDelete, @NonNull ImageView ivCloseDialog, @NonNull TextView tvAddress,
        @NonNull TextView tvAddressTag, @NonNull TextView tvYouAreAboutToDeleteAddress) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.ivCloseDialog = ivCloseDialog;
        this.tvAddress = tvAddress;
        this.tvAddressTag = tvAddressTag;
        this.tvYouAreAboutToDeleteAddress = tvYouAreAboutToDeleteAddress;
        // ivClose is looked up with findViewById on the root when the binding is built, and it is
        // not among the views bind checks, so it holds whatever that lookup returns for
        // ViewIds.iv_close.
        this.ivClose = rootView.findViewById(ViewIds.iv_close);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDeleteAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and no attachment means no parent layout parameters are
        // generated for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDeleteAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.bottomsheet_delete_address, parent, false);
        // As in every inflate here, attachToParent true needs a non-null parent, since addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDeleteAddressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.btn_delete;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            // imageView8 and layer are required here, so the layout must contain them, yet neither
            // is passed to the constructor and no field refers to them.
            id = ViewIds.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = ViewIds.iv_close_dialog;
            ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseDialog == null) {
                break missingId;
            }

            id = ViewIds.layer;
            Layer layer = ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }

            id = ViewIds.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = ViewIds.tv_address_tag;
            TextView tvAddressTag = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTag == null) {
                break missingId;
            }

            id = ViewIds.tv_you_are_about_to_delete_address;
            TextView tvYouAreAboutToDeleteAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvYouAreAboutToDeleteAddress == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new BottomSheetDeleteAddressBinding((ConstraintLayout) rootView, btnDelete, ivCloseDialog, tvAddress, tvAddressTag, tvYouAreAboutToDeleteAddress);
        }
        // id still holds the id of the lookup that failed; its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
