/*
 * Wraps the view_spinner_layout layout, exposing an error image, the spinner and the root, with
 * the image and spinner also under alias fields that refer to the same objects. inflate builds the
 * tree and passes the root to bind. bind looks up img_error and spinner and throws, naming the
 * first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import com.alsatix.doctime.R;

public final class SpinnerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImage;
  public final ImageView errorView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialBetterSpinner spinner;
  public final MaterialBetterSpinner textField;
  public final MaterialBetterSpinner editText;

  public SpinnerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorImage,
      @NonNull ConstraintLayout layout, @NonNull MaterialBetterSpinner spinner) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorView = this.errorImage;
    this.layout = layout;
    this.spinner = spinner;
    this.textField = this.spinner;
    this.editText = this.spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      // layout is the root itself, not a looked-up child, so layout and rootView are the same
      // object. If the root is not a ConstraintLayout, the cast throws ClassCastException before
      // spinner is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.spinner;
      MaterialBetterSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new SpinnerLayoutBinding((ConstraintLayout) rootView, imgError, layout, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
