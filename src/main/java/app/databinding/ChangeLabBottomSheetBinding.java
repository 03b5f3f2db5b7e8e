/*
 * Connects the bottomsheet_change_lab layout to typed view references. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id in a fixed order, and
 * the constructor stores what bind found. The included location-unavailable section is wrapped in
 * its own LocationUnavailableBinding. Two other views are looked up only to confirm they exist.
 * The first id that cannot be found stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

/**
 * Every field is final and set once by the constructor, so a binding always reflects the tree it
 * was built from.
 */
public final class ChangeLabBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnCheckOtherLabs;

  @NonNull
  public final AppCompatButton btnKeepOldAddress;

  @NonNull
  public final AppCompatButton btnReEnterLocation;

  @NonNull
  public final Group groupChangeLab;

  @NonNull
  public final Group groupNoLabs;

  /**
   * Holds a nested binding rather than a View, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final LocationUnavailableBinding includeUnavailableInYourLocation;

  @NonNull
  public final TextView tvLabName;

  @NonNull
  public final TextView tvLabelTheLocation;

  @NonNull
  public final TextView tvLabelWeHaeOtherLabsNearby;

  @NonNull
  public final TextView tvWeApologize;

  public ChangeLabBottomSheetBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton btnCancel,
      @NonNull final AppCompatButton btnCheckOtherLabs,
      @NonNull final AppCompatButton btnKeepOldAddress,
      @NonNull final AppCompatButton btnReEnterLocation, @NonNull final Group groupChangeLab,
      @NonNull final Group groupNoLabs,
      @NonNull final LocationUnavailableBinding includeUnavailableInYourLocation,
      @NonNull final TextView tvLabName, @NonNull final TextView tvLabelTheLocation,
      @NonNull final TextView tvLabelWeHaeOtherLabsNearby, @NonNull final TextView tvWeApologize) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCheckOtherLabs = btnCheckOtherLabs;
    this.btnKeepOldAddress = btnKeepOldAddress;
    this.btnReEnterLocation = btnReEnterLocation;
    this.groupChangeLab = groupChangeLab;
    this.groupNoLabs = groupNoLabs;
    this.includeUnavailableInYourLocation = includeUnavailableInYourLocation;
    this.tvLabName = tvLabName;
    this.tvLabelTheLocation = tvLabelTheLocation;
    this.tvLabelWeHaeOtherLabsNearby = tvLabelWeHaeOtherLabsNearby;
    this.tvWeApologize = tvWeApologize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLabBottomSheetBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLabBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind must receive. When parent is non-null it still supplies the layout params.
    final View root = inflater.inflate(R.layout.bottomsheet_change_lab, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLabBottomSheetBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup first stores its id in id, then breaks out of this block if the view is null.
    // The break skips the return and reaches the throw below, which therefore always names the
    // first missing view.
    missingId: {
      id = R.id.btn_cancel;
      final AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_check_other_labs;
      final AppCompatButton btnCheckOtherLabs = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOtherLabs == null) {
        break missingId;
      }

      id = R.id.btn_keep_old_address;
      final AppCompatButton btnKeepOldAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepOldAddress == null) {
        break missingId;
      }

      id = R.id.btn_re_enter_location;
      final AppCompatButton btnReEnterLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnReEnterLocation == null) {
        break missingId;
      }

      id = R.id.group_change_lab;
      final Group groupChangeLab = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeLab == null) {
        break missingId;
      }

      id = R.id.group_no_labs;
      final Group groupNoLabs = ViewBindings.findChildViewById(rootView, id);
      if (groupNoLabs == null) {
        break missingId;
      }

      // icNearby is fetched only to check that it is present; it is not passed on. The layout must
      // still contain it, or bind fails.
      id = R.id.ic_nearby;
      final ImageView icNearby = ViewBindings.findChildViewById(rootView, id);
      if (icNearby == null) {
        break missingId;
      }

      id = R.id.include_unavailable_in_your_location;
      final View includeUnavailableInYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (includeUnavailableInYourLocation == null) {
        break missingId;
      }
      // The included root is handed to LocationUnavailableBinding.bind, which resolves that
      // layout's own children; a failure there comes from that method, not from this block.
      final LocationUnavailableBinding binding_includeUnavailableInYourLocation = LocationUnavailableBinding.bind(includeUnavailableInYourLocation);

      id = R.id.tv_lab_name;
      final TextView tvLabName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabName == null) {
        break missingId;
      }

      id = R.id.tv_label_the_location;
      final TextView tvLabelTheLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTheLocation == null) {
        break missingId;
      }

      id = R.id.tv_label_we_hae_other_labs_nearby;
      final TextView tvLabelWeHaeOtherLabsNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWeHaeOtherLabsNearby == null) {
        break missingId;
      }

      id = R.id.tv_we_apologize;
      final TextView tvWeApologize = ViewBindings.findChildViewById(rootView, id);
      if (tvWeApologize == null) {
        break missingId;
      }

      // viewDragge, like icNearby, is only checked for presence. Removing it from the layout makes
      // bind throw.
      id = R.id.view_dragge;
      final View viewDragge = ViewBindings.findChildViewById(rootView, id);
      if (viewDragge == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException. The argument order must match the constructor's parameter order, which
      // differs from the order of the lookups.
      return new ChangeLabBottomSheetBinding((ConstraintLayout) rootView, btnCancel,
          btnCheckOtherLabs, btnKeepOldAddress, btnReEnterLocation, groupChangeLab, groupNoLabs,
          binding_includeUnavailableInYourLocation, tvLabName, tvLabelTheLocation,
          tvLabelWeHaeOtherLabsNearby, tvWeApologize);
    }
    // getResourceName turns the numeric id into the "package:type/entry" form, so a missing
    // btn_cancel gives a message ending in ":id/btn_cancel".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
