/*
 * Wraps the item_checkout_prescription layout so callers reach its two close buttons, the image
 * and PDF groups and the prescription image through typed fields. Callers either inflate the
 * layout through inflate, which hands the new root to bind, or pass an already inflated root
 * straight to bind. bind resolves children in a fixed order and stops at the first gap, so a
 * layout that drops or renames an ID fails when it is bound rather than later through an unset
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;

public final class CheckoutPrescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClosePrescriptionImage;

  @NonNull
  public final ImageView btnClosePrescriptionPdf;

  @NonNull
  public final Group grpImagePrescription;

  @NonNull
  public final Group grpPdfPrescription;

  @NonNull
  public final ImageView imPrescriptions;

  /**
   * Only stores references and does no lookup or checking, so a direct caller must pass views that
   * really sit under rootView.
   */
  public CheckoutPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClosePrescriptionImage, @NonNull ImageView btnClosePrescriptionPdf,
      @NonNull Group grpImagePrescription, @NonNull Group grpPdfPrescription,
      @NonNull ImageView imPrescriptions) {
    this.rootView = rootView;
    this.btnClosePrescriptionImage = btnClosePrescriptionImage;
    this.btnClosePrescriptionPdf = btnClosePrescriptionPdf;
    this.grpImagePrescription = grpImagePrescription;
    this.grpPdfPrescription = grpPdfPrescription;
    this.imPrescriptions = imPrescriptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Passing
    // true would return parent instead. Parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_checkout_prescription, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPrescriptionBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_close_image_prescription;
      ImageView btnClosePrescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePrescriptionImage == null) {
        break missingId;
      }

      id = R.id.btn_close_pdf_prescription;
      ImageView btnClosePrescriptionPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePrescriptionPdf == null) {
        break missingId;
      }

      id = R.id.grp_img_prescription;
      Group grpImagePrescription = ViewBindings.findChildViewById(rootView, id);
      if (grpImagePrescription == null) {
        break missingId;
      }

      id = R.id.grp_pdf_prescription;
      Group grpPdfPrescription = ViewBindings.findChildViewById(rootView, id);
      if (grpPdfPrescription == null) {
        break missingId;
      }

      id = R.id.im_prescriptions;
      ImageView imPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (imPrescriptions == null) {
        break missingId;
      }

      // The PDF view must be present for binding to succeed, though no field keeps it.
      id = R.id.pv_prescription;
      CustomPdfView pvPrescription = ViewBindings.findChildViewById(rootView, id);
      if (pvPrescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CheckoutPrescriptionBinding((ConstraintLayout) rootView,
          btnClosePrescriptionImage, btnClosePrescriptionPdf, grpImagePrescription,
          grpPdfPrescription, imPrescriptions);
    }
    // id still holds the last ID tried. If im_prescriptions is absent, the message ends with its
    // full name in package:id/im_prescriptions form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
