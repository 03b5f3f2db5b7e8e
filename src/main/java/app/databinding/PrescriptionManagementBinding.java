/*
 * Binds the fragment_prescription_management layout, including two nested layouts, into typed
 * fields. bind checks twelve child ids in order. For the two include ids it hands the found view
 * to the nested binding's own bind, so the nested binding objects, not raw views, reach the
 * constructor. The constructor also looks up text_view6 and loader through findViewById, and these
 * two take no part in the missing-id checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class PrescriptionManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnHistory;

  @NonNull
  public final Group grpNoPrescriptionFound;

  /**
   * Binding for the view with id in_bottom, created by AddButtonsBinding.bind on that view rather
   * than holding the view itself.
   */
  @NonNull
  public final AddButtonsBinding inBottom;

  @NonNull
  public final StoryBinding include12;

  @NonNull
  public final RecyclerView rvPrescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * textView6 and loader come from findViewById in the constructor, not from bind, so they hold
   * null when the layout lacks those ids. loader carries no NonNull annotation.
   */
  @NonNull
  public final android.view.View textView6;

  public final android.widget.ProgressBar loader;

  public PrescriptionManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnHistory,
      @NonNull Group grpNoPrescriptionFound, @NonNull AddButtonsBinding inBottom,
      @NonNull StoryBinding include12, @NonNull RecyclerView rvPrescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.grpNoPrescriptionFound = grpNoPrescriptionFound;
    this.inBottom = inBottom;
    this.include12 = include12;
    this.rvPrescription = rvPrescription;
    this.tvTitle = tvTitle;
    this.textView6 = rootView.findViewById(com.alsatix.doctime.R.id.text_view6);
    this.loader = rootView.findViewById(com.alsatix.doctime.R.id.loader);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching, when asked for, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_prescription_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionManagementBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception at the end names the first required view
    // that was absent. For example, it names tv_no_prescription_stored when every earlier check
    // passed.
    int id;
    missingId: {
      id = ViewIds.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.btnHistory;
      AppCompatImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = ViewIds.grp_no_prescription_found;
      Group grpNoPrescriptionFound = ViewBindings.findChildViewById(rootView, id);
      if (grpNoPrescriptionFound == null) {
        break missingId;
      }

      // im_no_prescription_found, tv_no_prescription_stored, tv_upload_and_store_prescription,
      // viewActionBar and view_temp are required but only checked, not stored.
      id = ViewIds.im_no_prescription_found;
      ImageView imNoPrescriptionFound = ViewBindings.findChildViewById(rootView, id);
      if (imNoPrescriptionFound == null) {
        break missingId;
      }

      id = ViewIds.in_bottom;
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      // The nested bind runs right away, before the later ids are checked. Anything it throws is
      // not caught here and leaves this method directly instead of through the missingId path.
      AddButtonsBinding binding_inBottom = AddButtonsBinding.bind(inBottom);

      id = ViewIds.include12;
      View include12 = ViewBindings.findChildViewById(rootView, id);
      if (include12 == null) {
        break missingId;
      }
      // Same pattern as in_bottom: StoryBinding.bind binds the include's root view before the
      // remaining lookups run.
      StoryBinding binding_include12 = StoryBinding.bind(include12);

      id = ViewIds.rvPrescription;
      RecyclerView rvPrescription = ViewBindings.findChildViewById(rootView, id);
      if (rvPrescription == null) {
        break missingId;
      }

      id = ViewIds.tv_no_prescription_stored;
      TextView tvNoPrescriptionStored = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrescriptionStored == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_upload_and_store_prescription;
      TextView tvUploadAndStorePrescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAndStorePrescription == null) {
        break missingId;
      }

      id = ViewIds.viewActionBar;
      View viewActionBar = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBar == null) {
        break missingId;
      }

      id = ViewIds.view_temp;
      View viewTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of a different type throws ClassCastException
      // only after all twelve checks and both nested binds have run.
      return new PrescriptionManagementBinding((ConstraintLayout) rootView, btnBack, btnHistory,
          grpNoPrescriptionFound, binding_inBottom, binding_include12, rvPrescription, tvTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
