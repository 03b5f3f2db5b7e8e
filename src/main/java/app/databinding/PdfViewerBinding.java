/*
 * Binds a viewer layout that holds an image display, a PDF view and a loading text. bind requires
 * all three children and throws a NullPointerException naming the first one missing. The
 * constructor also fills a fourth field with its own findViewById on the root, using an ID taken
 * from ViewIds. bind's missing-view check does not cover that fourth lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.utilities.TouchImageView;
import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;

import com.alsatix.doctime.R;
import app.resources2.ViewIds;

public final class PdfViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TouchImageView imageDisplay;

  @NonNull
  public final CustomPdfView pdfViewer;

  @NonNull
  public final TextView loadingText;

  /**
   * Filled by the constructor rather than passed in, so it depends on whatever view in the root
   * carries ViewIds.imgDisplay.
   */
  @NonNull
  public final com.alsatix.doctime.utilities.TouchImageView imgDisplay;

  public PdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView imageDisplay, @NonNull CustomPdfView pdfViewer,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.imageDisplay = imageDisplay;
    this.pdfViewer = pdfViewer;
    this.loadingText = loadingText;
    // findViewById returns null when no descendant has the ID, and this lookup is separate from
    // bind's checks.
    this.imgDisplay = rootView.findViewById(ViewIds.imgDisplay);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up with R.id.imgDisplay and stored as imageDisplay, which is a different lookup
      // from the constructor's ViewIds-based one.
      id = R.id.imgDisplay;
      TouchImageView imageDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imageDisplay == null) {
        break missingId;
      }

      id = R.id.pdfViewer;
      CustomPdfView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the constructor's extra lookup runs inside this
      // call.
      return new PdfViewerBinding((ConstraintLayout) rootView, imageDisplay, pdfViewer, loadingText);
    }
    // The ID of the failed step, for example tv_loading after two successes, becomes the resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
