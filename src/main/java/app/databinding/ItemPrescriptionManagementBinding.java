/*
 * Binds a prescription card layout: a CardView root holding a content ConstraintLayout, several
 * images, a PDF view and four texts. inflate creates the card from its layout and, if asked, adds
 * it to the parent before calling bind. bind looks up twelve child IDs in a fixed order, keeps ten
 * of them, and throws NullPointerException naming the first one missing. The root is cast to
 * CardView only after every lookup succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemPrescriptionManagementBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView btnExpand;

  /**
   * The inner content layout, a different object from rootView, which is the CardView itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imOverlay;

  @NonNull
  public final ImageView imPrescription;

  @NonNull
  public final ImageView imSelected;

  @NonNull
  public final CustomPdfView pvPrescription;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvRefNo;

  public ItemPrescriptionManagementBinding(@NonNull CardView rootView,
      @NonNull ImageView btnExpand, @NonNull ConstraintLayout clRoot, @NonNull ImageView imOverlay,
      @NonNull ImageView imPrescription, @NonNull ImageView imSelected,
      @NonNull CustomPdfView pvPrescription, @NonNull TextView tvDateTime, @NonNull TextView tvName,
      @NonNull TextView tvPatient, @NonNull TextView tvRefNo) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.clRoot = clRoot;
    this.imOverlay = imOverlay;
    this.imPrescription = imPrescription;
    this.imSelected = imSelected;
    this.pvPrescription = pvPrescription;
    this.tvDateTime = tvDateTime;
    this.tvName = tvName;
    this.tvPatient = tvPatient;
    this.tvRefNo = tvRefNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout parameters. parent must
    // be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(LayoutIds.item_prescription_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionManagementBinding bind(@NonNull View rootView) {
    // viewId always holds the ID just tried, so the message after the block names the exact child
    // that was missing, and the lookups after it are skipped.
    int viewId = ViewIds.btn_expand;
    missingId: {
      ImageView btnExpand = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (btnExpand == null) {
        break missingId;
      }

      viewId = ViewIds.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (clRoot == null) {
        break missingId;
      }

      // im_doctime is required but not kept
      viewId = ViewIds.im_doctime;
      // A found view of another type still throws ClassCastException from this cast.
      if ((ImageView) ViewBindings.findChildViewById(rootView, viewId) == null) {
        break missingId;
      }

      viewId = ViewIds.im_overlay;
      ImageView imOverlay = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (imOverlay == null) {
        break missingId;
      }

      viewId = ViewIds.im_prescription;
      ImageView imPrescription = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (imPrescription == null) {
        break missingId;
      }

      viewId = ViewIds.im_selected;
      ImageView imSelected = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (imSelected == null) {
        break missingId;
      }

      // ll_information is required but not kept
      viewId = ViewIds.ll_information;
      // As with im_doctime, only presence is tested, but a view that is not a LinearLayout would
      // fail the cast.
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, viewId) == null) {
        break missingId;
      }

      viewId = ViewIds.pv_prescription;
      CustomPdfView pvPrescription = (CustomPdfView) ViewBindings.findChildViewById(rootView, viewId);
      if (pvPrescription == null) {
        break missingId;
      }

      viewId = ViewIds.tv_date_time;
      TextView tvDateTime = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvDateTime == null) {
        break missingId;
      }

      viewId = ViewIds.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvName == null) {
        break missingId;
      }

      viewId = ViewIds.tv_patient;
      TextView tvPatient = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvPatient == null) {
        break missingId;
      }

      viewId = ViewIds.tv_ref_no;
      TextView tvRefNo = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvRefNo == null) {
        break missingId;
      }

      // The ten kept views are passed in the order the constructor declares them.
      return new ItemPrescriptionManagementBinding((CardView) rootView,
          btnExpand, clRoot, imOverlay, imPrescription, imSelected, pvPrescription, tvDateTime, tvName,
          tvPatient, tvRefNo);
    }
    // Reached only through a break, never after a successful return.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
