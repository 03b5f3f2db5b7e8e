/*
 * Holds the views of the item_diagnostic_report layout. inflate builds the layout and passes it to
 * bind, which looks up each required child in order and throws, naming the first one that is
 * absent. Several fields are second names for the same view objects, so code using either name
 * works on one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;
import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;

public final class ItemDiagnosticReportBinding implements ViewBinding {
   public final CardView cvImage;
   public final CustomPdfView pvAttachment;
   public final CustomPdfView pvReport;
   public final ConstraintLayout rootView;
   public final TextView tvDate;
   public final TextView tvTestLabel;
   public final TextView tvTestsLabel;
   public final TextView tvTestNames;
   public final TextView tvTests;
   public final TextView tvType;
   public final TextView tvReportLabel;
   public final View viewDivider;

   /**
    * Takes seven views plus the root; the four extra fields are filled from these rather than
    * passed in.
    */
   public ItemDiagnosticReportBinding(ConstraintLayout rootView, CardView cvImage, CustomPdfView pvAttachment, TextView tvDate, TextView tvTestLabel, TextView tvTestNames, TextView tvType, View viewDivider) {
      this.rootView = rootView;
      this.cvImage = cvImage;
      this.pvAttachment = pvAttachment;
      // pvReport, tvTestsLabel, tvTests and tvReportLabel reference the same objects as
      // pvAttachment, tvTestLabel, tvTestNames and tvType, so a change made through one name shows
      // through the other.
      this.pvReport = this.pvAttachment;
      this.tvDate = tvDate;
      this.tvTestLabel = tvTestLabel;
      this.tvTestsLabel = this.tvTestLabel;
      this.tvTestNames = tvTestNames;
      this.tvTests = this.tvTestNames;
      this.tvType = tvType;
      this.tvReportLabel = this.tvType;
      this.viewDivider = viewDivider;
   }

   public static ItemDiagnosticReportBinding bind(View view) {
      // id follows the lookup in progress; the first null stops the chain, and the exception below
      // reports that ID's resource name.
      int id = R.id.cv_image;
      CardView cvImage = (CardView) ViewBindings.findChildViewById(view, id);
      if (cvImage != null) {
         // im_overlay and iv_image_view_icon must be present for bind to succeed, yet neither is
         // stored, so they can only be reached through the root.
         id = R.id.im_overlay;
         if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.iv_image_view_icon;
            if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
               id = R.id.pv_attachment;
               CustomPdfView pvAttachment = (CustomPdfView) ViewBindings.findChildViewById(view, id);
               if (pvAttachment != null) {
                  id = R.id.tv_date;
                  TextView tvDate = (TextView) ViewBindings.findChildViewById(view, id);
                  if (tvDate != null) {
                     id = R.id.tv_test_label;
                     TextView tvTestLabel = (TextView) ViewBindings.findChildViewById(view, id);
                     if (tvTestLabel != null) {
                        id = R.id.tv_test_names;
                        TextView tvTestNames = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvTestNames != null) {
                           id = R.id.tv_type;
                           TextView tvType = (TextView) ViewBindings.findChildViewById(view, id);
                           if (tvType != null) {
                              id = R.id.view_divider;
                              View viewDivider = ViewBindings.findChildViewById(view, id);
                              if (viewDivider != null) {
                                 // The root is cast to ConstraintLayout, so a view of another type
                                 // fails with ClassCastException after all lookups have succeeded.
                                 return new ItemDiagnosticReportBinding((ConstraintLayout) view, cvImage, pvAttachment, tvDate, tvTestLabel, tvTestNames, tvType, viewDivider);
                              }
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

   public static ItemDiagnosticReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates unattached and adds the view by hand only when asked, so parent may be null only
      // when attachToParent is false.
      View view = inflater.inflate(R.layout.item_diagnostic_report, parent, false);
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
