/*
 * Binds a PDF attachment row. inflate builds the row layout and bind finds the close icon, the PDF
 * icon, a divider line and the name and size text views, failing with the missing id's name if one
 * is absent. Each kept view is exposed under two field names that hold the same reference.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class RowAttachmentPdfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;
  /**
   * The same object as imgClose, set in the constructor.
   */
  public final ImageView closeButton;

  @NonNull
  public final View line;
  public final View dividerLine;

  @NonNull
  public final TextView txtPdfName;
  public final TextView pdfNameText;

  @NonNull
  public final TextView txtPdfSize;
  public final TextView pdfSizeText;

  /**
   * The argument order differs from the fields, with the line first and the root last; bind passes
   * them in this order.
   */
  public RowAttachmentPdfBinding(@NonNull View line, @NonNull ImageView imgClose,
      @NonNull TextView txtPdfName, @NonNull TextView txtPdfSize,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    // Each second name is copied after its primary field is set, so both names hold the same
    // reference.
    this.closeButton = this.imgClose;
    this.line = line;
    this.dividerLine = this.line;
    this.txtPdfName = txtPdfName;
    this.pdfNameText = this.txtPdfName;
    this.txtPdfSize = txtPdfSize;
    this.pdfSizeText = this.txtPdfSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAttachmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand only when asked, so the parent's layout params
    // still apply.
    View root = inflater.inflate(LayoutIds.row_attachment_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAttachmentPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The PDF icon must be present too; if it is absent, binding stops.
      id = ViewIds.img_pdf;
      ImageView imgPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgPdf == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.txt_pdf_name;
      TextView txtPdfName = ViewBindings.findChildViewById(rootView, id);
      if (txtPdfName == null) {
        break missingId;
      }

      id = ViewIds.txt_pdf_size;
      TextView txtPdfSize = ViewBindings.findChildViewById(rootView, id);
      if (txtPdfSize == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout.
      return new RowAttachmentPdfBinding(line, imgClose, txtPdfName, txtPdfSize,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
