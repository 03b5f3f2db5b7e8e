/*
 * Binds the order-placed dialog layout. The one-argument inflate delegates to the three-argument
 * form with no parent, which inflates the layout and hands the root to bind. bind verifies
 * nineteen child views in a fixed order, stops at the first one missing and throws with its
 * resource name. Only when all nineteen are found does it build the binding, which keeps the
 * confirm button and twelve text views alongside the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class OrderPlacedDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the btn_got_it id, so the field name and the layout id differ.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView estimatedDelivery;

  /**
   * Label and value are separate views: txt_estimated_delivery fills estimatedDelivery and
   * txt_estimated_delivery_val fills this field. The order id and price pairs follow the same
   * pattern.
   */
  @NonNull
  public final TextView estimatedDeliveryValue;

  @NonNull
  public final TextView ifYouHaveAnyQuestions;

  @NonNull
  public final TextView nowWhatIsNext;

  @NonNull
  public final TextView orderIdLabel;

  @NonNull
  public final TextView orderIdValue;

  @NonNull
  public final TextView orderPlacedLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView thankYouText;

  @NonNull
  public final TextView willCallYouSoon;

  public OrderPlacedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView contactPhone,
      @NonNull TextView estimatedDelivery, @NonNull TextView estimatedDeliveryValue,
      @NonNull TextView ifYouHaveAnyQuestions, @NonNull TextView nowWhatIsNext,
      @NonNull TextView orderIdLabel, @NonNull TextView orderIdValue,
      @NonNull TextView orderPlacedLabel, @NonNull TextView priceLabel,
      @NonNull TextView priceValue, @NonNull TextView thankYouText,
      @NonNull TextView willCallYouSoon) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contactPhone = contactPhone;
    this.estimatedDelivery = estimatedDelivery;
    this.estimatedDeliveryValue = estimatedDeliveryValue;
    this.ifYouHaveAnyQuestions = ifYouHaveAnyQuestions;
    this.nowWhatIsNext = nowWhatIsNext;
    this.orderIdLabel = orderIdLabel;
    this.orderIdValue = orderIdValue;
    this.orderPlacedLabel = orderPlacedLabel;
    this.priceLabel = priceLabel;
    this.priceValue = priceValue;
    this.thankYouText = thankYouText;
    this.willCallYouSoon = willCallYouSoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPlacedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout parameters from a
    // parent and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPlacedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the dialog's root and not the
    // parent. Attaching, when requested, happens separately through addView.
    View root = inflater.inflate(LayoutIds.dialog_order_placed, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPlacedDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    missingId: {
      id = ViewIds.btn_got_it;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // constraintLayout4, img_tick, the three line views and ll_bottom must exist for bind to
      // succeed, but none of them is stored in the binding.
      id = ViewIds.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = ViewIds.contact_phone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = ViewIds.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = ViewIds.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ViewIds.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = ViewIds.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = ViewIds.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = ViewIds.txt_estimated_delivery;
      TextView estimatedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDelivery == null) {
        break missingId;
      }

      id = ViewIds.txt_estimated_delivery_val;
      TextView estimatedDeliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryValue == null) {
        break missingId;
      }

      id = ViewIds.txt_if_you_have_any_questions;
      TextView ifYouHaveAnyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (ifYouHaveAnyQuestions == null) {
        break missingId;
      }

      id = ViewIds.txt_now_what_is_next;
      TextView nowWhatIsNext = ViewBindings.findChildViewById(rootView, id);
      if (nowWhatIsNext == null) {
        break missingId;
      }

      id = ViewIds.txt_order_id;
      TextView orderIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderIdLabel == null) {
        break missingId;
      }

      id = ViewIds.txt_order_id_val;
      TextView orderIdValue = ViewBindings.findChildViewById(rootView, id);
      if (orderIdValue == null) {
        break missingId;
      }

      id = ViewIds.txt_order_placed;
      TextView orderPlacedLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedLabel == null) {
        break missingId;
      }

      id = ViewIds.txt_price;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = ViewIds.txt_price_val;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = ViewIds.txt_thank_you_for_your_order;
      TextView thankYouText = ViewBindings.findChildViewById(rootView, id);
      if (thankYouText == null) {
        break missingId;
      }

      id = ViewIds.txt_will_call_you_soon;
      TextView willCallYouSoon = ViewBindings.findChildViewById(rootView, id);
      if (willCallYouSoon == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Twelve of the
      // arguments share the TextView type, so a swap would still compile but would put views in
      // the wrong fields. The cast requires a ConstraintLayout root.
      return new OrderPlacedDialogBinding((ConstraintLayout) rootView, confirmButton, contactPhone,
          estimatedDelivery, estimatedDeliveryValue, ifYouHaveAnyQuestions, nowWhatIsNext,
          orderIdLabel, orderIdValue, orderPlacedLabel, priceLabel, priceValue, thankYouText,
          willCallYouSoon);
    }
    // For instance, a layout missing only txt_price_val reaches this point after sixteen
    // successful lookups, with id equal to ViewIds.txt_price_val, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
