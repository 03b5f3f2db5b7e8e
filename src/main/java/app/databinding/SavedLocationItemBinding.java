/*
 * Binds the item_saved_location layout: a ConstraintLayout row with address, address-type,
 * contact-number and default-status texts, edit, delete and selection images, an info group and an
 * inner container. bind walks thirteen ids in a fixed order and throws on the first missing one.
 * group_delete, iv_info and the plain view id are required but not kept; the rest go into the
 * constructor. The root appears twice in the binding, as rootView and as root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class SavedLocationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to every view it references, so
   * changing groupInfo's visibility shows or hides those views together.
   */
  @NonNull
  public final Group groupInfo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSelection;

  /**
   * Same object as rootView when the binding comes from bind, because bind casts the one rootView
   * for both arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvDefaultAddressCantBeDeleted;

  @NonNull
  public final TextView tvDefaultStatus;

  /**
   * Found by id among the root's descendants, so it is a nested ConstraintLayout distinct from the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  public SavedLocationItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Group groupInfo, @NonNull final ImageView ivDelete,
      @NonNull final ImageView ivEdit, @NonNull final ImageView ivSelection,
      @NonNull final ConstraintLayout root, @NonNull final TextView tvAddress,
      @NonNull final TextView tvAddressType, @NonNull final TextView tvContactNumber,
      @NonNull final TextView tvDefaultAddressCantBeDeleted,
      @NonNull final TextView tvDefaultStatus, @NonNull final ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.groupInfo = groupInfo;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivSelection = ivSelection;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvContactNumber = tvContactNumber;
    this.tvDefaultAddressCantBeDeleted = tvDefaultAddressCantBeDeleted;
    this.tvDefaultStatus = tvDefaultStatus;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The row is added after inflation so that
    // inflate still returns the row itself to bind.
    View root = inflater.inflate(LayoutIds.item_saved_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedLocationItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // When several views are missing, the message names the earliest in this order. For example,
      // if iv_info and view are both absent, iv_info is reported.
      id = ViewIds.group_delete;
      Group groupDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupDelete == null) {
        break missingId;
      }

      id = ViewIds.group_info;
      Group groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = ViewIds.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ViewIds.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = ViewIds.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = ViewIds.iv_selection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      // The cast comes right after the iv_selection lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any text view is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_address_type;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = ViewIds.tv_contact_number;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = ViewIds.tv_default_address_cant_be_deleted;
      TextView tvDefaultAddressCantBeDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddressCantBeDeleted == null) {
        break missingId;
      }

      id = ViewIds.tv_default_status;
      TextView tvDefaultStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultStatus == null) {
        break missingId;
      }

      // The id named view is looked up as a plain View, so a view of any type satisfies this
      // check.
      id = ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = ViewIds.view_container;
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Argument order follows the constructor, with root placed between ivSelection and
      // tvAddress.
      return new SavedLocationItemBinding((ConstraintLayout) rootView, groupInfo, ivDelete, ivEdit,
          ivSelection, root, tvAddress, tvAddressType, tvContactNumber, tvDefaultAddressCantBeDeleted,
          tvDefaultStatus, viewContainer);
    }
    // id holds the last id assigned before the break, so the message names exactly the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
