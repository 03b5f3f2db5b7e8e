/*
 * Holds direct references to the children of the bottom_sheet_price_details layout, so callers can
 * reach them without repeated lookups. Instances come from inflate, which builds the layout and
 * hands the new view to bind, or from bind called on a view that is already inflated. bind looks
 * up each required child in turn and wraps the included price_details view in its own
 * OrderSummaryBinding. It throws as soon as one child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class BottomSheetPriceDetailsBinding implements ViewBinding {
   public final AppCompatButton btnChooseLab;
   public final TextView discount;
   public final ImageView imgLab;
   public final ImageView ivPartner;
   public final ConstraintLayout rootView;
   public final OrderSummaryBinding priceDetails;
   public final TextView tvPartner;
   public final TextView tvServiceProvided;
   public final TextView txtLabName;

   /**
    * Stores the views exactly as given, with no lookup or null check, so any caller other than
    * bind must supply non-null views itself.
    */
   public BottomSheetPriceDetailsBinding(ConstraintLayout rootView, AppCompatButton btnChooseLab, TextView discount, ImageView imgLab, ImageView ivPartner, OrderSummaryBinding priceDetails, TextView tvPartner, TextView tvServiceProvided, TextView txtLabName) {
      this.rootView = rootView;
      this.btnChooseLab = btnChooseLab;
      this.discount = discount;
      this.imgLab = imgLab;
      this.ivPartner = ivPartner;
      this.priceDetails = priceDetails;
      this.tvPartner = tvPartner;
      this.tvServiceProvided = tvServiceProvided;
      this.txtLabName = txtLabName;
   }

   public static BottomSheetPriceDetailsBinding bind(View view) {
      // id always holds the ID currently being checked, so when a lookup returns null the
      // exception below names that first missing view, and later views are never looked up.
      int id = R.id.btn_choose_lab;
      AppCompatButton btnChooseLab = (AppCompatButton) ViewBindings.findChildViewById(view, id);
      if (btnChooseLab != null) {
         id = R.id.discount;
         TextView discount = (TextView) ViewBindings.findChildViewById(view, id);
         if (discount != null) {
            id = R.id.img_lab;
            ImageView imgLab = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgLab != null) {
               id = R.id.iv_partner;
               ImageView ivPartner = (ImageView) ViewBindings.findChildViewById(view, id);
               if (ivPartner != null) {
                  id = R.id.price_details;
                  View priceDetailsView = ViewBindings.findChildViewById(view, id);
                  if (priceDetailsView != null) {
                     // The included layout is exposed through OrderSummaryBinding rather than as a
                     // plain View, so its own children are reached through priceDetails.
                     OrderSummaryBinding priceDetails = OrderSummaryBinding.bind(priceDetailsView);
                     id = R.id.tv_partner;
                     TextView tvPartner = (TextView) ViewBindings.findChildViewById(view, id);
                     if (tvPartner != null) {
                        id = R.id.tv_service_provided;
                        TextView tvServiceProvided = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvServiceProvided != null) {
                           id = R.id.txt_lab_name;
                           TextView txtLabName = (TextView) ViewBindings.findChildViewById(view, id);
                           if (txtLabName != null) {
                              // The root is cast to ConstraintLayout, so bind must be given the
                              // root of this layout and not some other container.
                              return new BottomSheetPriceDetailsBinding((ConstraintLayout) view, btnChooseLab, discount, imgLab, ivPartner, priceDetails, tvPartner, tvServiceProvided, txtLabName);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static BottomSheetPriceDetailsBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent, so the root's layout params from the XML are not resolved against
      // any container.
      return inflate(inflater, null, false);
   }

   public static BottomSheetPriceDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The view is inflated unattached and added by hand, so the returned root is always the
      // inflated view itself; when attachToParent is true, parent must be non-null or addView
      // throws.
      View view = inflater.inflate(R.layout.bottom_sheet_price_details, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
