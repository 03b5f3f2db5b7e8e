/*
 * Binds an already inflated location-unavailable view, rooted in a ConstraintLayout, exposing the
 * root and three text views. No inflate method exists here, so the caller must supply the view
 * tree. bind checks four ids in order and throws, naming the first one absent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class LocationUnavailableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView operationUnavailableText;

  @NonNull
  public final TextView reEnterLocationText;

  @NonNull
  public final TextView weApologizeText;

  public LocationUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView operationUnavailableText, @NonNull TextView reEnterLocationText,
      @NonNull TextView weApologizeText) {
    this.rootView = rootView;
    this.operationUnavailableText = operationUnavailableText;
    this.reEnterLocationText = reEnterLocationText;
    this.weApologizeText = weApologizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationUnavailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // iv_no_location must be present for binding to succeed, although no field stores it.
    missingId: {
      id = R.id.iv_no_location;
      ImageView ivNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLocation == null) {
        break missingId;
      }

      id = R.id.txt_operation_unavailable;
      TextView operationUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (operationUnavailableText == null) {
        break missingId;
      }

      id = R.id.txt_re_enter_lcoation;
      TextView reEnterLocationText = ViewBindings.findChildViewById(rootView, id);
      if (reEnterLocationText == null) {
        break missingId;
      }

      id = R.id.txt_we_apologize;
      TextView weApologizeText = ViewBindings.findChildViewById(rootView, id);
      if (weApologizeText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a ConstraintLayout. The three
      // TextView arguments are positional, so their order must match the constructor's parameter
      // order.
      return new LocationUnavailableBinding((ConstraintLayout) rootView,
          operationUnavailableText, reEnterLocationText, weApologizeText);
    }
    // Example: with the image and txt_operation_unavailable present but txt_re_enter_lcoation
    // missing, id is R.id.txt_re_enter_lcoation and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
