/*
 * Binds one delivery option row from item_delivery_method. inflate creates the row, and bind
 * checks five children in a fixed order before passing them with the root to the constructor.
 * Several fields are aliases of others, and two are found inside the constructor with a plain
 * findViewById rather than in bind. If a checked child is absent, bind throws a
 * NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class DeliveryMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryCost;

  @NonNull
  public final ImageView deliveryTypePic;

  @NonNull
  public final TextView deliveryTimeSubtitle;

  @NonNull
  public final TextView deliveryType;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final AppCompatRadioButton selectionButton;

  /**
   * Set in the constructor by a findViewById call on the root, not by bind's checked lookups, so
   * it holds whatever that search returns for this row.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDeliveryMethod;

  @NonNull
  public final android.widget.TextView tvDeliveryMethod;

  /**
   * Alias of deliveryTypePic; both are assigned from the same constructor argument.
   */
  @NonNull
  public final ImageView ivDeliveryTypePic;

  /**
   * Alias of deliveryCost, assigned from the same argument.
   */
  @NonNull
  public final TextView tvDeliveryCost;

  public DeliveryMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deliveryTypePic, @NonNull AppCompatRadioButton selectionButton,
      @NonNull ConstraintLayout rootAlias, @NonNull TextView deliveryCost,
      @NonNull TextView deliveryTimeSubtitle, @NonNull TextView deliveryType) {
    this.rootView = rootView;
    this.deliveryCost = deliveryCost;
    this.deliveryTypePic = deliveryTypePic;
    this.deliveryTimeSubtitle = deliveryTimeSubtitle;
    this.deliveryType = deliveryType;
    this.rootAlias = rootAlias;
    this.selectionButton = selectionButton;
    // These two lookups use the fully qualified R class and run on every construction. The
    // missing-view check in bind does not cover them, and their result is stored as returned.
    this.rvDeliveryMethod = rootView.findViewById(com.alsatix.doctime.R.id.rv_delivery_method);
    this.tvDeliveryMethod = rootView.findViewById(com.alsatix.doctime.R.id.tv_delivery_method);
    this.ivDeliveryTypePic = deliveryTypePic;
    this.tvDeliveryCost = deliveryCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the attachToParent branch
    // below.
    View root = inflater.inflate(R.layout.item_delivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMethodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_delivery_type_pic;
      ImageView ivDeliveryTypePic = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryTypePic == null) {
        break missingId;
      }

      id = R.id.rb_selection;
      AppCompatRadioButton rbSelection = ViewBindings.findChildViewById(rootView, id);
      if (rbSelection == null) {
        break missingId;
      }

      // The cast is done after the first two lookups, so a root of the wrong type fails with
      // ClassCastException before the three text views are checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_delivery_cost;
      TextView tvDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time_subtitle;
      TextView tvDeliveryTimeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type;
      TextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the field order: picture, radio button, root
      // again as rootAlias, cost, subtitle, type. The three TextViews share a type, so misordering
      // them would still compile.
      return new DeliveryMethodBinding(rootView2, ivDeliveryTypePic, rbSelection, rootView2,
          tvDeliveryCost, tvDeliveryTimeSubtitle, tvDeliveryType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
