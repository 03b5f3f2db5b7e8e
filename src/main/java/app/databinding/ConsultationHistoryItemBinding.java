/*
 * Resolves and holds the child views of one consultation-history list item, either from an
 * existing view tree through bind or by inflating the item layout first through inflate. bind
 * checks eleven ids in order and throws on the first one missing. It then hands seven of the found
 * views, together with the cast root, to the constructor. inflate always finishes by calling bind
 * on the new root, so both paths apply the same checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ConsultationHistoryItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final CardView cvPrescription;
   public final CardView cvAttachment;

   @NonNull
   public final CustomPdfView pvAttachment;

   @NonNull
   public final TextView tvDate;

   @NonNull
   public final TextView tvDoctorDegree;
   public final TextView tvDegrees;

   @NonNull
   public final TextView tvDoctorName;

   @NonNull
   public final TextView tvSpecialtyName;
   public final TextView tvSpecialities;

   @NonNull
   public final View viewDivider;

   public ConsultationHistoryItemBinding(@NonNull ConstraintLayout root,
       @NonNull CardView cvPrescription, @NonNull CustomPdfView pvAttachment,
       @NonNull TextView tvDate, @NonNull TextView tvDoctorDegree, @NonNull TextView tvDoctorName,
       @NonNull TextView tvSpecialtyName, @NonNull View viewDivider) {
      this.root = root;
      this.cvPrescription = cvPrescription;
      // cvAttachment, tvDegrees and tvSpecialities are copied from fields just set, so each is a
      // second name for the same view rather than a separate one. Anything done through one name
      // shows on the view reached through the other.
      this.cvAttachment = this.cvPrescription;
      this.pvAttachment = pvAttachment;
      this.tvDate = tvDate;
      this.tvDoctorDegree = tvDoctorDegree;
      this.tvDegrees = this.tvDoctorDegree;
      this.tvDoctorName = tvDoctorName;
      this.tvSpecialtyName = tvSpecialtyName;
      this.tvSpecialities = this.tvSpecialtyName;
      this.viewDivider = viewDivider;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return root;
   }

   /**
    * The ids cl_prescription, im_overlay, iv_image_view_icon and tv_type are looked up only as a
    * presence check: their views are not kept, but bind still throws if any of them is absent. As
    * in the other lookups, id holds the last id tried, so the exception names the missing
    * resource.
    */
   @NonNull
   public static ConsultationHistoryItemBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = ViewIds.cl_prescription;
         ConstraintLayout clPrescription = ViewBindings.findChildViewById(rootView, id);
         if (clPrescription == null) {
            break missingId;
         }

         id = ViewIds.cv_prescription;
         CardView cvPrescription = ViewBindings.findChildViewById(rootView, id);
         if (cvPrescription == null) {
            break missingId;
         }

         id = ViewIds.im_overlay;
         ImageView imOverlay = ViewBindings.findChildViewById(rootView, id);
         if (imOverlay == null) {
            break missingId;
         }

         id = ViewIds.iv_image_view_icon;
         ImageView ivImageViewIcon = ViewBindings.findChildViewById(rootView, id);
         if (ivImageViewIcon == null) {
            break missingId;
         }

         id = ViewIds.pv_attachment;
         CustomPdfView pvAttachment = ViewBindings.findChildViewById(rootView, id);
         if (pvAttachment == null) {
            break missingId;
         }

         id = ViewIds.tv_date;
         TextView tvDate = ViewBindings.findChildViewById(rootView, id);
         if (tvDate == null) {
            break missingId;
         }

         id = ViewIds.tv_doctor_degree;
         TextView tvDoctorDegree = ViewBindings.findChildViewById(rootView, id);
         if (tvDoctorDegree == null) {
            break missingId;
         }

         id = ViewIds.tv_doctor_name;
         TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
         if (tvDoctorName == null) {
            break missingId;
         }

         id = ViewIds.tv_specialty_name;
         TextView tvSpecialtyName = ViewBindings.findChildViewById(rootView, id);
         if (tvSpecialtyName == null) {
            break missingId;
         }

         id = ViewIds.tv_type;
         TextView tvType = ViewBindings.findChildViewById(rootView, id);
         if (tvType == null) {
            break missingId;
         }

         id = ViewIds.view_divider;
         View viewDivider = ViewBindings.findChildViewById(rootView, id);
         if (viewDivider == null) {
            break missingId;
         }

         return new ConsultationHistoryItemBinding((ConstraintLayout) rootView, cvPrescription,
             pvAttachment, tvDate, tvDoctorDegree, tvDoctorName, tvSpecialtyName, viewDivider);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates with attachToRoot false, so the returned view is the item's own root rather than the
    * parent, and bind sees the right tree. The parent is still passed so the item's layout
    * parameters are built from it. The item is added to parent by hand only when asked, and
    * attachToParent true with a null parent throws at addView.
    */
   @NonNull
   public static ConsultationHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(LayoutIds.item_consultation_history, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
