/*
 * Holds references to the forgot-password fragment's inputs: a country-code picker in both spinner
 * and auto-complete form, email and phone fields, the get-code button, and three text views.
 * inflate inflates the layout detached, optionally adds it to the given parent, and passes the
 * root to bind. bind checks thirteen child IDs in a fixed order and stops at the first missing
 * one, reporting that ID in a NullPointerException. Only nine of the found views reach the
 * constructor, but the layout must still contain the other four.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.customs.MaterialEditText;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both acCountryCode and spCountryCode are required, so the layout must hold both forms of the
   * country-code input.
   */
  @NonNull
  public final AutoCompleteTextView acCountryCode;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final MaterialEditText etEmailInput;

  @NonNull
  public final MaterialEditText etPhone;

  @NonNull
  public final AppCompatSpinner spCountryCode;

  @NonNull
  public final TextInputLayout tilCountryCode;

  @NonNull
  public final TextView txtBottom;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only assigns fields; the non-null guarantees come from the lookups in bind.
   */
  public FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView acCountryCode, @NonNull Button btnGetCode,
      @NonNull MaterialEditText etEmailInput, @NonNull MaterialEditText etPhone,
      @NonNull AppCompatSpinner spCountryCode, @NonNull TextInputLayout tilCountryCode,
      @NonNull TextView txtBottom, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.acCountryCode = acCountryCode;
    this.btnGetCode = btnGetCode;
    this.etEmailInput = etEmailInput;
    this.etPhone = etPhone;
    this.spCountryCode = spCountryCode;
    this.tilCountryCode = tilCountryCode;
    this.txtBottom = txtBottom;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and then added by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so when several views are missing the exception names only the
    // first one; for example, ac_country_code is reported before btn_get_code.
    missingId: {
      id = ViewIds.ac_country_code;
      AutoCompleteTextView acCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (acCountryCode == null) {
        break missingId;
      }

      id = ViewIds.btn_get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      // cl_country_code, img_logo, ll_logo_bg and tv_or are checked but not stored; each still
      // makes bind throw if absent.
      id = ViewIds.cl_country_code;
      ConstraintLayout clCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (clCountryCode == null) {
        break missingId;
      }

      id = ViewIds.et_email_input;
      MaterialEditText etEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (etEmailInput == null) {
        break missingId;
      }

      id = ViewIds.et_phone;
      MaterialEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = ViewIds.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = ViewIds.ll_logo_bg;
      LinearLayout llLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (llLogoBg == null) {
        break missingId;
      }

      id = ViewIds.sp_country_code;
      AppCompatSpinner spCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spCountryCode == null) {
        break missingId;
      }

      id = ViewIds.til_country_code;
      TextInputLayout tilCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCountryCode == null) {
        break missingId;
      }

      id = ViewIds.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = ViewIds.txt_bottom;
      TextView txtBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtBottom == null) {
        break missingId;
      }

      id = ViewIds.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and that same view becomes rootView.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, acCountryCode, btnGetCode,
          etEmailInput, etPhone, spCountryCode, tilCountryCode, txtBottom, txtSubTitle, txtTitle);
    }
    // Reached only through a break; getResourceName converts the last attempted ID into its name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
