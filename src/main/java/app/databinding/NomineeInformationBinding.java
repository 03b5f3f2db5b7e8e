/*
 * Binds the nominee information layout to typed fields, including three included sub-layouts that
 * get their own binding objects. inflate builds the layout and passes its root to bind. bind
 * checks each required id in order, and for each include it finds the include's root view and
 * binds it with the matching binding class. The first missing id stops binding with a
 * NullPointerException naming it, while a view missing inside an include fails in that include's
 * own bind call. The constructor only stores what bind found, and getRoot returns the
 * ConstraintLayout they all live under.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

/**
 * Purpose:
 * - View binding for fragment_nominee_information.xml.
 * - Exposes strongly-typed references to views in the layout.
 */
public final class NomineeInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceedNext;

  /**
   * This is the binding for the view tree of the inc_nominee_additional_info include, not a view
   * itself; the views inside it are reached through this object.
   */
  @NonNull
  public final PhoneInputBinding nomineeAdditionalInfo;

  @NonNull
  public final PersonalInfoFormBinding nomineeEdit;

  @NonNull
  public final PatientDetailsBinding nomineeView;

  @NonNull
  public final TextView tvNidHint;

  @NonNull
  public final TextView tvNominee;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references; the nested bindings are expected to be bound to views inside rootView
   * already, as bind does.
   */
  public NomineeInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceedNext, @NonNull PhoneInputBinding nomineeAdditionalInfo,
      @NonNull PersonalInfoFormBinding nomineeEdit, @NonNull PatientDetailsBinding nomineeView,
      @NonNull TextView tvNidHint, @NonNull TextView tvNominee, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnProceedNext = btnProceedNext;
    this.nomineeAdditionalInfo = nomineeAdditionalInfo;
    this.nomineeEdit = nomineeEdit;
    this.nomineeView = nomineeView;
    this.tvNidHint = tvNidHint;
    this.tvNominee = tvNominee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same contract as other inflate helpers: the view returned is the layout root, and parent must
   * be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static NomineeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nominee_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NomineeInformationBinding bind(@NonNull View rootView) {
    // id tracks the id being checked at each step, so the shared error path after the labelled
    // block can name whichever lookup failed first.
    int id;
    missingId: {
      id = R.id.btn_proceed_next;
      Button btnProceedNext = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedNext == null) {
        break missingId;
      }

      // cl_header, cl_nominee_info, cl_scroll_root, iv_back, iv_star and sv only have to be
      // present; none of them is stored in the binding.
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_nominee_info;
      ConstraintLayout clNomineeInfo = ViewBindings.findChildViewById(rootView, id);
      if (clNomineeInfo == null) {
        break missingId;
      }

      id = R.id.cl_scroll_root;
      ConstraintLayout clScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (clScrollRoot == null) {
        break missingId;
      }

      // An include is found by its include id, and its root is then bound with the child binding's
      // bind. That call runs its own checks and throws its own exception for a view missing inside
      // it, before any later id here is checked.
      id = R.id.inc_nominee_additional_info;
      View incNomineeAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      PhoneInputBinding nomineeAdditionalInfo;
      if (incNomineeAdditionalInfo != null) {
        nomineeAdditionalInfo = PhoneInputBinding.bind(incNomineeAdditionalInfo);
      } else {
        break missingId;
      }

      id = R.id.inc_nominee_edit;
      View incNomineeEdit = ViewBindings.findChildViewById(rootView, id);
      PersonalInfoFormBinding nomineeEdit;
      if (incNomineeEdit != null) {
        nomineeEdit = PersonalInfoFormBinding.bind(incNomineeEdit);
      } else {
        break missingId;
      }

      id = R.id.inc_nominee_view;
      View incNomineeView = ViewBindings.findChildViewById(rootView, id);
      PatientDetailsBinding nomineeView;
      if (incNomineeView != null) {
        nomineeView = PatientDetailsBinding.bind(incNomineeView);
      } else {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_nid_hint;
      TextView tvNidHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNidHint == null) {
        break missingId;
      }

      id = R.id.tv_nominee;
      TextView tvNominee = ViewBindings.findChildViewById(rootView, id);
      if (tvNominee == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every stored reference is non-null at this point; the cast requires the layout root to be
      // a ConstraintLayout.
      return new NomineeInformationBinding((ConstraintLayout) rootView, btnProceedNext,
          nomineeAdditionalInfo, nomineeEdit, nomineeView, tvNidHint, tvNominee, tvTitle);
    }
    // Reached only through a break, with id still set to the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
