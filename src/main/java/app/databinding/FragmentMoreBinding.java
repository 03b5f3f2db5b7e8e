/*
 * Holds typed references to the views of the more screen layout. inflate inflates detached,
 * attaches the view to the parent only when asked, and then calls bind. bind requires each
 * looked-up child to exist, throwing NullPointerException with the resource name of the first
 * missing id, and casts the root to ConstraintLayout. The constructor stores the given views and
 * also resolves imgProfile from the root.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, so getRoot exposes the inflated ConstraintLayout.
 */
public final class FragmentMoreBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView logoutButton;
    @NonNull
    public final CircleImageView profileView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * bind passes the root layout here, so this field and rootLayout refer to the same view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView editProfileView;
    @NonNull
    public final TextView nameView;

    /**
     * Filled in the constructor by findViewById on the root with img_profile, the same id bind
     * uses for profileView.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgProfile;

    /**
     * Stores the views as given; the checks that they exist are done in bind.
     */
    public FragmentMoreBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull AppCompatImageView logoutButton,
                               @NonNull CircleImageView profileView,
                               @NonNull RecyclerView recyclerView,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull TextView editProfileView,
                               @NonNull TextView nameView) {
        this.rootLayout = rootLayout;
        this.logoutButton = logoutButton;
        this.profileView = profileView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.editProfileView = editProfileView;
        this.nameView = nameView;
        this.imgProfile = rootLayout.findViewById(ViewIds.img_profile);
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the inflated view as the returned root.
        // attachToParent true with a null parent fails at addView.
        final View view = inflater.inflate(LayoutIds.fragment_more, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @SuppressLint({"DiscouragedApi", "UseSwitchCompatOrMaterialCode"})
    public static FragmentMoreBinding bind(@NonNull View view) {
        // Holds the id under lookup, so the exception message can name the missing view.
        int id;

        id = ViewIds.img_button_logout;
        // Each lookup follows the same pattern: search the children by id and throw on the first
        // one absent.
        final AppCompatImageView logoutButton = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
        if (logoutButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.img_camera;
        // This view and the next one must be present for bind to succeed.
        final CircleImageView cameraView = (CircleImageView)ViewBindings.findChildViewById(view, id);
        if (cameraView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.img_health_benefit_activated;
        final ImageView imgHealthBenefitActivated = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imgHealthBenefitActivated == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.img_profile;
        final CircleImageView profileView = (CircleImageView)ViewBindings.findChildViewById(view, id);
        if (profileView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.recycler_view;
        final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        final ConstraintLayout rootLayout = (ConstraintLayout) view;

        id = ViewIds.top_layout;
        // top_layout must exist for bind to succeed.
        final ConstraintLayout topLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
        if (topLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.txt_edit_profile;
        final TextView editProfileView = (TextView)ViewBindings.findChildViewById(view, id);
        if (editProfileView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.txt_name;
        final TextView nameView = (TextView)ViewBindings.findChildViewById(view, id);
        if (nameView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // rootLayout is passed for both the root and the contentLayout parameters.
        return new FragmentMoreBinding(rootLayout, logoutButton, profileView, recyclerView, rootLayout, editProfileView, nameView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
