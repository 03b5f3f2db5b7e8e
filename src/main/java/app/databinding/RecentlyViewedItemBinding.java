/*
 * Binds the recently viewed item layout, which holds a circular profile image and an online status
 * icon. inflate builds the view unattached, adds it to the parent only when asked and passes it to
 * bind. bind requires both children and throws a NullPointerException with the resource name of
 * the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecentlyViewedItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Taken from online_status; the field name differs from the id.
     */
    public final ImageView onlineStatusIcon;

    public final CircleImageView profileImage;

    public RecentlyViewedItemBinding(@NonNull ConstraintLayout root,
                                      @NonNull ImageView onlineStatusIcon, @NonNull CircleImageView profileImage) {
        this.root = root;
        this.onlineStatusIcon = onlineStatusIcon;
        this.profileImage = profileImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecentlyViewedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing false applies the parent's layout params without adding the view; attachToParent
        // decides whether it is added just below.
        View root = inflater.inflate(LayoutIds.item_recently_viewed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentlyViewedItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first one missing is reported.
        int id;
        missingId: {
            id = ViewIds.online_status;
            ImageView onlineStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (onlineStatusIcon == null) {
                break missingId;
            }

            id = ViewIds.profile_image;
            // profile_image must be a CircleImageView; another type under that id makes this
            // assignment throw ClassCastException.
            CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout or the cast throws ClassCastException.
            return new RecentlyViewedItemBinding((ConstraintLayout) rootView, onlineStatusIcon, profileImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
