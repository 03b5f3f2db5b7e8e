/*
 * Wraps the attachment dialog layout in a view binding. inflate creates the layout, and bind
 * resolves each required child by id, fails on the first one absent, and stores the views the
 * class exposes. Several looked-up views are demanded by bind but kept nowhere: the download
 * image, the medicine icon, and the order-medicine layout and text. The layout must still contain
 * them. The root must be a ConstraintLayout, and it doubles as container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;


public final class AttachmentDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final CustomPdfView attachmentPdf;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView downloadText;

  public AttachmentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ConstraintLayout container, @NonNull ImageView attachmentIcon,
      @NonNull ImageView closeIcon, @NonNull LinearLayout downloadLayout,
      @NonNull CustomPdfView attachmentPdf, @NonNull ImageView shareIcon,
      @NonNull TextView loadingText, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextView downloadText) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.container = container;
    this.attachmentIcon = attachmentIcon;
    this.closeIcon = closeIcon;
    this.downloadLayout = downloadLayout;
    this.attachmentPdf = attachmentPdf;
    this.shareIcon = shareIcon;
    this.loadingText = loadingText;
    this.subtitle = subtitle;
    this.title = title;
    this.downloadText = downloadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that layout params are generated for the root without
    // attaching it. Attaching happens below through addView instead.
    View root = inflater.inflate(app.resources2.LayoutIds.dialog_attachment, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentDialogBinding bind(@NonNull View rootView) {
    // Every required child is checked in turn; the first missing id is reported.
    int id;
    // Every failed check breaks out of this labeled block, skipping the return and leaving id set
    // to the view that was not found.
    missingId: {
      id = app.resources2.ViewIds.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The root itself serves as container rather than a looked-up child. A root of any other
      // type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Required but not stored: the check only guarantees that the layout contains this view.
      id = app.resources2.ViewIds.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.iv_attachment;
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Like img_download, iv_medicine and the two order-medicine views further down are checked
      // and then dropped.
      id = app.resources2.ViewIds.iv_medicine;
      ImageView ivMedicine = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicine == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.ll_download;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.ll_order_medicine;
      LinearLayout llOrderMedicine = ViewBindings.findChildViewById(rootView, id);
      if (llOrderMedicine == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.pv_attachment;
      // The type comes from the variable. A view under this id that is not a CustomPdfView fails
      // with ClassCastException, not with the missing-view error.
      CustomPdfView attachmentPdf = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPdf == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.share;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.tv_loading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.tv_order_medicine;
      TextView tvOrderMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMedicine == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.tv_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.txt_download;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      return new AttachmentDialogBinding((ConstraintLayout) rootView, btnDelete, container,
          attachmentIcon, closeIcon, downloadLayout, attachmentPdf, shareIcon, loadingText,
          subtitle, title, downloadText);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // the full resource name for the message; for example, a layout without tv_title fails naming
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
