/*
 * Gives typed access to the views of the contact-us fragment layout. `inflate` creates the tree
 * from `fragment_contact_us` and hands its root to `bind`. `bind` verifies thirteen ids in a fixed
 * order and stops with a named `NullPointerException` at the first one missing. Eleven of the
 * found views, plus the root, are stored in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.customs.MaterialEditText;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Every field is assigned exactly once in the constructor, from views that `bind` already proved
 * non-null.
 */
public final class ContactUsBinding implements ViewBinding {
  /**
   * This is the top-level view returned by `getRoot`. `bind` casts `rootView` to this type, so the
   * layout's root must be a `ConstraintLayout`.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final MaterialEditText metEmail;

  @NonNull
  public final MaterialEditText metFirstName;

  @NonNull
  public final MaterialEditText metLastName;

  @NonNull
  public final MaterialEditText metSubject;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextView txtIfYouHaveAnyQuestions;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtTitle;

  /**
   * The arguments arrive in the order `bind` collects them and are stored without further checks.
   */
  public ContactUsBinding(@NonNull ConstraintLayout root, @NonNull Button btnSubmit,
      @NonNull TextInputEditText etMessage, @NonNull ImageView imgBackButton,
      @NonNull MaterialEditText metEmail, @NonNull MaterialEditText metFirstName,
      @NonNull MaterialEditText metLastName, @NonNull MaterialEditText metSubject,
      @NonNull TextInputLayout tilMessage, @NonNull TextView txtIfYouHaveAnyQuestions,
      @NonNull TextView txtPhoneNumber, @NonNull TextView txtTitle) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.etMessage = etMessage;
    this.imgBackButton = imgBackButton;
    this.metEmail = metEmail;
    this.metFirstName = metFirstName;
    this.metLastName = metLastName;
    this.metSubject = metSubject;
    this.tilMessage = tilMessage;
    this.txtIfYouHaveAnyQuestions = txtIfYouHaveAnyQuestions;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Always inflates detached so that the returned view is the layout root rather than `parent`. It
   * then adds the root itself when `attachToParent` is true; in that case a null `parent` causes a
   * `NullPointerException` from `addView`.
   */
  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of `rootView`. It returns a binding only when all of them exist;
   * otherwise it throws, naming the first missing id.
   */
  @NonNull
  public static ContactUsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each `break` skips the `return` and lands on the throw, where `id` is the id that was not
    // found.
    missingId: {
      id = ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.et_message;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = ViewIds.img_back_button;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      // `ll_support_phone` must be present but is not stored. `scroll_view`, checked further down,
      // is handled the same way.
      id = ViewIds.ll_support_phone;
      LinearLayout llSupportPhone = ViewBindings.findChildViewById(rootView, id);
      if (llSupportPhone == null) {
        break missingId;
      }

      id = ViewIds.met_email;
      MaterialEditText metEmail = ViewBindings.findChildViewById(rootView, id);
      if (metEmail == null) {
        break missingId;
      }

      id = ViewIds.met_first_name;
      MaterialEditText metFirstName = ViewBindings.findChildViewById(rootView, id);
      if (metFirstName == null) {
        break missingId;
      }

      id = ViewIds.met_last_name;
      MaterialEditText metLastName = ViewBindings.findChildViewById(rootView, id);
      if (metLastName == null) {
        break missingId;
      }

      id = ViewIds.met_subject;
      MaterialEditText metSubject = ViewBindings.findChildViewById(rootView, id);
      if (metSubject == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.til_message;
      TextInputLayout tilMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilMessage == null) {
        break missingId;
      }

      id = ViewIds.txt_if_you_have_any_questions;
      TextView txtIfYouHaveAnyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtIfYouHaveAnyQuestions == null) {
        break missingId;
      }

      id = ViewIds.txt_phone_number;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast relies on the layout root being a `ConstraintLayout`.
      return new ContactUsBinding((ConstraintLayout) rootView, btnSubmit, etMessage, imgBackButton,
          metEmail, metFirstName, metLastName, metSubject, tilMessage, txtIfYouHaveAnyQuestions,
          txtPhoneNumber, txtTitle);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
