/*
 * Holds direct references to the views of the full-screen prescription dialog layout, so callers
 * reach them without repeated lookups. The inflate overloads inflate the layout resource and pass
 * its root to bind. bind looks up each required child by ID and throws at the first one that is
 * absent. The constructor only stores what bind found. The included loading layout is wrapped in
 * its own PleaseWaitBinding, so its children are reached through layoutPrescriptionLoading rather
 * than directly.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.alsatix.doctime.utilities.TouchImageView;
import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;

public final class DialogFullScreenPrescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialButton btnSelectMore;

  // The root layout itself.
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group grpSelection;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final TouchImageView imPrescription;

  /**
   * Wraps the included loading layout; it is built by PleaseWaitBinding.bind on the view found
   * under layout_prescription_loading.
   */
  @NonNull
  public final PleaseWaitBinding layoutPrescriptionLoading;

  @NonNull
  public final CustomPdfView pvPrescription;

  /**
   * Only assigns fields and does no checks of its own; the guarantee that every field is non-null
   * comes from bind.
   */
  public DialogFullScreenPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnDownload,
      @NonNull MaterialButton btnSelectMore, @NonNull ConstraintLayout container,
      @NonNull Group grpSelection, @NonNull ImageView imBack,
      @NonNull TouchImageView imPrescription,
      @NonNull PleaseWaitBinding layoutPrescriptionLoading,
      @NonNull CustomPdfView pvPrescription) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDownload = btnDownload;
    this.btnSelectMore = btnSelectMore;
    this.container = container;
    this.grpSelection = grpSelection;
    this.imBack = imBack;
    this.imPrescription = imPrescription;
    this.layoutPrescriptionLoading = layoutPrescriptionLoading;
    this.pvPrescription = pvPrescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and is not given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards, so the parent
    // only supplies layout params here; parent must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(LayoutIds.dialog_full_screen_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the exception below names exactly that view.
    missingId: {
      id = ViewIds.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = ViewIds.btn_download;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = ViewIds.btn_select_more;
      MaterialButton btnSelectMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMore == null) {
        break missingId;
      }

      // cl_bottom must exist but no field keeps it; a layout without it makes bind throw.
      id = ViewIds.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // The root itself serves as the container, so rootView and container end up as the same
      // object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.grp_selection;
      Group grpSelection = ViewBindings.findChildViewById(rootView, id);
      if (grpSelection == null) {
        break missingId;
      }

      id = ViewIds.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = ViewIds.im_prescription;
      TouchImageView imPrescription = ViewBindings.findChildViewById(rootView, id);
      if (imPrescription == null) {
        break missingId;
      }

      id = ViewIds.layout_prescription_loading;
      View layoutPrescriptionLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrescriptionLoading == null) {
        break missingId;
      }
      // The nested binding is created only after the included root is confirmed present, and it is
      // created before pv_prescription and tv_name are checked.
      PleaseWaitBinding binding_layoutPrescriptionLoading = PleaseWaitBinding.bind(layoutPrescriptionLoading);

      id = ViewIds.pv_prescription;
      CustomPdfView pvPrescription = ViewBindings.findChildViewById(rootView, id);
      if (pvPrescription == null) {
        break missingId;
      }

      // Like cl_bottom, tv_name is required only for its presence and is not passed to the
      // constructor.
      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogFullScreenPrescriptionBinding(container, btnAdd,
          btnDownload, btnSelectMore, container, grpSelection, imBack, imPrescription,
          binding_layoutPrescriptionLoading, pvPrescription);
    }
    // Reached only through a break; getResourceName turns the last attempted numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
