/*
 * Wraps the cart screen's view tree: inflate builds LayoutIds.fragment_cart and hands its root to
 * bind. bind looks up each required child by id in a fixed order, stops at the first absent one,
 * and otherwise passes the found views to the constructor. The instance then holds the
 * ConstraintLayout root plus typed references to the children. Several of those children are
 * exposed under two field names that point to the same view object. bind can also be used alone on
 * a root inflated elsewhere, as long as that root has every required id.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class CartFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView btnAddMore;

  public final AppCompatImageView btnBack;

  public final TextView btnProceedNext;

  public final Group grpEmptyCart;

  public final AppCompatImageView ivHistory;

  public final RecyclerView rvMedicineList;

  public final TextView tvSubTotal;

  public final TextView tvSubtotalValue;

  public final AppCompatTextView tvTitle;

  @NonNull
  public final android.widget.TextView addMoreButton;

  @NonNull
  public final View backButton;

  @NonNull
  public final android.widget.ImageView historyIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView medicineList;

  @NonNull
  public final android.widget.TextView proceedButton;

  @NonNull
  public final android.widget.TextView subTotalText;

  public final Group emptyCartGroup;

  /**
   * Takes views already resolved by bind and does no null checks of its own. A direct caller
   * passing null leaves both the field and its alias null.
   */
  public CartFragmentBinding(ConstraintLayout rootView,
      AppCompatTextView btnAddMore, AppCompatImageView btnBack,
      TextView btnProceedNext, Group grpEmptyCart,
      AppCompatImageView ivHistory, RecyclerView rvMedicineList,
      TextView tvSubTotal, TextView tvSubtotalValue,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.btnBack = btnBack;
    this.btnProceedNext = btnProceedNext;
    this.grpEmptyCart = grpEmptyCart;
    this.ivHistory = ivHistory;
    this.rvMedicineList = rvMedicineList;
    this.tvSubTotal = tvSubTotal;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvTitle = tvTitle;
    this.addMoreButton = btnAddMore;
    this.backButton = btnBack;
    this.historyIcon = ivHistory;
    this.medicineList = rvMedicineList;
    this.proceedButton = btnProceedNext;
    this.subTotalText = tvSubTotal;
    this.emptyCartGroup = grpEmptyCart;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CartFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and it returns
    // this layout's root rather than the parent. The view is then added by hand only when asked.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CartFragmentBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup and the checks run in a fixed order, so when several views are
    // absent the earliest is reported. For example, with both tvFreeDelivery and tvTitle missing,
    // the break happens at tvFreeDelivery and its name ends up in the message.
    missingId: {
      id = ViewIds.btnAddMore;
      AppCompatTextView btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = ViewIds.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.btn_proceed_next;
      TextView btnProceedNext = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedNext == null) {
        break missingId;
      }

      id = ViewIds.grp_empty_cart;
      Group grpEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (grpEmptyCart == null) {
        break missingId;
      }

      // imEmptyCart, tvFreeDelivery, tvNoItem, viewActionBar and viewProceedNext are looked up
      // only to require their presence. No field keeps them, yet removing any of them from the
      // layout makes bind throw.
      id = ViewIds.im_empty_cart;
      ImageView imEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (imEmptyCart == null) {
        break missingId;
      }

      id = ViewIds.ivHistory;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = ViewIds.rv_medicine_list;
      RecyclerView rvMedicineList = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicineList == null) {
        break missingId;
      }

      id = ViewIds.tvFreeDelivery;
      AppCompatTextView tvFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDelivery == null) {
        break missingId;
      }

      id = ViewIds.tv_no_item;
      TextView tvNoItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItem == null) {
        break missingId;
      }

      id = ViewIds.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = ViewIds.tvSubtotalValue;
      TextView tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.viewActionBar;
      View viewActionBar = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBar == null) {
        break missingId;
      }

      id = ViewIds.viewProceedNext;
      View viewProceedNext = ViewBindings.findChildViewById(rootView, id);
      if (viewProceedNext == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type raises
      // ClassCastException here, after all children were found.
      return new CartFragmentBinding((ConstraintLayout) rootView, btnAddMore, btnBack,
          btnProceedNext, grpEmptyCart, ivHistory, rvMedicineList, tvSubTotal, tvSubtotalValue,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
