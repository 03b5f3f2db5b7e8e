/*
 * Holds typed references to the views of the set-password layout. inflate inflates detached,
 * attaches the view only when asked, and calls bind. bind requires six child views, throwing
 * NullPointerException with the resource name of the first missing id, and casts the root to
 * ConstraintLayout. etNewPassword and etConfirmPassword hold the same objects as newPasswordInput
 * and confirmPasswordInput.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.alsatix.doctime.customs.MaterialEditText;

public final class FragmentSetPasswordBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button setPasswordButton;
    @NonNull
    public final MaterialEditText confirmPasswordInput;
    @NonNull
    public final MaterialEditText newPasswordInput;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleView;

    /**
     * The same object as newPasswordInput, assigned in the constructor.
     */
    public final MaterialEditText etNewPassword;

    /**
     * The same object as confirmPasswordInput, assigned in the constructor.
     */
    public final MaterialEditText etConfirmPassword;

    /**
     * Stores the views as given; bind is the path that checks they exist.
     */
    public FragmentSetPasswordBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull Button setPasswordButton,
                                      @NonNull MaterialEditText confirmPasswordInput,
                                      @NonNull MaterialEditText newPasswordInput,
                                      @NonNull ImageView backButton,
                                      @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.setPasswordButton = setPasswordButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.backButton = backButton;
        this.titleView = titleView;
        this.etNewPassword = newPasswordInput;
        this.etConfirmPassword = confirmPasswordInput;
    }

    @NonNull
    public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself. attachToParent true
        // needs a non-null parent, or addView throws.
        final View view = inflater.inflate(LayoutIds.fragment_set_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @SuppressLint({"DiscouragedApi", "UseSwitchCompatOrMaterialCode"})
    public static FragmentSetPasswordBinding bind(@NonNull View view) {
        // Holds the id under lookup, so the exception message names the missing view.
        int id;

        id = ViewIds.btn_set_password;
        // Each lookup searches the children by id; the first absent view aborts bind.
        final Button setPasswordButton = (Button)ViewBindings.findChildViewById(view, id);
        if (setPasswordButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.et_confirm_password;
        final MaterialEditText confirmPasswordInput = (MaterialEditText)ViewBindings.findChildViewById(view, id);
        if (confirmPasswordInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.et_new_password;
        final MaterialEditText newPasswordInput = (MaterialEditText)ViewBindings.findChildViewById(view, id);
        if (newPasswordInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.img_back_button;
        final ImageView backButton = (ImageView)ViewBindings.findChildViewById(view, id);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.txt_check_privacy_hint;
        // bind fails when this hint view is absent.
        final TextView checkPrivacyHint = (TextView)ViewBindings.findChildViewById(view, id);
        if (checkPrivacyHint == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.txt_title;
        final TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root cast happens only after every child is found; a root that is not a
        // ConstraintLayout throws ClassCastException here.
        return new FragmentSetPasswordBinding((ConstraintLayout) view, setPasswordButton, confirmPasswordInput, newPasswordInput, backButton, titleView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
