/*
 * Gives typed access to the views of the layout it inflates, including a circular user image from
 * a library widget. inflate creates the tree without attaching it and passes it to bind. bind
 * looks up each required child by ID in a fixed order, jumps to an error at the first one missing
 * and otherwise builds the binding from the views it keeps. The thrown exception carries the
 * resource name of the missing view, so a returned binding always has every checked view present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EntOnboardSignedBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnExploreBenefits;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView tvEmploymentHealth;

  @NonNull
  public final TextView tvHelpline;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtDoctimeEnterpriseHealthPlan;

  @NonNull
  public final TextView txtWelcomeTo;

  @NonNull
  public final TextView txtYourName;

  public EntOnboardSignedBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnExploreBenefits, @NonNull CircleImageView ivUser,
      @NonNull TextView tvEmploymentHealth, @NonNull TextView tvHelpline,
      @NonNull TextView tvUserName, @NonNull TextView txtDoctimeEnterpriseHealthPlan,
      @NonNull TextView txtWelcomeTo, @NonNull TextView txtYourName) {
    this.root = root;
    this.btnExploreBenefits = btnExploreBenefits;
    this.ivUser = ivUser;
    this.tvEmploymentHealth = tvEmploymentHealth;
    this.tvHelpline = tvHelpline;
    this.tvUserName = tvUserName;
    this.txtDoctimeEnterpriseHealthPlan = txtDoctimeEnterpriseHealthPlan;
    this.txtWelcomeTo = txtWelcomeTo;
    this.txtYourName = txtYourName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EntOnboardSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself only when attachToParent is true.
    // In that case parent must not be null or addView throws.
    View root = inflater.inflate(LayoutIds.fragment_ent_onboard_signed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntOnboardSignedBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this labelled block. Because id is updated before each
    // lookup, the code after the block knows which view was missing.
    missingId: {
      id = ViewIds.btn_explore_benefits;
      Button btnExploreBenefits = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreBenefits == null) {
        break missingId;
      }

      // The congratulations image must exist but is not stored: it is only checked so that a
      // layout without it fails here.
      id = ViewIds.img_congratulations;
      ImageView imgCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (imgCongratulations == null) {
        break missingId;
      }

      id = ViewIds.iv_user;
      // findChildViewById is generic, so if the view with this ID is not a CircleImageView the
      // assignment throws a ClassCastException rather than returning null.
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = ViewIds.tv_employment_health;
      TextView tvEmploymentHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploymentHealth == null) {
        break missingId;
      }

      id = ViewIds.tv_helpline;
      TextView tvHelpline = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpline == null) {
        break missingId;
      }

      id = ViewIds.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = ViewIds.txt_doctime_enterprise_health_plan;
      TextView txtDoctimeEnterpriseHealthPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctimeEnterpriseHealthPlan == null) {
        break missingId;
      }

      id = ViewIds.txt_welcome_to;
      TextView txtWelcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeTo == null) {
        break missingId;
      }

      id = ViewIds.txt_your_name;
      TextView txtYourName = ViewBindings.findChildViewById(rootView, id);
      if (txtYourName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The checked-only image is dropped
      // here, and the root view is cast to ConstraintLayout.
      return new EntOnboardSignedBinding((ConstraintLayout) rootView, btnExploreBenefits, ivUser,
          tvEmploymentHealth, tvHelpline, tvUserName, txtDoctimeEnterpriseHealthPlan, txtWelcomeTo,
          txtYourName);
    }
    // getResourceName gives the full package:type/entry name of the missing ID. It is built into a
    // NullPointerException message, so a layout change that removes a view shows up on the first
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
