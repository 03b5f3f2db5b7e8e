/*
 * Wraps the inflated dependent-information insurance screen, exposing its buttons, cards, texts,
 * the children RecyclerView and bindings for three included sub-layouts. inflate inflates
 * fragment_insurance_dependent_info and hands the view to bind. bind looks up each required child
 * id in order, breaks to a single throw that names the first missing id, and for each include view
 * immediately calls the nested binding's own bind. Only when all lookups and nested binds succeed
 * does it build the binding through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Every field is final and set once in the constructor; the three nested binding fields hold their
 * own views for the included sub-layouts.
 */
public final class InsuranceDependentInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button btnIWillAddLater;

  @NonNull
  public final CardView childCard;

  @NonNull
  public final CardView cvSpouseView;

  /**
   * Built from the view with id inc_spouse_view by FamilyMemberFormBinding.bind, so its fields
   * point into that included subtree.
   */
  @NonNull
  public final FamilyMemberFormBinding spouseMemberLayout;

  /**
   * Bound from layout_children; layoutSpouse below is bound with the same AddChildCardBinding type
   * from the layout_spouse include.
   */
  @NonNull
  public final AddChildCardBinding layoutChildren;

  @NonNull
  public final AddChildCardBinding layoutSpouse;

  @NonNull
  public final LinearLayout llAddAnotherChild;

  @NonNull
  public final RecyclerView rvChildren;

  @NonNull
  public final TextView tvAddAnotherChild;

  @NonNull
  public final TextView tvChildAgeLimit;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvDependentInfo;

  @NonNull
  public final TextView tvDependentInfoSubtitle;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes only the views bind keeps; several views checked in bind have no parameter here.
   */
  public InsuranceDependentInfoBinding(@NonNull ConstraintLayout root, @NonNull Button doneButton,
      @NonNull Button btnIWillAddLater, @NonNull CardView childCard, @NonNull CardView cvSpouseView,
      @NonNull FamilyMemberFormBinding spouseMemberLayout,
      @NonNull AddChildCardBinding layoutChildren, @NonNull AddChildCardBinding layoutSpouse,
      @NonNull LinearLayout llAddAnotherChild, @NonNull RecyclerView rvChildren,
      @NonNull TextView tvAddAnotherChild, @NonNull TextView tvChildAgeLimit,
      @NonNull TextView tvChildTitle, @NonNull TextView tvDependentInfo,
      @NonNull TextView tvDependentInfoSubtitle, @NonNull TextView tvStep,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.doneButton = doneButton;
    this.btnIWillAddLater = btnIWillAddLater;
    this.childCard = childCard;
    this.cvSpouseView = cvSpouseView;
    this.spouseMemberLayout = spouseMemberLayout;
    this.layoutChildren = layoutChildren;
    this.layoutSpouse = layoutSpouse;
    this.llAddAnotherChild = llAddAnotherChild;
    this.rvChildren = rvChildren;
    this.tvAddAnotherChild = tvAddAnotherChild;
    this.tvChildAgeLimit = tvChildAgeLimit;
    this.tvChildTitle = tvChildTitle;
    this.tvDependentInfo = tvDependentInfo;
    this.tvDependentInfoSubtitle = tvDependentInfoSubtitle;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root stored by the constructor every time.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Same pattern as other bindings: inflate without attaching, optionally add to parent, then
   * bind.
   */
  @NonNull
  public static InsuranceDependentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_insurance_dependent_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout containing every checked id; otherwise it throws
   * NullPointerException for a missing id or ClassCastException at the cast.
   */
  @NonNull
  public static InsuranceDependentInfoBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id naming the failed view, skipping the
    // return and reaching the throw.
    missingId: {
      // The barrier must exist for binding to succeed, but it is not stored in any field.
      id = ViewIds.barrier_spouse;
      Barrier barrierSpouse = ViewBindings.findChildViewById(rootView, id);
      if (barrierSpouse == null) {
        break missingId;
      }

      // The id btn_done is stored under the field name doneButton; field names and ids do not
      // always match, so search by id when changing the layout.
      id = ViewIds.btn_done;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.btn_I_will_add_later;
      Button btnIWillAddLater = ViewBindings.findChildViewById(rootView, id);
      if (btnIWillAddLater == null) {
        break missingId;
      }

      id = ViewIds.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = ViewIds.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // cv_child is stored as childCard.
      id = ViewIds.cv_child;
      CardView childCard = ViewBindings.findChildViewById(rootView, id);
      if (childCard == null) {
        break missingId;
      }

      id = ViewIds.cv_spouse_view;
      CardView cvSpouseView = ViewBindings.findChildViewById(rootView, id);
      if (cvSpouseView == null) {
        break missingId;
      }

      id = ViewIds.grp_add_another_child;
      Group grpAddAnotherChild = ViewBindings.findChildViewById(rootView, id);
      if (grpAddAnotherChild == null) {
        break missingId;
      }

      id = ViewIds.im_add;
      ImageView imAdd = ViewBindings.findChildViewById(rootView, id);
      if (imAdd == null) {
        break missingId;
      }

      // The include is found as a plain View and then bound separately, which checks the included
      // layout's own views.
      id = ViewIds.inc_spouse_view;
      View incSpouseView = ViewBindings.findChildViewById(rootView, id);
      if (incSpouseView == null) {
        break missingId;
      }
      // If the included layout lacks a view, FamilyMemberFormBinding.bind throws at this point;
      // that exception bypasses the label, so the message names the nested id, not
      // inc_spouse_view.
      FamilyMemberFormBinding spouseMemberLayout = FamilyMemberFormBinding.bind(incSpouseView);

      id = ViewIds.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.layout_children;
      View layoutChildren = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildren == null) {
        break missingId;
      }
      // Nested bind runs right after its include is found, so a missing view inside
      // layout_children is reported before any later id in this method is checked.
      AddChildCardBinding binding_layoutChildren = AddChildCardBinding.bind(layoutChildren);

      id = ViewIds.layout_spouse;
      View layoutSpouse = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpouse == null) {
        break missingId;
      }
      // Same nested binding type as for layout_children, applied to the layout_spouse include.
      AddChildCardBinding binding_layoutSpouse = AddChildCardBinding.bind(layoutSpouse);

      id = ViewIds.ll_add_another_child;
      LinearLayout llAddAnotherChild = ViewBindings.findChildViewById(rootView, id);
      if (llAddAnotherChild == null) {
        break missingId;
      }

      // Required only as a presence check; no field keeps the scroll view.
      id = ViewIds.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.rv_children;
      RecyclerView rvChildren = ViewBindings.findChildViewById(rootView, id);
      if (rvChildren == null) {
        break missingId;
      }

      id = ViewIds.tv_add_another_child;
      TextView tvAddAnotherChild = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAnotherChild == null) {
        break missingId;
      }

      id = ViewIds.tv_child_age_limit;
      TextView tvChildAgeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvChildAgeLimit == null) {
        break missingId;
      }

      id = ViewIds.tv_child_title;
      TextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_dependent_info;
      TextView tvDependentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDependentInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_dependent_info_subtitle;
      TextView tvDependentInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDependentInfoSubtitle == null) {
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

      // Reached only after every lookup and all three nested binds succeeded; the unused views
      // found above are discarded here.
      return new InsuranceDependentInfoBinding((ConstraintLayout) rootView, doneButton,
          btnIWillAddLater, childCard, cvSpouseView, spouseMemberLayout, binding_layoutChildren,
          binding_layoutSpouse, llAddAnotherChild, rvChildren, tvAddAnotherChild,
          tvChildAgeLimit, tvChildTitle, tvDependentInfo, tvDependentInfoSubtitle, tvStep, tvTitle);
    }
    // Reached only through a break; getResourceName converts id to its package:type/entry name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
