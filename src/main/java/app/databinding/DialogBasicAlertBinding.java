/*
 * Wraps the dialog_basic_alert layout's views in typed fields so callers reach them without
 * repeated lookups. inflate creates the root view unattached, adds it to a parent only on request,
 * then hands it to bind. bind finds each required child by id and throws if one is absent. The
 * constructor stores most views twice, once under the id-derived name and once under a descriptive
 * alias, so both names point at the same object. The one alias not passed in, bannerError, is
 * looked up from the root at construction.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class DialogBasicAlertBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button btnBannerAction;

  public final Button btnPrimary;

  public final Button btnSecondary;

  public final CardView cvAlert;

  public final ConstraintLayout cvBanner;

  public final ImageView ivBanner;

  public final ImageView ivClose;

  public final ImageView ivCloseDialog;

  public final ProgressBar pbBanner;

  public final TextView txtBody;

  public final TextView txtTitle;

  /**
   * Descriptive aliases. Each is assigned in the constructor from the matching id-named argument;
   * for example, alertCard is the same CardView as cvAlert.
   */
  @NonNull
  public final android.view.View alertCard;

  @NonNull
  public final android.widget.TextView bannerActionButton;

  @NonNull
  public final android.view.View bannerError;

  @NonNull
  public final android.widget.ImageView bannerImage;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final android.view.View bannerProgress;

  @NonNull
  public final android.widget.TextView bodyText;

  @NonNull
  public final android.widget.ImageView closeDialogImage;

  @NonNull
  public final android.widget.ImageView closeImage;

  @NonNull
  public final android.widget.TextView primaryButton;

  @NonNull
  public final android.widget.TextView secondaryButton;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Called by bind with views it has already found. The arguments are stored as given, with no
   * checks of their own.
   */
  public DialogBasicAlertBinding(ConstraintLayout rootView,
      Button btnBannerAction, Button btnPrimary, Button btnSecondary,
      CardView cvAlert, ConstraintLayout cvBanner, ImageView ivBanner,
      ImageView ivClose, ImageView ivCloseDialog, ProgressBar pbBanner,
      TextView txtBody, TextView txtTitle) {
    this.rootView = rootView;
    this.btnBannerAction = btnBannerAction;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.cvAlert = cvAlert;
    this.cvBanner = cvBanner;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivCloseDialog = ivCloseDialog;
    this.pbBanner = pbBanner;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
    this.alertCard = cvAlert;
    this.bannerActionButton = btnBannerAction;
    // This is the only alias not taken from a constructor argument. It is found by id under
    // rootView at this moment, so it reflects whatever that layout holds when the binding is
    // built.
    this.bannerError = rootView.findViewById(com.alsatix.doctime.R.id.banner_error);
    this.bannerImage = ivBanner;
    this.bannerLayout = cvBanner;
    this.bannerProgress = pbBanner;
    this.bodyText = txtBody;
    this.closeDialogImage = ivCloseDialog;
    this.closeImage = ivClose;
    this.primaryButton = btnPrimary;
    this.secondaryButton = btnSecondary;
    this.titleText = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is created standalone and gets no layout params from
   * a container.
   */
  public static DialogBasicAlertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBasicAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the explicit addView
    // below does the attaching. As a result, attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_basic_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBasicAlertBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id holding the failing
    // view's id, and the code after the block turns it into a name. Twelve children are checked in
    // this fixed order.
    missingId: {
      id = ViewIds.btn_banner_action;
      Button btnBannerAction = ViewBindings.findChildViewById(rootView, id);
      if (btnBannerAction == null) {
        break missingId;
      }

      id = ViewIds.btn_primary;
      Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = ViewIds.btn_secondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = ViewIds.cv_alert;
      CardView cvAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvAlert == null) {
        break missingId;
      }

      id = ViewIds.cv_banner;
      ConstraintLayout cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = ViewIds.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // Checked like every other child, so a layout lacking layout_dialog makes bind throw here.
      id = ViewIds.layout_dialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = ViewIds.pb_banner;
      ProgressBar pbBanner = ViewBindings.findChildViewById(rootView, id);
      if (pbBanner == null) {
        break missingId;
      }

      id = ViewIds.txt_body;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes this layout's root is a
      // ConstraintLayout; any other root type throws ClassCastException.
      return new DialogBasicAlertBinding((ConstraintLayout) rootView, btnBannerAction, btnPrimary,
          btnSecondary, cvAlert, cvBanner, ivBanner, ivClose, ivCloseDialog, pbBanner, txtBody,
          txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
