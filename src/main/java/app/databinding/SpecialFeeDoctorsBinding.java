/*
 * Binds the fragment_special_fee_doctors_bottom_sheet layout, a ConstraintLayout root with a
 * single RecyclerView found by id. Both inflate overloads go through bind, which throws if
 * rvBanner is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class SpecialFeeDoctorsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBanner;

  public SpecialFeeDoctorsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView rvBanner) {
    this.rootView = rootView;
    this.rvBanner = rvBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialFeeDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent with attach false. The null parent is never
    // dereferenced, and the root comes back detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialFeeDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_special_fee_doctors_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialFeeDoctorsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = ViewIds.rvBanner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. rvBanner is searched for among
      // the root's descendants, not in the root itself.
      return new SpecialFeeDoctorsBinding((ConstraintLayout) rootView, rvBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
