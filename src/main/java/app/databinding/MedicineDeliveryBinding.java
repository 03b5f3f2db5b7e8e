/*
 * Wraps a medicine delivery layout. bind looks up an image and two texts under the root in a fixed
 * order and builds the binding with the root cast to ConstraintLayout. If any lookup returns null,
 * it throws a NullPointerException naming that view's resource instead of building the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class MedicineDeliveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView comingSoonText;

  @NonNull
  public final TextView deliveryText;

  public MedicineDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comingSoonText, @NonNull TextView deliveryText) {
    this.rootView = rootView;
    this.comingSoonText = comingSoonText;
    this.deliveryText = deliveryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.im_medicine_delivery;
      // The image must exist but is not stored in the binding.
      ImageView imMedicineDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imMedicineDelivery == null) {
        break missingId;
      }

      id = ViewIds.tv_coming_soon;
      TextView comingSoonText = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonText == null) {
        break missingId;
      }

      id = ViewIds.tv_medicine_delivery_at_your_doorstep;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new MedicineDeliveryBinding((ConstraintLayout) rootView, comingSoonText, deliveryText);
    }
    // id holds the id of the failed lookup, since each lookup assigns it before the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
