/*
 * Binds the bottom-sheet layout LayoutIds.fragment_ent_insurance_bottom_sheet. inflate builds the
 * tree, and bind walks twelve required ids in order, stopping at the first missing one with a
 * NullPointerException that names it. On success the constructor keeps ten child views and the
 * ConstraintLayout root. Six of those views are also reachable under a second field name that
 * refers to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class EntInsuranceBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView closeIcon;

  public final ImageView lifeInsuranceLogo;

  public final TextView claimText;

  public final TextView howToClaimText;

  public final TextView howToClaimInsuranceText;

  public final TextView lifeInsuranceNameText;

  public final TextView memberIdPolicyNoText;

  public final TextView policyText;

  public final TextView visitInsuranceText;

  public final TextView insuranceProvidedText;

  /**
   * tvVisitInsurance through ivLifeInsuranceLogo hold no views of their own: the constructor
   * assigns each from an argument already stored above. For example, tvHowToClaim and
   * howToClaimText are one TextView, so an update through either name shows on the same widget.
   */
  public final TextView tvVisitInsurance;

  public final TextView tvHowToClaimInsurance;

  public final TextView tvMemberIdPolicyNo;

  public final TextView tvYourInsuranceIsProvided;

  public final TextView tvHowToClaim;

  public final ImageView ivLifeInsuranceLogo;

  /**
   * Parameters are positional and most share the TextView type, so swapping two arguments still
   * compiles but binds the wrong widget to a field. bind passes them in the order the fields are
   * declared.
   */
  public EntInsuranceBottomSheetBinding(ConstraintLayout rootView,
      ImageView closeIcon, ImageView lifeInsuranceLogo,
      TextView claimText, TextView howToClaimText,
      TextView howToClaimInsuranceText, TextView lifeInsuranceNameText,
      TextView memberIdPolicyNoText, TextView policyText,
      TextView visitInsuranceText, TextView insuranceProvidedText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.lifeInsuranceLogo = lifeInsuranceLogo;
    this.claimText = claimText;
    this.howToClaimText = howToClaimText;
    this.howToClaimInsuranceText = howToClaimInsuranceText;
    this.lifeInsuranceNameText = lifeInsuranceNameText;
    this.memberIdPolicyNoText = memberIdPolicyNoText;
    this.policyText = policyText;
    this.visitInsuranceText = visitInsuranceText;
    this.insuranceProvidedText = insuranceProvidedText;
    this.tvVisitInsurance = visitInsuranceText;
    this.tvHowToClaimInsurance = howToClaimInsuranceText;
    this.tvMemberIdPolicyNo = memberIdPolicyNoText;
    this.tvYourInsuranceIsProvided = insuranceProvidedText;
    this.tvHowToClaim = howToClaimText;
    this.ivLifeInsuranceLogo = lifeInsuranceLogo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EntInsuranceBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EntInsuranceBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false so layout params come from parent, then adds the
    // view by hand only when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(LayoutIds.fragment_ent_insurance_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EntInsuranceBottomSheetBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Both dash lines are required but not kept: bind throws if either is absent, yet no field
      // exposes them.
      id = ViewIds.dash_line_1;
      View dashLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dashLine1 == null) {
        break missingId;
      }

      id = ViewIds.dash_line_2;
      View dashLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dashLine2 == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_life_insurance_logo;
      ImageView lifeInsuranceLogo = ViewBindings.findChildViewById(rootView, id);
      if (lifeInsuranceLogo == null) {
        break missingId;
      }

      id = ViewIds.tv_claim;
      TextView claimText = ViewBindings.findChildViewById(rootView, id);
      if (claimText == null) {
        break missingId;
      }

      id = ViewIds.tv_how_to_claim;
      TextView howToClaimText = ViewBindings.findChildViewById(rootView, id);
      if (howToClaimText == null) {
        break missingId;
      }

      id = ViewIds.tv_how_to_claim_insurance;
      TextView howToClaimInsuranceText = ViewBindings.findChildViewById(rootView, id);
      if (howToClaimInsuranceText == null) {
        break missingId;
      }

      id = ViewIds.tv_life_insurance_name;
      TextView lifeInsuranceNameText = ViewBindings.findChildViewById(rootView, id);
      if (lifeInsuranceNameText == null) {
        break missingId;
      }

      id = ViewIds.tv_member_id_policy_no;
      TextView memberIdPolicyNoText = ViewBindings.findChildViewById(rootView, id);
      if (memberIdPolicyNoText == null) {
        break missingId;
      }

      id = ViewIds.tv_policy;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = ViewIds.tv_visit_insurance;
      TextView visitInsuranceText = ViewBindings.findChildViewById(rootView, id);
      if (visitInsuranceText == null) {
        break missingId;
      }

      id = ViewIds.tv_your_insurance_is_provided;
      TextView insuranceProvidedText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceProvidedText == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException after all twelve lookups succeeded.
      return new EntInsuranceBottomSheetBinding((ConstraintLayout) rootView, closeIcon,
          lifeInsuranceLogo, claimText, howToClaimText, howToClaimInsuranceText,
          lifeInsuranceNameText, memberIdPolicyNoText, policyText, visitInsuranceText,
          insuranceProvidedText);
    }
    // Only reached via break. If, say, both dash lines are found and iv_close is the first absent
    // id, iv_close's resource name goes into the message and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
