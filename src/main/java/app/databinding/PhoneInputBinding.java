/*
 * Binds a phone-input layout by finding a MaterialEditText and an information text view under a
 * ConstraintLayout root. bind throws with the missing id's resource name if either view is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.customs.MaterialEditText;

import app.resources2.ViewIds;

public final class PhoneInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialEditText metPhone;

  @NonNull
  public final TextView tvAdditionalInformation;

  public PhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialEditText metPhone, @NonNull TextView tvAdditionalInformation) {
    this.rootView = rootView;
    this.metPhone = metPhone;
    this.tvAdditionalInformation = tvAdditionalInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInputBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found; the
    // phone field is checked first.
    int id;
    missingId: {
      id = ViewIds.met_phone;
      MaterialEditText metPhone = ViewBindings.findChildViewById(rootView, id);
      if (metPhone == null) {
        break missingId;
      }

      id = ViewIds.tv_additional_information;
      TextView tvAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInformation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PhoneInputBinding((ConstraintLayout) rootView, metPhone, tvAdditionalInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
