/*
 * Binds the authentication screen's view tree to typed fields. inflate builds the layout without
 * attaching it, optionally adds it to the parent, then hands it to bind. bind finds each expected
 * child by id, wraps three included layouts in their own binding classes and passes the results to
 * the constructor. Several children are looked up only to prove they exist and are not stored. A
 * missing child stops binding with an exception that names its resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Every field is final and set once by the constructor, so a binding holds the views found at bind
 * time and follows no later change to the tree.
 */
public final class AuthenticationFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Binding for the included layout at auth_using_pass, built by LoginBinding.bind on that child;
   * the phone-only and language toggle fields are built the same way from their own children.
   */
  @NonNull
  public final LoginBinding authUsingPass;

  @NonNull
  public final PhoneLoginBinding authUsingPhoneOnly;

  @NonNull
  public final MaterialButton facebookLoginButton;

  @NonNull
  public final MaterialButton googleLoginButton;

  @NonNull
  public final TextView socialLoginLabel;

  @NonNull
  public final TimeRangeItemBinding languageToggle;

  @NonNull
  public final TextView docRegistrationText;

  @NonNull
  public final TextView problemLoggingInText;

  @NonNull
  public final TextView goodHealthText;

  @NonNull
  public final TextView tapHereText;

  /**
   * Only assigns the views it is given; it does no lookup or null check itself, so a caller other
   * than bind must supply the right objects.
   */
  public AuthenticationFragmentBinding(@NonNull FrameLayout root,
      @NonNull LoginBinding authUsingPass, @NonNull PhoneLoginBinding authUsingPhoneOnly,
      @NonNull MaterialButton facebookLoginButton, @NonNull MaterialButton googleLoginButton,
      @NonNull TextView socialLoginLabel, @NonNull TimeRangeItemBinding languageToggle,
      @NonNull TextView docRegistrationText, @NonNull TextView problemLoggingInText,
      @NonNull TextView goodHealthText, @NonNull TextView tapHereText) {
    this.root = root;
    this.authUsingPass = authUsingPass;
    this.authUsingPhoneOnly = authUsingPhoneOnly;
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.socialLoginLabel = socialLoginLabel;
    this.languageToggle = languageToggle;
    this.docRegistrationText = docRegistrationText;
    this.problemLoggingInText = problemLoggingInText;
    this.goodHealthText = goodHealthText;
    this.tapHereText = tapHereText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and attaching
    // by hand below means bind always receives the inflated root, not the parent that inflate
    // returns when asked to attach.
    View root = inflater.inflate(LayoutIds.fragment_authentication, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Labelled block: each lookup stores its id in id first, so a break leaves id holding the one
    // that failed and the code after the block can report it.
    missingId: {
      id = ViewIds.auth_using_pass;
      View authUsingPass = ViewBindings.findChildViewById(rootView, id);
      if (authUsingPass == null) {
        break missingId;
      }
      LoginBinding binding_authUsingPass = LoginBinding.bind(authUsingPass);

      id = ViewIds.auth_using_phone_only;
      View authUsingPhoneOnly = ViewBindings.findChildViewById(rootView, id);
      if (authUsingPhoneOnly == null) {
        break missingId;
      }
      PhoneLoginBinding binding_authUsingPhoneOnly = PhoneLoginBinding.bind(authUsingPhoneOnly);

      // The barrier, child container, scroll root, guideline, logo, scroll view, server text and
      // the two bottom views are required here but not kept; if any is absent, bind throws just as
      // it does for a stored field.
      id = ViewIds.barrier_auth;
      Barrier barrierAuth = ViewBindings.findChildViewById(rootView, id);
      if (barrierAuth == null) {
        break missingId;
      }

      id = ViewIds.btn_facebook_login;
      MaterialButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = ViewIds.btn_google_login;
      MaterialButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = ViewIds.child_container;
      FrameLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = ViewIds.cl_sv_root;
      ConstraintLayout clSvRoot = ViewBindings.findChildViewById(rootView, id);
      if (clSvRoot == null) {
        break missingId;
      }

      id = ViewIds.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = ViewIds.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds.label_social_login;
      TextView socialLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (socialLoginLabel == null) {
        break missingId;
      }

      id = ViewIds.language_toggle;
      View languageToggle = ViewBindings.findChildViewById(rootView, id);
      if (languageToggle == null) {
        break missingId;
      }
      TimeRangeItemBinding binding_languageToggle = TimeRangeItemBinding.bind(languageToggle);

      id = ViewIds.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = ViewIds.tv_doc_registration;
      TextView docRegistrationText = ViewBindings.findChildViewById(rootView, id);
      if (docRegistrationText == null) {
        break missingId;
      }

      id = ViewIds.tv_facing_problem_logging_in;
      TextView problemLoggingInText = ViewBindings.findChildViewById(rootView, id);
      if (problemLoggingInText == null) {
        break missingId;
      }

      id = ViewIds.tvGoodHealth;
      TextView goodHealthText = ViewBindings.findChildViewById(rootView, id);
      if (goodHealthText == null) {
        break missingId;
      }

      id = ViewIds.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = ViewIds.tv_tap_here;
      TextView tapHereText = ViewBindings.findChildViewById(rootView, id);
      if (tapHereText == null) {
        break missingId;
      }

      id = ViewIds.view_bottom_bandage;
      TextView viewBottomBandage = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBandage == null) {
        break missingId;
      }

      id = ViewIds.view_bottom_cloud;
      TextView viewBottomCloud = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomCloud == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException, after all children have been found.
      return new AuthenticationFragmentBinding((FrameLayout) rootView, binding_authUsingPass,
          binding_authUsingPhoneOnly, facebookLoginButton, googleLoginButton, socialLoginLabel,
          binding_languageToggle, docRegistrationText, problemLoggingInText, goodHealthText,
          tapHereText);
    }
    // Reached only through a break: id is the lookup that returned null, turned into its full
    // resource name, so a missing tv_tap_here is reported by that name rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
