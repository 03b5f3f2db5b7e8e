/*
 * Wraps an inflated patient-selection layout rooted in a ConstraintLayout, collecting its
 * checkbox, images, a ConstraintLayout Layer, a MaterialEditText, text views and a nested
 * DateOfBirthBinding for an included sub-layout. bind checks nineteen children by id in a fixed
 * order and delegates the included layout to DateOfBirthBinding.bind. It throws
 * NullPointerException naming the first id it cannot find. The constructor only stores references,
 * so every lookup and type check happens in bind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.ViewIds;
import xyz.arifz.materialedittext.MaterialEditText;

public final class LayoutPatientSelection2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox beneficiaryCheck;

  /**
   * Built from the include's root view rather than from this binding's root, so its own lookups
   * are confined to that subtree.
   */
  @NonNull
  public final DateOfBirthBinding patientRequiredInfo;

  @NonNull
  public final ImageView changePatientArrow;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ShapeableImageView patientImage;

  @NonNull
  public final ImageView subscriptionBadge;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final Layer switchPatientLayer;

  /**
   * Typed as the library's MaterialEditText; the view at met_patient_name must be of that class,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialEditText patientNameInput;

  @NonNull
  public final TextView otherDataHint;

  @NonNull
  public final TextView myselfText;

  @NonNull
  public final TextView otherInfo;

  @NonNull
  public final TextView patientInfoTitle;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final TextView tapForSomeoneElse;

  /**
   * Assigns the seventeen arguments without checks; the nested patientRequiredInfo arrives already
   * built, so its lookups have happened before this runs.
   */
  public LayoutPatientSelection2Binding(@NonNull ConstraintLayout root, @NonNull CheckBox beneficiaryCheck,
      @NonNull DateOfBirthBinding patientRequiredInfo, @NonNull ImageView changePatientArrow,
      @NonNull ImageView closeIcon, @NonNull ShapeableImageView patientImage,
      @NonNull ImageView subscriptionBadge, @NonNull ImageView warningIcon,
      @NonNull Layer switchPatientLayer, @NonNull MaterialEditText patientNameInput,
      @NonNull TextView otherDataHint, @NonNull TextView myselfText, @NonNull TextView otherInfo,
      @NonNull TextView patientInfoTitle, @NonNull TextView patientName,
      @NonNull TextView remainingText, @NonNull TextView tapForSomeoneElse) {
    this.root = root;
    this.beneficiaryCheck = beneficiaryCheck;
    this.patientRequiredInfo = patientRequiredInfo;
    this.changePatientArrow = changePatientArrow;
    this.closeIcon = closeIcon;
    this.patientImage = patientImage;
    this.subscriptionBadge = subscriptionBadge;
    this.warningIcon = warningIcon;
    this.switchPatientLayer = switchPatientLayer;
    this.patientNameInput = patientNameInput;
    this.otherDataHint = otherDataHint;
    this.myselfText = myselfText;
    this.otherInfo = otherInfo;
    this.patientInfoTitle = patientInfoTitle;
    this.patientName = patientName;
    this.remainingText = remainingText;
    this.tapForSomeoneElse = tapForSomeoneElse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Each lookup's result is assigned to a typed local, so a child whose id matches but whose class
   * differs throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static LayoutPatientSelection2Binding bind(@NonNull View view) {
    int id;
    missingId: {
      // Both barriers and, below, the flexbox are required for bind to succeed but are not stored
      // in the binding.
      id = ViewIds.bar_arrow;
      Barrier barArrow = ViewBindings.findChildViewById(view, id);
      if (barArrow == null) break missingId;
      id = ViewIds.barrier_info;
      Barrier barrierInfo = ViewBindings.findChildViewById(view, id);
      if (barrierInfo == null) break missingId;
      id = ViewIds.cb_beneficiary;
      CheckBox beneficiaryCheck = ViewBindings.findChildViewById(view, id);
      if (beneficiaryCheck == null) break missingId;
      id = ViewIds.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(view, id);
      if (flexboxLayout == null) break missingId;
      // The include is first found as a plain View so that, if absent, the message names
      // inc_patient_required_info; nothing here catches failures raised inside the nested bind on
      // the next line, so they leave bind directly.
      id = ViewIds.inc_patient_required_info;
      View incPatientRequiredInfo = ViewBindings.findChildViewById(view, id);
      if (incPatientRequiredInfo == null) break missingId;
      DateOfBirthBinding patientRequiredInfo = DateOfBirthBinding.bind(incPatientRequiredInfo);

      // From here id again tracks this layout's own children; the nested bind cannot touch it,
      // since id is a local of this method.
      id = ViewIds.iv_change_patient_arrow;
      ImageView changePatientArrow = ViewBindings.findChildViewById(view, id);
      if (changePatientArrow == null) break missingId;
      id = ViewIds.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(view, id);
      if (closeIcon == null) break missingId;
      id = ViewIds.iv_patient_image;
      ShapeableImageView patientImage = ViewBindings.findChildViewById(view, id);
      if (patientImage == null) break missingId;
      id = ViewIds.iv_subscription_badge;
      ImageView subscriptionBadge = ViewBindings.findChildViewById(view, id);
      if (subscriptionBadge == null) break missingId;
      id = ViewIds.iv_warning;
      ImageView warningIcon = ViewBindings.findChildViewById(view, id);
      if (warningIcon == null) break missingId;
      // The local name layerSwitchPatient differs from the field name switchPatientLayer; the
      // constructor position, not the name, decides the mapping.
      id = ViewIds.layer_switch_patient;
      Layer layerSwitchPatient = ViewBindings.findChildViewById(view, id);
      if (layerSwitchPatient == null) break missingId;
      id = ViewIds.met_patient_name;
      MaterialEditText patientNameInput = ViewBindings.findChildViewById(view, id);
      if (patientNameInput == null) break missingId;
      id = ViewIds.tv_hint_for_other_data;
      TextView otherDataHint = ViewBindings.findChildViewById(view, id);
      if (otherDataHint == null) break missingId;
      id = ViewIds.tv_myself;
      TextView myselfText = ViewBindings.findChildViewById(view, id);
      if (myselfText == null) break missingId;
      id = ViewIds.tv_other_info;
      TextView otherInfo = ViewBindings.findChildViewById(view, id);
      if (otherInfo == null) break missingId;
      id = ViewIds.tv_patient_info_title;
      TextView patientInfoTitle = ViewBindings.findChildViewById(view, id);
      if (patientInfoTitle == null) break missingId;
      id = ViewIds.tv_patient_name;
      TextView patientName = ViewBindings.findChildViewById(view, id);
      if (patientName == null) break missingId;
      id = ViewIds.tv_remaining;
      TextView remainingText = ViewBindings.findChildViewById(view, id);
      if (remainingText == null) break missingId;
      id = ViewIds.tv_tap_for_someone_else;
      TextView tapForSomeoneElse = ViewBindings.findChildViewById(view, id);
      if (tapForSomeoneElse == null) break missingId;
      // The root is cast only at this point, after every lookup has passed, so a root of another
      // type fails with ClassCastException once all children are found.
      return new LayoutPatientSelection2Binding((ConstraintLayout) view, beneficiaryCheck,
          patientRequiredInfo, changePatientArrow, closeIcon, patientImage, subscriptionBadge,
          warningIcon, layerSwitchPatient, patientNameInput, otherDataHint, myselfText, otherInfo,
          patientInfoTitle, patientName, remainingText, tapForSomeoneElse);
    }
    // Reached only by break, with id holding the lookup that returned null; for example, a layout
    // without tv_remaining reports that id after seventeen successful checks.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
