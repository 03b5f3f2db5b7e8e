/*
 * Binds the item_patienthome_banner layout, whose ConstraintLayout root contains one
 * ShapeableImageView. inflate creates a detached tree and passes it to bind, which requires
 * img_banner and throws with the id's name if it is absent. The root is exposed both as rootView
 * and as bannerContainer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import com.alsatix.doctime.R;

public final class PatientHomeBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bannerImage;

  /**
   * Refers to the same view as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout bannerContainer;

  public PatientHomeBannerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ShapeableImageView bannerImage,
      @NonNull final ConstraintLayout bannerContainer) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientHomeBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than parent.
    final View root = inflater.inflate(R.layout.item_patienthome_banner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientHomeBannerBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.img_banner;
      final ShapeableImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The cast sits after the image lookup, so a missing image is reported before a wrong root
      // type would cause a ClassCastException.
      final ConstraintLayout bannerContainer = (ConstraintLayout) rootView;

      return new PatientHomeBannerBinding((ConstraintLayout) rootView, bannerImage,
          bannerContainer);
    }
    // img_banner is the only required id, so this message always names it.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
