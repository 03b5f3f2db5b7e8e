/*
 * Wraps an inflated form layout so callers reach its three text fields, two dialog spinners,
 * marital-status spinner and two labels through typed fields. bind looks each child up by id in a
 * fixed order. It either builds the object around the root view or throws, naming the first id it
 * could not find. The constructor stores every view under two names, so etNid and nidField, for
 * example, refer to the same MaterialEditText. Code may use either name, and a change made through
 * one is seen through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alsatix.doctime.customs.MaterialDialogSpinner;
import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.customs.MaterialSpinner;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPolicyholderAdditionalInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialEditText nidField;

  @NonNull
  public final MaterialEditText phoneField;

  @NonNull
  public final MaterialEditText roadBlockField;

  @NonNull
  public final MaterialDialogSpinner districtSpinner;

  @NonNull
  public final MaterialSpinner maritalStatusSpinner;

  @NonNull
  public final MaterialDialogSpinner subDistrictSpinner;

  @NonNull
  public final TextView additionalInfoText;

  @NonNull
  public final TextView nidHintText;

  @NonNull
  public final MaterialEditText etAddress;

  @NonNull
  public final MaterialEditText etNid;

  @NonNull
  public final MaterialEditText etPhone;

  @NonNull
  public final MaterialSpinner spnMaritalStatus;

  @NonNull
  public final TextView tvAdditionalInfoLabel;

  @NonNull
  public final TextView tvNidMatchMessage;

  @NonNull
  public final MaterialDialogSpinner spnDistrict;

  @NonNull
  public final MaterialDialogSpinner spnSubDistrict;

  public LayoutPolicyholderAdditionalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialEditText nidField, @NonNull MaterialEditText phoneField,
      @NonNull MaterialEditText roadBlockField, @NonNull MaterialDialogSpinner districtSpinner,
      @NonNull MaterialSpinner maritalStatusSpinner,
      @NonNull MaterialDialogSpinner subDistrictSpinner, @NonNull TextView additionalInfoText,
      @NonNull TextView nidHintText) {
    this.rootView = rootView;
    this.nidField = nidField;
    this.phoneField = phoneField;
    this.roadBlockField = roadBlockField;
    this.districtSpinner = districtSpinner;
    this.maritalStatusSpinner = maritalStatusSpinner;
    this.subDistrictSpinner = subDistrictSpinner;
    this.additionalInfoText = additionalInfoText;
    this.nidHintText = nidHintText;
    // The second set of fields are aliases with no lookups of their own: each gets the very object
    // passed for its counterpart, e.g. etAddress is roadBlockField, tvNidMatchMessage is
    // nidHintText and spnDistrict is districtSpinner.
    this.etAddress = roadBlockField;
    this.etNid = nidField;
    this.etPhone = phoneField;
    this.spnMaritalStatus = maritalStatusSpinner;
    this.tvAdditionalInfoLabel = additionalInfoText;
    this.tvNidMatchMessage = nidHintText;
    this.spnDistrict = districtSpinner;
    this.spnSubDistrict = subDistrictSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPolicyholderAdditionalInformationBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the view that was
    // absent; e.g. if met_phone is missing, met_nid was already found and the message names
    // met_phone.
    int id;
    // Each failed lookup leaves this labeled block with break and skips the constructor; falling
    // through to the return means all eight views were found.
    missingId: {
      id = ViewIds.met_nid;
      MaterialEditText nidField = ViewBindings.findChildViewById(rootView, id);
      if (nidField == null) {
        break missingId;
      }

      id = ViewIds.met_phone;
      MaterialEditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = ViewIds.met_road_block;
      MaterialEditText roadBlockField = ViewBindings.findChildViewById(rootView, id);
      if (roadBlockField == null) {
        break missingId;
      }

      id = ViewIds.spn_distr;
      MaterialDialogSpinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = ViewIds.spn_marital_status;
      MaterialSpinner maritalStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusSpinner == null) {
        break missingId;
      }

      id = ViewIds.spn_sub_distr;
      MaterialDialogSpinner subDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subDistrictSpinner == null) {
        break missingId;
      }

      id = ViewIds.tv_additional_information;
      TextView additionalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoText == null) {
        break missingId;
      }

      id = ViewIds.tv_nid_hint;
      TextView nidHintText = ViewBindings.findChildViewById(rootView, id);
      if (nidHintText == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutPolicyholderAdditionalInformationBinding((ConstraintLayout) rootView, nidField, phoneField,
          roadBlockField, districtSpinner, maritalStatusSpinner, subDistrictSpinner,
          additionalInfoText, nidHintText);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the exception
    // text identifies the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
