/*
 * Holds typed references to the views of the first insurance-setup step layout, found by id
 * without data binding. inflate creates the layout and hands the root to bind. bind looks up each
 * required child in turn and binds the three included layouts through their own binding classes.
 * It then either returns a populated binding or throws, naming the first id it could not find. The
 * fields are final and set once in the constructor, so the binding is a fixed snapshot of one
 * inflated view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class FragmentInsuranceSetupStep1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceedNext;

  /**
   * The three include fields hold binding objects for included layouts rather than views. Each one
   * is built by the included class's own bind method from the included root.
   */
  @NonNull
  public final LayoutPolicyholderAdditionalInformationBinding incPolicyholderAdditionalInfo;

  @NonNull
  public final PersonalDetailsBinding incPolicyholderEdit;

  @NonNull
  public final LayoutPolicyholderInfoReviewViewBinding incPolicyholderView;

  @NonNull
  public final TextView tvPolicyHolderInfoSubtitle;

  @NonNull
  public final TextView tvPolicyHolderInfoTitle;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  public FragmentInsuranceSetupStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceedNext, @NonNull LayoutPolicyholderAdditionalInformationBinding incPolicyholderAdditionalInfo,
      @NonNull PersonalDetailsBinding incPolicyholderEdit,
      @NonNull LayoutPolicyholderInfoReviewViewBinding incPolicyholderView,
      @NonNull TextView tvPolicyHolderInfoSubtitle, @NonNull TextView tvPolicyHolderInfoTitle,
      @NonNull TextView tvStep, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnProceedNext = btnProceedNext;
    this.incPolicyholderAdditionalInfo = incPolicyholderAdditionalInfo;
    this.incPolicyholderEdit = incPolicyholderEdit;
    this.incPolicyholderView = incPolicyholderView;
    this.tvPolicyHolderInfoSubtitle = tvPolicyHolderInfoSubtitle;
    this.tvPolicyHolderInfoTitle = tvPolicyHolderInfoTitle;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, which bind obtains by casting the
    // view it was given.
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceSetupStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself rather than the
    // parent. When attachToParent is true the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.fragment_insurance_setup_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceSetupStep1Binding bind(@NonNull View rootView) {
    // id always holds the id of the view last looked up, so when a lookup fails and the block is
    // left, it names the missing view.
    int id;
    // Each break jumps past the return to the error path below. Only when every lookup succeeds
    // does the block return a binding.
    missingId: {
      id = ViewIds.btn_proceed_next;
      Button btnProceedNext = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedNext == null) {
        break missingId;
      }

      // clHeader, clPolicyHolderInfo, clScrollRoot and sv must exist for bind to succeed, but they
      // are not passed to the constructor and have no fields.
      id = ViewIds.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = ViewIds.cl_policy_holder_info;
      ConstraintLayout clPolicyHolderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPolicyHolderInfo == null) {
        break missingId;
      }

      id = ViewIds.cl_scroll_root;
      ConstraintLayout clScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (clScrollRoot == null) {
        break missingId;
      }

      id = ViewIds.inc_policyholder_additional_info;
      View incPolicyholderAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (incPolicyholderAdditionalInfo == null) {
        break missingId;
      }
      // The included root is bound immediately, before the later lookups run, so any failure
      // inside that class's bind happens first.
      LayoutPolicyholderAdditionalInformationBinding binding_incPolicyholderAdditionalInfo = LayoutPolicyholderAdditionalInformationBinding.bind(incPolicyholderAdditionalInfo);

      id = ViewIds.inc_policyholder_edit;
      View incPolicyholderEdit = ViewBindings.findChildViewById(rootView, id);
      if (incPolicyholderEdit == null) {
        break missingId;
      }
      PersonalDetailsBinding binding_incPolicyholderEdit = PersonalDetailsBinding.bind(incPolicyholderEdit);

      id = ViewIds.inc_policyholder_view;
      View incPolicyholderView = ViewBindings.findChildViewById(rootView, id);
      if (incPolicyholderView == null) {
        break missingId;
      }
      LayoutPolicyholderInfoReviewViewBinding binding_incPolicyholderView = LayoutPolicyholderInfoReviewViewBinding.bind(incPolicyholderView);

      id = ViewIds.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = ViewIds.tv_policy_holder_info_subtitle;
      TextView tvPolicyHolderInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyHolderInfoSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_policy_holder_info_title;
      TextView tvPolicyHolderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyHolderInfoTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the given view to be the layout's ConstraintLayout root; a view of another
      // type fails here with a ClassCastException.
      return new FragmentInsuranceSetupStep1Binding((ConstraintLayout) rootView, btnProceedNext,
          binding_incPolicyholderAdditionalInfo, binding_incPolicyholderEdit,
          binding_incPolicyholderView, tvPolicyHolderInfoSubtitle, tvPolicyHolderInfoTitle,
          tvStep, tvTitle);
    }
    // Example: if tv_step is absent, id still holds ViewIds.tv_step. Its full resource name is
    // looked up, and a NullPointerException carrying that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
