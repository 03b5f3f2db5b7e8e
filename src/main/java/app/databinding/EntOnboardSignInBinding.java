/*
 * Binds the sign-in onboarding layout to typed view fields so callers can reach its views without
 * their own lookups. A caller either calls inflate, which builds the layout and hands its root to
 * bind, or calls bind on a view tree it already has. bind checks every required child id in a
 * fixed order, stops at the first one that is missing and throws a NullPointerException naming it.
 * Only when all are found does it call the constructor, which stores the views and looks up one
 * more text view itself. getRoot then returns the ConstraintLayout that all the fields were found
 * under.
 */
package app.databinding;

import app.resources2.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

/**
 * Purpose:
 * - View binding for fragment_ent_onboard_signin.xml.
 * - Exposes strongly-typed references to views in the layout.
 */
public final class EntOnboardSignInBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it was given to this type, so a root of any other
   * class fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etEmailPhone;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEmploymentHealth;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvHelpline;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtEnterpriseHealthPlan;

  @NonNull
  public final TextView txtEmailPhone;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtTermsConditionPolicy;

  @NonNull
  public final TextView txtTitleTermsPrivacy;

  @NonNull
  public final TextView txtWelcomeTo;

  @NonNull
  public final TextView txtYourName;

  /**
   * Unlike the other fields, bind does not pass this in: the constructor fills it by searching
   * rootView with an id taken from ViewIds rather than from R.id, so it holds whatever
   * findViewById returns for that id.
   */
  @NonNull
  public final android.widget.TextView txtDoctimeEnterpriseHealthPlan;

  /**
   * Stores the views bind already found; apart from the last field it does no lookups, so views
   * passed in directly should come from the tree under rootView.
   */
  public EntOnboardSignInBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etEmailPhone, @NonNull EditText etPassword, @NonNull ImageView ivContact,
      @NonNull ImageView ivEye, @NonNull TextView tvContact, @NonNull TextView tvEmploymentHealth,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvHelpline,
      @NonNull TextView tvUserName, @NonNull TextView txtEnterpriseHealthPlan,
      @NonNull TextView txtEmailPhone, @NonNull TextView txtPassword,
      @NonNull TextView txtTermsConditionPolicy, @NonNull TextView txtTitleTermsPrivacy,
      @NonNull TextView txtWelcomeTo, @NonNull TextView txtYourName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etEmailPhone = etEmailPhone;
    this.etPassword = etPassword;
    this.ivContact = ivContact;
    this.ivEye = ivEye;
    this.tvContact = tvContact;
    this.tvEmploymentHealth = tvEmploymentHealth;
    this.tvForgotPassword = tvForgotPassword;
    this.tvHelpline = tvHelpline;
    this.tvUserName = tvUserName;
    this.txtEnterpriseHealthPlan = txtEnterpriseHealthPlan;
    this.txtEmailPhone = txtEmailPhone;
    this.txtPassword = txtPassword;
    this.txtTermsConditionPolicy = txtTermsConditionPolicy;
    this.txtTitleTermsPrivacy = txtTitleTermsPrivacy;
    this.txtWelcomeTo = txtWelcomeTo;
    this.txtYourName = txtYourName;
    // Runs after rootView is stored and searches the whole tree under that root, including the
    // root view itself.
    this.txtDoctimeEnterpriseHealthPlan = rootView.findViewById(ViewIds.txt_doctime_enterprise_health_plan);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Required by ViewBinding; returns the layout's own root even when inflate attached it to a
    // parent.
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so the returned view is the layout's root rather than
   * parent, while parent is still used to resolve the root's layout params; attaching is then done
   * by hand. When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static EntOnboardSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ent_onboard_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All view checks happen in bind, so an inflated layout that lacks a required id fails here
    // with the same exception.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in turn, and id always holds the one being checked.
   * When a lookup returns null, control leaves the labelled block and that id is reported.
   * Example: if btn_login and cl_patient_info are found but et_email_phone is not, the exception
   * names et_email_phone and the later ids are never looked up.
   */
  @NonNull
  public static EntOnboardSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Some ids, like this one, only have to be present: the view found is not handed to the
      // constructor, but its absence still stops binding.
      id = R.id.cl_patient_info;
      ConstraintLayout clPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPatientInfo == null) {
        break missingId;
      }

      id = R.id.et_email_phone;
      EditText etEmailPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEmailPhone == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.img_congratulations;
      ImageView imgCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (imgCongratulations == null) {
        break missingId;
      }

      id = R.id.img_terms_privacy;
      ImageView imgTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.layout_et_email_phone;
      ConstraintLayout layoutEtEmailPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtEmailPhone == null) {
        break missingId;
      }

      id = R.id.layout_et_password;
      ConstraintLayout layoutEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtPassword == null) {
        break missingId;
      }

      id = R.id.layout_scroll_view;
      ConstraintLayout layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_employment_health;
      TextView tvEmploymentHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploymentHealth == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_helpline;
      TextView tvHelpline = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpline == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The txtEnterpriseHealthPlan field is bound from the txt_doctime_enterprise_health_plan id.
      // That is the same name the constructor later reads from ViewIds for
      // txtDoctimeEnterpriseHealthPlan.
      id = R.id.txt_doctime_enterprise_health_plan;
      TextView txtEnterpriseHealthPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterpriseHealthPlan == null) {
        break missingId;
      }

      id = R.id.txt_email_phone;
      TextView txtEmailPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailPhone == null) {
        break missingId;
      }

      id = R.id.txt_password;
      TextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_terms_condition_policy;
      TextView txtTermsConditionPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditionPolicy == null) {
        break missingId;
      }

      id = R.id.txt_title_terms_privacy;
      TextView txtTitleTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_welcome_to;
      TextView txtWelcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeTo == null) {
        break missingId;
      }

      id = R.id.txt_your_name;
      TextView txtYourName = ViewBindings.findChildViewById(rootView, id);
      if (txtYourName == null) {
        break missingId;
      }

      // This is the last check, so a layout missing only view_side_line still gets through every
      // lookup above before it fails here.
      id = R.id.view_side_line;
      View viewSideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSideLine == null) {
        break missingId;
      }

      // Reached only after every check has passed, so each argument is non-null; the cast requires
      // the layout root to be a ConstraintLayout.
      return new EntOnboardSignInBinding((ConstraintLayout) rootView, btnLogin, etEmailPhone,
          etPassword, ivContact, ivEye, tvContact, tvEmploymentHealth, tvForgotPassword, tvHelpline,
          tvUserName, txtEnterpriseHealthPlan, txtEmailPhone, txtPassword,
          txtTermsConditionPolicy, txtTitleTermsPrivacy, txtWelcomeTo, txtYourName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
