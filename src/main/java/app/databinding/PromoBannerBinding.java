/*
 * Checks that a promo banner layout contains its seven required children and keeps three of them,
 * the refer button, the banner image and the learn-more button, together with the root. The four
 * guidelines must exist but are not stored. Only a `bind` path is provided: the caller supplies a
 * view that has already been inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.ViewIds;

/**
 * The fields are set once in the constructor from views that `bind` has already found.
 */
public final class PromoBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnReferNow;

  @NonNull
  public final ShapeableImageView imgPromoBanner;

  @NonNull
  public final AppCompatButton txtLearnMore;

  /**
   * The arguments arrive in the order `bind` collects them and are stored unchecked.
   */
  public PromoBannerBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnReferNow,
      @NonNull ShapeableImageView imgPromoBanner, @NonNull AppCompatButton txtLearnMore) {
    this.root = root;
    this.btnReferNow = btnReferNow;
    this.imgPromoBanner = imgPromoBanner;
    this.txtLearnMore = txtLearnMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each required id in turn and returns a binding only when all seven are present.
   * Otherwise it throws `NullPointerException` naming the first id not found.
   */
  @NonNull
  public static PromoBannerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any `break` skips the `return`, and `id` is still the id whose lookup failed.
    missingId: {
      // `bottom_guideline` is checked only for presence. `end_guideline`, `start_guideline` and
      // `top_guideline` below are treated the same way and are never passed on.
      id = ViewIds.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ViewIds.btn_refer_now;
      MaterialButton btnReferNow = ViewBindings.findChildViewById(rootView, id);
      if (btnReferNow == null) {
        break missingId;
      }

      id = ViewIds.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ViewIds.img_promo_banner;
      ShapeableImageView imgPromoBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgPromoBanner == null) {
        break missingId;
      }

      id = ViewIds.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ViewIds.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ViewIds.txt_learn_more;
      AppCompatButton txtLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLearnMore == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`, or this cast throws `ClassCastException`.
      return new PromoBannerBinding((ConstraintLayout) rootView, btnReferNow, imgPromoBanner,
          txtLearnMore);
    }
    // The resource name makes the message readable. `getResourceName` throws if the id is not
    // found in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
