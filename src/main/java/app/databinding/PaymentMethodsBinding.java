/*
 * Gives typed access to a payment-method chooser layout: three option rows (llBkash,
 * llCashOnDelivery, llSsl), each with a dot image, plus two heading texts. bind is the only
 * factory here. It looks up eighteen child ids in a fixed order and throws for the first one
 * missing. It then passes eight of them, with the root, into the constructor. The constructor also
 * fetches ivBkash, ivCashOnDelivery and ivSsl itself through findViewById with R ids, outside
 * bind's checks.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class PaymentMethodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBkashDot;

  @NonNull
  public final AppCompatImageView ivCashOnDeliveryDot;

  @NonNull
  public final AppCompatImageView ivSslDot;

  @NonNull
  public final LinearLayout llBkash;

  @NonNull
  public final LinearLayout llCashOnDelivery;

  @NonNull
  public final LinearLayout llSsl;

  /**
   * When the binding comes from bind, root is the same object as rootView, since bind passes its
   * cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvHowWouldYouLikeTo;

  @NonNull
  public final AppCompatTextView tvToMakePayment;

  @NonNull
  public final android.widget.ImageView ivBkash;

  @NonNull
  public final android.widget.ImageView ivCashOnDelivery;

  @NonNull
  public final android.widget.ImageView ivSsl;

  public PaymentMethodsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView ivBkashDot,
      @NonNull final AppCompatImageView ivCashOnDeliveryDot, @NonNull final AppCompatImageView ivSslDot,
      @NonNull final LinearLayout llBkash, @NonNull final LinearLayout llCashOnDelivery,
      @NonNull final LinearLayout llSsl, @NonNull final ConstraintLayout root,
      @NonNull final AppCompatTextView tvHowWouldYouLikeTo,
      @NonNull final AppCompatTextView tvToMakePayment) {
    this.rootView = rootView;
    this.ivBkashDot = ivBkashDot;
    this.ivCashOnDeliveryDot = ivCashOnDeliveryDot;
    this.ivSslDot = ivSslDot;
    this.llBkash = llBkash;
    this.llCashOnDelivery = llCashOnDelivery;
    this.llSsl = llSsl;
    this.root = root;
    this.tvHowWouldYouLikeTo = tvHowWouldYouLikeTo;
    this.tvToMakePayment = tvToMakePayment;
    // These three lookups run after the other fields are set. They search rootView and its
    // descendants, and findViewById returns null when no view has the id, with no exception
    // thrown.
    this.ivBkash = rootView.findViewById(com.alsatix.doctime.R.id.iv_bkash);
    this.ivCashOnDelivery = rootView.findViewById(com.alsatix.doctime.R.id.iv_cash_on_delivery);
    this.ivSsl = rootView.findViewById(com.alsatix.doctime.R.id.iv_ssl);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // ivBKash, ivCod, ivMaster, ivNexus, ivNogod, ivRocket and ivVisa are presence checks only.
      // Each must exist in the layout or bind throws, though none of them reaches the binding.
      id = ViewIds.ivBKash;
      AppCompatImageView ivBKash = ViewBindings.findChildViewById(rootView, id);
      if (ivBKash == null) {
        break missingId;
      }

      id = ViewIds.ivBKashDot;
      AppCompatImageView ivBKashDot = ViewBindings.findChildViewById(rootView, id);
      if (ivBKashDot == null) {
        break missingId;
      }

      id = ViewIds.ivCashOnDeliveryDot;
      AppCompatImageView ivCashOnDeliveryDot = ViewBindings.findChildViewById(rootView, id);
      if (ivCashOnDeliveryDot == null) {
        break missingId;
      }

      id = ViewIds.ivCod;
      AppCompatImageView ivCod = ViewBindings.findChildViewById(rootView, id);
      if (ivCod == null) {
        break missingId;
      }

      id = ViewIds.ivMaster;
      AppCompatImageView ivMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivMaster == null) {
        break missingId;
      }

      id = ViewIds.ivNexus;
      AppCompatImageView ivNexus = ViewBindings.findChildViewById(rootView, id);
      if (ivNexus == null) {
        break missingId;
      }

      id = ViewIds.ivNogod;
      AppCompatImageView ivNogod = ViewBindings.findChildViewById(rootView, id);
      if (ivNogod == null) {
        break missingId;
      }

      id = ViewIds.ivRocket;
      AppCompatImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket == null) {
        break missingId;
      }

      id = ViewIds.ivSSlDot;
      AppCompatImageView ivSSlDot = ViewBindings.findChildViewById(rootView, id);
      if (ivSSlDot == null) {
        break missingId;
      }

      id = ViewIds.ivVisa;
      AppCompatImageView ivVisa = ViewBindings.findChildViewById(rootView, id);
      if (ivVisa == null) {
        break missingId;
      }

      id = ViewIds.ll_bkash;
      LinearLayout llBkash = ViewBindings.findChildViewById(rootView, id);
      if (llBkash == null) {
        break missingId;
      }

      id = ViewIds.ll_cash_on_delivery;
      LinearLayout llCashOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llCashOnDelivery == null) {
        break missingId;
      }

      id = ViewIds.ll_ssl;
      LinearLayout llSsl = ViewBindings.findChildViewById(rootView, id);
      if (llSsl == null) {
        break missingId;
      }

      // The root cast sits between the ll_ssl and tv_and_more lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before the remaining text views are
      // checked, even if one of them is missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // tv_and_more, tv_cash_on_delivery and tv_cashback are presence checks too.
      // findChildViewById returns a generic type, so a found view of the wrong class fails with
      // ClassCastException at the assignment, not with a null.
      id = ViewIds.tv_and_more;
      AppCompatTextView tvAndMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAndMore == null) {
        break missingId;
      }

      id = ViewIds.tv_cash_on_delivery;
      TextView tvCashOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOnDelivery == null) {
        break missingId;
      }

      id = ViewIds.tv_cashback;
      AppCompatTextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      id = ViewIds.tv_how_would_you_like_to;
      AppCompatTextView tvHowWouldYouLikeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHowWouldYouLikeTo == null) {
        break missingId;
      }

      id = ViewIds.tv_to_make_a_payment;
      AppCompatTextView tvToMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvToMakePayment == null) {
        break missingId;
      }

      // Argument order must match the constructor: root appears twice, first as rootView and again
      // as root.
      return new PaymentMethodsBinding(root, ivBKashDot, ivCashOnDeliveryDot,
          ivSSlDot, llBkash, llCashOnDelivery, llSsl, root,
          tvHowWouldYouLikeTo, tvToMakePayment);
    }
    // For example, if ivSSlDot is missing, the message names ivSSlDot, even when later ids such as
    // ll_bkash are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
