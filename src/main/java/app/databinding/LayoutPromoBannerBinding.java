/*
 * Binds the promo-banner layout. bind checks seven children by id in a fixed order and keeps three
 * of them, the refer-now button, the banner image and the learn-more button, alongside the
 * ConstraintLayout root. A missing child stops binding with an exception that names its resource.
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

public final class LayoutPromoBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReferNow;

  @NonNull
  public final ShapeableImageView imgPromoBanner;

  @NonNull
  public final AppCompatButton txtLearnMore;

  public LayoutPromoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReferNow, @NonNull ShapeableImageView imgPromoBanner,
      @NonNull AppCompatButton txtLearnMore) {
    this.rootView = rootView;
    this.btnReferNow = btnReferNow;
    this.imgPromoBanner = imgPromoBanner;
    this.txtLearnMore = txtLearnMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoBannerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below can name the view that was not found.
    int id;
    missingId: {
      // The four guidelines must exist as well; a missing one stops binding just as a missing kept
      // view does.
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
      // Looked up as an AppCompatButton, so a view of another class at this id fails the cast on
      // assignment.
      AppCompatButton txtLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLearnMore == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout.
      return new LayoutPromoBannerBinding((ConstraintLayout) rootView, btnReferNow, imgPromoBanner,
          txtLearnMore);
    }
    // Reached only after a break; id still holds the failed lookup, so the message shows its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
