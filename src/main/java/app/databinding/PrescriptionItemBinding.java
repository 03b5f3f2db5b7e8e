/*
 * Binds a prescription row layout. bind checks fourteen children by id, and the constructor keeps
 * eleven of them plus the root. The constructor then fills a further set of fields itself by
 * searching the root with findViewById. bind throws with the name of the first missing id, but
 * that second set gets no such check, so those fields hold whatever the lookup returns. Some of
 * these lookups reuse ids bind already verified, e.g. txtDate and dateText both come from
 * txt_date. uriPreview is simply the same object as pdfView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrescriptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView prescriptionImage;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final CustomPdfView pdfView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView orderMedicineText;

  @NonNull
  public final TextView lastPrescriptionTitleText;

  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final android.widget.TextView downloadLabel;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView pdfIcon;

  @NonNull
  public final android.widget.TextView pdfLabel;

  @NonNull
  public final android.widget.Button btnClose;

  @NonNull
  public final android.widget.Button btnDelete;

  @NonNull
  public final android.widget.Button btnDownload;

  @NonNull
  public final android.widget.LinearLayout downloadContainer;

  @NonNull
  public final android.view.View loadingIndicator;

  @NonNull
  public final android.widget.TextView txtDate;

  @NonNull
  public final android.widget.TextView txtDownload;

  @NonNull
  public final android.widget.TextView txtLoading;

  @NonNull
  public final android.widget.TextView txtOrderMedicine;

  @NonNull
  public final android.widget.TextView txtTitleLastPrescription;

  @NonNull
  public final android.widget.Button downloadButton;

  @NonNull
  public final android.widget.ImageView imageContainer;

  @NonNull
  public final android.widget.LinearLayout previewContainer;

  @NonNull
  public final android.widget.ImageView bitmapPreview;

  @NonNull
  public final android.widget.ImageView downloadIcon;

  @NonNull
  public final CustomPdfView uriPreview;

  /**
   * The twelve parameters are the views bind has already verified. Callers building the object
   * directly must pass real views for all of them, because the remaining fields are filled by
   * searching the root passed here.
   */
  public PrescriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteButton, @NonNull ImageView closeImage,
      @NonNull ImageView prescriptionImage, @NonNull ConstraintLayout containerLayout,
      @NonNull LinearLayout downloadLayout, @NonNull CustomPdfView pdfView,
      @NonNull TextView dateText, @NonNull TextView downloadText, @NonNull TextView loadingText,
      @NonNull TextView orderMedicineText, @NonNull TextView lastPrescriptionTitleText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.closeImage = closeImage;
    this.prescriptionImage = prescriptionImage;
    this.containerLayout = containerLayout;
    this.downloadLayout = downloadLayout;
    this.pdfView = pdfView;
    this.dateText = dateText;
    this.downloadText = downloadText;
    this.loadingText = loadingText;
    this.orderMedicineText = orderMedicineText;
    this.lastPrescriptionTitleText = lastPrescriptionTitleText;
    // From here each field is filled by findViewById on the root, which searches the root and its
    // descendants. Unlike bind, nothing rejects an absent id; the field receives the lookup result
    // as is.
    this.closeButton = rootView.findViewById(com.alsatix.doctime.R.id.close_button);
    this.downloadLabel = rootView.findViewById(com.alsatix.doctime.R.id.download_label);
    this.imageView = rootView.findViewById(com.alsatix.doctime.R.id.image_view);
    this.pdfIcon = rootView.findViewById(com.alsatix.doctime.R.id.pdf_icon);
    this.pdfLabel = rootView.findViewById(com.alsatix.doctime.R.id.pdf_label);
    this.btnClose = rootView.findViewById(ViewIds.btn_close);
    this.btnDelete = rootView.findViewById(ViewIds.btn_delete);
    this.btnDownload = rootView.findViewById(ViewIds.btn_download);
    this.downloadContainer = rootView.findViewById(com.alsatix.doctime.R.id.download_container);
    this.loadingIndicator = rootView.findViewById(com.alsatix.doctime.R.id.loading_indicator);
    // txt_date and the next four ids are the same ids bind found for dateText, downloadText,
    // loadingText, orderMedicineText and lastPrescriptionTitleText. With one view per id in the
    // layout, each pair refers to the same view.
    this.txtDate = rootView.findViewById(ViewIds.txt_date);
    this.txtDownload = rootView.findViewById(ViewIds.txt_download);
    this.txtLoading = rootView.findViewById(ViewIds.txt_loading);
    this.txtOrderMedicine = rootView.findViewById(ViewIds.txt_order_medicine);
    this.txtTitleLastPrescription = rootView.findViewById(ViewIds.txt_title_last_prescription);
    this.downloadButton = rootView.findViewById(com.alsatix.doctime.R.id.download_button);
    this.imageContainer = rootView.findViewById(com.alsatix.doctime.R.id.image_container);
    this.previewContainer = rootView.findViewById(com.alsatix.doctime.R.id.preview_container);
    this.bitmapPreview = rootView.findViewById(com.alsatix.doctime.R.id.bitmap_preview);
    this.downloadIcon = rootView.findViewById(com.alsatix.doctime.R.id.download_icon);
    // uriPreview is not looked up; it is the same CustomPdfView object as pdfView, so changes
    // through either name affect one view.
    this.uriPreview = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the absent
    // view. Lookups stop at the first failure; e.g. a missing img_close means none of the later
    // ids are checked.
    missingId: {
      id = ViewIds.btnDelete;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = ViewIds.img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIds.img_download;
      // imgDownload, imgMedicine and llOrderMedicineOnline must be present for bind to succeed,
      // but they are not passed to the constructor, so no field exposes them.
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = ViewIds.img_medicine;
      ImageView imgMedicine = ViewBindings.findChildViewById(rootView, id);
      if (imgMedicine == null) {
        break missingId;
      }

      id = ViewIds.img_prescription;
      ImageView prescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionImage == null) {
        break missingId;
      }

      id = ViewIds.layout_root;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_btn_download;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_order_medicine_online;
      LinearLayout llOrderMedicineOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOrderMedicineOnline == null) {
        break missingId;
      }

      id = ViewIds.pdf_view_1;
      CustomPdfView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = ViewIds.txt_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.txt_download;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = ViewIds.txt_loading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = ViewIds.txt_order_medicine;
      TextView orderMedicineText = ViewBindings.findChildViewById(rootView, id);
      if (orderMedicineText == null) {
        break missingId;
      }

      id = ViewIds.txt_title_last_prescription;
      TextView lastPrescriptionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (lastPrescriptionTitleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout before the constructor runs its own findViewById
      // lookups on it; another root type throws ClassCastException here.
      return new PrescriptionItemBinding((ConstraintLayout) rootView, deleteButton, closeImage,
          prescriptionImage, containerLayout, downloadLayout, pdfView, dateText, downloadText,
          loadingText, orderMedicineText, lastPrescriptionTitleText);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
