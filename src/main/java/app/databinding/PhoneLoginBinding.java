/*
 * Holds typed references to a phone-login form under a ConstraintLayout root: a country code
 * picker and input, a phone number field, a lead source spinner with a free-text input, a
 * next-button area and several texts. bind looks up fifteen children by id in a fixed order; the
 * first one it can't find stops the search, and its resource name goes into a
 * NullPointerException. Three of them, the country code container, guideline4 and the arrow image,
 * are only checked for presence and not kept. The other twelve go to the constructor, which stores
 * them and adds one alias field.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.customs.MaterialSpinner;

import app.resources2.ViewIds;

public final class PhoneLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView countryCodeInput;

  @NonNull
  public final MaterialEditText othersLeadSourceInput;
  /**
   * Another name for othersLeadSourceInput, set in the constructor to the same object.
   */
  public final MaterialEditText othersReferralCodeLayout;

  @NonNull
  public final TextInputEditText phoneNumberInput;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final AppCompatSpinner countryCodeSpinner;

  @NonNull
  public final MaterialSpinner leadSourceSpinner;

  @NonNull
  public final TextInputLayout countryCodeLayout;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextView conditionsText;

  @NonNull
  public final TextView mobileNumberText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView usePasswordText;

  public PhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView countryCodeInput,
      @NonNull MaterialEditText othersLeadSourceInput,
      @NonNull TextInputEditText phoneNumberInput, @NonNull LinearLayout nextLayout,
      @NonNull AppCompatSpinner countryCodeSpinner, @NonNull MaterialSpinner leadSourceSpinner,
      @NonNull TextInputLayout countryCodeLayout, @NonNull TextInputLayout phoneNumberLayout,
      @NonNull TextView conditionsText, @NonNull TextView mobileNumberText,
      @NonNull TextView nextText, @NonNull TextView usePasswordText) {
    this.rootView = rootView;
    this.countryCodeInput = countryCodeInput;
    this.othersLeadSourceInput = othersLeadSourceInput;
    this.othersReferralCodeLayout = this.othersLeadSourceInput;
    this.phoneNumberInput = phoneNumberInput;
    this.nextLayout = nextLayout;
    this.countryCodeSpinner = countryCodeSpinner;
    this.leadSourceSpinner = leadSourceSpinner;
    this.countryCodeLayout = countryCodeLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.conditionsText = conditionsText;
    this.mobileNumberText = mobileNumberText;
    this.nextText = nextText;
    this.usePasswordText = usePasswordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the id of the missing
    // view.
    body: {
      id = ViewIds.ac_country_code;
      AutoCompleteTextView countryCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeInput == null) break body;
      id = ViewIds.cl_country_code;
      // Required only as a presence check; this reference is dropped once the block ends.
      ConstraintLayout countryCodeParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeParentLayout == null) break body;
      id = ViewIds.et_others_lead_source;
      MaterialEditText othersLeadSourceInput = ViewBindings.findChildViewById(rootView, id);
      if (othersLeadSourceInput == null) break body;
      id = ViewIds.et_phone_number;
      TextInputEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) break body;
      id = ViewIds.guideline4;
      // guideline4 and the arrow image are likewise required but not stored.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) break body;
      id = ViewIds.iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) break body;
      id = ViewIds.ll_next;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) break body;
      id = ViewIds.sp_country_code;
      AppCompatSpinner countryCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSpinner == null) break body;
      id = ViewIds.spinner_lead_source;
      MaterialSpinner leadSourceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leadSourceSpinner == null) break body;
      id = ViewIds.til_country_code;
      TextInputLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLayout == null) break body;
      id = ViewIds.til_phone_number;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) break body;
      id = ViewIds.tvConditions;
      TextView conditionsText = ViewBindings.findChildViewById(rootView, id);
      if (conditionsText == null) break body;
      id = ViewIds.tvMobileNumber;
      TextView mobileNumberText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberText == null) break body;
      id = ViewIds.tvNext;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) break body;
      id = ViewIds.tv_use_password;
      TextView usePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (usePasswordText == null) break body;
      // The argument order must match the constructor's parameter list; several parameters share a
      // type, so a swapped pair would still compile.
      return new PhoneLoginBinding((ConstraintLayout) rootView, countryCodeInput, othersLeadSourceInput, phoneNumberInput, nextLayout, countryCodeSpinner, leadSourceSpinner, countryCodeLayout, phoneNumberLayout, conditionsText, mobileNumberText, nextText, usePasswordText);
    }
    // For example, if only til_phone_number is absent, every earlier lookup succeeds and the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
