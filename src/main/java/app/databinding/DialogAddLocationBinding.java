/*
 * Gives typed access to the views of the dialog_add_location layout: a close image, two buttons
 * and two text views under a ConstraintLayout root. Callers either inflate through one of the two
 * inflate methods, which both finish in bind, or call bind on a view they already hold. bind looks
 * up six required ids in a fixed order and throws a NullPointerException naming the first one that
 * is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class DialogAddLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnEnterLocation;

  @NonNull
  public final Button btnUseCurrentLocation;

  @NonNull
  public final TextView tvAllowAccess;

  @NonNull
  public final TextView tvDescription;

  public DialogAddLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull AppCompatButton btnEnterLocation, @NonNull Button btnUseCurrentLocation,
      @NonNull TextView tvAllowAccess, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEnterLocation = btnEnterLocation;
    this.btnUseCurrentLocation = btnUseCurrentLocation;
    this.tvAllowAccess = tvAllowAccess;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the new root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters and returns
    // the layout root, which bind needs; attaching is then done by hand. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.dialog_add_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLocationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the id just tried, so the message
    // below names that view.
    missingId: {
      id = ViewIds.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIds.btn_enter_location;
      AppCompatButton btnEnterLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterLocation == null) {
        break missingId;
      }

      id = ViewIds.btn_use_current_location;
      Button btnUseCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCurrentLocation == null) {
        break missingId;
      }

      // im_location must be present for bind to succeed, yet it is not stored in the binding.
      id = ViewIds.im_location;
      ImageView imLocation = ViewBindings.findChildViewById(rootView, id);
      if (imLocation == null) {
        break missingId;
      }

      id = ViewIds.tv_allow_access;
      TextView tvAllowAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowAccess == null) {
        break missingId;
      }

      id = ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogAddLocationBinding((ConstraintLayout) rootView, btnClose, btnEnterLocation,
          btnUseCurrentLocation, tvAllowAccess, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
