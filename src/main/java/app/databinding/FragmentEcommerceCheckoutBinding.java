/*
 * Binds the checkout screen layout to typed view references. inflate builds the tree from
 * LayoutIds.fragment_ecommerce_checkout and hands it to bind. bind looks up each required child by
 * id, wraps three included sub-layouts in their own binding classes, and passes the results to the
 * constructor. The object holds only final references set once at construction, so each binding
 * stays tied to the tree it was made from. If any required id is absent, bind throws
 * NullPointerException naming the first missing id and never returns a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class FragmentEcommerceCheckoutBinding implements ViewBinding {
  /**
   * The same view that bind was given, cast to ConstraintLayout; getRoot returns exactly this
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final MaterialButton btnPayWithMobileBalance;

  /**
   * Nested binding for the included layout found under cl_billing; the views inside that include
   * are reached through this object, not as fields of this class.
   */
  @NonNull
  public final PaymentSummaryBinding clBilling;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Filled from the view with id cl_delivery_address, so the field name and the id differ; trace
   * it in the layout by the id.
   */
  @NonNull
  public final LayoutDeliveryAddressBinding deliveryAddress;

  @NonNull
  public final ConstraintLayout clDeliveryMethods;

  @NonNull
  public final ConstraintLayout clMedicineListAndDetails;

  @NonNull
  public final ConstraintLayout clPaymentMethod;

  @NonNull
  public final ConstraintLayout clPromo;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final ImageView imgBkashTick;

  /**
   * Filled from the view looked up by img_disount, not by an id spelled like this field.
   */
  @NonNull
  public final ImageView imgDiscount;

  /**
   * Holds the same object as imgDiscount, so either name reaches one view.
   */
  public final ImageView imgDisount;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView imgSslTick;

  /**
   * Nested binding over the included wallet layout; the id it is found under does not match this
   * field name.
   */
  @NonNull
  public final PointsBinding incWallet;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCashOnDeliveryDot;

  @NonNull
  public final TextView labelDeliveryMethod;

  @NonNull
  public final LinearLayout llBkash;

  @NonNull
  public final LinearLayout llCashOnDelivery;

  @NonNull
  public final LinearLayout llSsl;

  @NonNull
  public final RecyclerView rvDeliveryMethodList;

  @NonNull
  public final RecyclerView rvMedicineList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tapHereText;

  @NonNull
  public final TextView tvDoYouHavePromoCode;

  @NonNull
  public final TextView tvHowWouldYouLikeTo;

  @NonNull
  public final TextView tvIncludingVat;

  @NonNull
  public final TextView tvLabelItem;

  @NonNull
  public final TextView tvPayableAmount;

  @NonNull
  public final TextView tvPromoCodeApplied;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToMakeAPayment;

  @NonNull
  public final TextView tvTotalPayable;

  @NonNull
  public final TextView txtServiceProvidedBy;

  @NonNull
  public final View viewSeparator;

  /**
   * Stores each argument as given with no checks; only bind guarantees every view is non-null, so
   * a direct caller passing null sees the failure only when that field is used.
   */
  public FragmentEcommerceCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnExpand, @NonNull MaterialButton btnPayWithMobileBalance,
      @NonNull PaymentSummaryBinding clBilling, @NonNull ConstraintLayout clBottom,
      @NonNull LayoutDeliveryAddressBinding deliveryAddress, @NonNull ConstraintLayout clDeliveryMethods,
      @NonNull ConstraintLayout clMedicineListAndDetails,
      @NonNull ConstraintLayout clPaymentMethod, @NonNull ConstraintLayout clPromo,
      @NonNull ImageView expandArrow, @NonNull ImageView imgBkashTick,
      @NonNull ImageView imgDiscount, @NonNull ImageView imgRemove, @NonNull ImageView imgSslTick,
      @NonNull PointsBinding incWallet, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivCashOnDeliveryDot,
      @NonNull TextView labelDeliveryMethod, @NonNull LinearLayout llBkash,
      @NonNull LinearLayout llCashOnDelivery, @NonNull LinearLayout llSsl,
      @NonNull RecyclerView rvDeliveryMethodList, @NonNull RecyclerView rvMedicineList,
      @NonNull NestedScrollView scrollView, @NonNull TextView tapHereText,
      @NonNull TextView tvDoYouHavePromoCode, @NonNull TextView tvHowWouldYouLikeTo,
      @NonNull TextView tvIncludingVat, @NonNull TextView tvLabelItem,
      @NonNull TextView tvPayableAmount, @NonNull TextView tvPromoCodeApplied,
      @NonNull TextView tvTitle, @NonNull TextView tvToMakeAPayment,
      @NonNull TextView tvTotalPayable, @NonNull TextView txtServiceProvidedBy,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnPayWithMobileBalance = btnPayWithMobileBalance;
    this.clBilling = clBilling;
    this.clBottom = clBottom;
    this.deliveryAddress = deliveryAddress;
    this.clDeliveryMethods = clDeliveryMethods;
    this.clMedicineListAndDetails = clMedicineListAndDetails;
    this.clPaymentMethod = clPaymentMethod;
    this.clPromo = clPromo;
    this.expandArrow = expandArrow;
    this.imgBkashTick = imgBkashTick;
    this.imgDiscount = imgDiscount;
    // Set from the imgDiscount parameter, not a separate one, which is why this field and
    // imgDiscount are the same view.
    this.imgDisount = imgDiscount;
    this.imgRemove = imgRemove;
    this.imgSslTick = imgSslTick;
    this.incWallet = incWallet;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivCashOnDeliveryDot = ivCashOnDeliveryDot;
    this.labelDeliveryMethod = labelDeliveryMethod;
    this.llBkash = llBkash;
    this.llCashOnDelivery = llCashOnDelivery;
    this.llSsl = llSsl;
    this.rvDeliveryMethodList = rvDeliveryMethodList;
    this.rvMedicineList = rvMedicineList;
    this.scrollView = scrollView;
    this.tapHereText = tapHereText;
    this.tvDoYouHavePromoCode = tvDoYouHavePromoCode;
    this.tvHowWouldYouLikeTo = tvHowWouldYouLikeTo;
    this.tvIncludingVat = tvIncludingVat;
    this.tvLabelItem = tvLabelItem;
    this.tvPayableAmount = tvPayableAmount;
    this.tvPromoCodeApplied = tvPromoCodeApplied;
    this.tvTitle = tvTitle;
    this.tvToMakeAPayment = tvToMakeAPayment;
    this.tvTotalPayable = tvTotalPayable;
    this.txtServiceProvidedBy = txtServiceProvidedBy;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Returns the top view of the bound tree, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the checkout layout and binds it in one step, so the caller gets either a complete
   * binding or an exception.
   */
  @NonNull
  public static FragmentEcommerceCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // attaching; inflating with attach true would return parent itself instead of the layout root
    // that bind needs.
    View root = inflater.inflate(LayoutIds.fragment_ecommerce_checkout, parent, false);
    // With attachToParent true, parent must be non-null, since it is dereferenced here before any
    // binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the top of this layout and a ConstraintLayout; any other type passes
   * every lookup and then fails at the cast in the return with ClassCastException.
   */
  @NonNull
  public static FragmentEcommerceCheckoutBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported.
    int id;
    // Labelled block: every failed lookup breaks out of it, skipping the return, while id still
    // holds the id that failed, which the code after the block reports.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this sequence is named in the exception.
      id = ViewIds.btn_expand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = ViewIds.btn_pay_with_mobile_balance;
      MaterialButton btnPayWithMobileBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWithMobileBalance == null) {
        break missingId;
      }

      id = ViewIds.cl_billing;
      View clBilling = ViewBindings.findChildViewById(rootView, id);
      if (clBilling == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always receives a found view.
      PaymentSummaryBinding binding_clBilling = PaymentSummaryBinding.bind(clBilling);

      id = ViewIds.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = ViewIds.cl_delivery_address;
      View deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }
      LayoutDeliveryAddressBinding binding_deliveryAddress = LayoutDeliveryAddressBinding.bind(deliveryAddress);

      // Resource ids are case-sensitive, so this id must match the layout's spelling exactly or
      // the lookup returns null.
      id = ViewIds.cl_Delivery_Methods;
      ConstraintLayout clDeliveryMethods = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryMethods == null) {
        break missingId;
      }

      id = ViewIds.cl_medicine_list_and_details;
      ConstraintLayout clMedicineListAndDetails = ViewBindings.findChildViewById(rootView, id);
      if (clMedicineListAndDetails == null) {
        break missingId;
      }

      // cl_payment, like cl_top and several image, label and text views below, must be present for
      // binding to succeed, but it is not passed to the constructor, so there is no field for it.
      id = ViewIds.cl_payment;
      ConstraintLayout clPayment = ViewBindings.findChildViewById(rootView, id);
      if (clPayment == null) {
        break missingId;
      }

      id = ViewIds.cl_payment_method;
      ConstraintLayout clPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentMethod == null) {
        break missingId;
      }

      id = ViewIds.cl_promo;
      ConstraintLayout clPromo = ViewBindings.findChildViewById(rootView, id);
      if (clPromo == null) {
        break missingId;
      }

      id = ViewIds.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ViewIds.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = ViewIds.img_bkash;
      ImageView imgBkash = ViewBindings.findChildViewById(rootView, id);
      if (imgBkash == null) {
        break missingId;
      }

      id = ViewIds.img_bkash_tick;
      ImageView imgBkashTick = ViewBindings.findChildViewById(rootView, id);
      if (imgBkashTick == null) {
        break missingId;
      }

      // Found by img_disount and later passed as the imgDiscount argument, which fills both
      // discount image fields.
      id = ViewIds.img_disount;
      ImageView imgDisount = ViewBindings.findChildViewById(rootView, id);
      if (imgDisount == null) {
        break missingId;
      }

      id = ViewIds.img_edit_medicine;
      ImageView imgEditMedicine = ViewBindings.findChildViewById(rootView, id);
      if (imgEditMedicine == null) {
        break missingId;
      }

      id = ViewIds.img_mastercard;
      ImageView imgMastercard = ViewBindings.findChildViewById(rootView, id);
      if (imgMastercard == null) {
        break missingId;
      }

      id = ViewIds.img_nexus;
      ImageView imgNexus = ViewBindings.findChildViewById(rootView, id);
      if (imgNexus == null) {
        break missingId;
      }

      id = ViewIds.img_nogod;
      ImageView imgNogod = ViewBindings.findChildViewById(rootView, id);
      if (imgNogod == null) {
        break missingId;
      }

      id = ViewIds.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = ViewIds.img_rocket;
      ImageView imgRocket = ViewBindings.findChildViewById(rootView, id);
      if (imgRocket == null) {
        break missingId;
      }

      id = ViewIds.img_ssl_tick;
      ImageView imgSslTick = ViewBindings.findChildViewById(rootView, id);
      if (imgSslTick == null) {
        break missingId;
      }

      id = ViewIds.img_visa;
      ImageView imgVisa = ViewBindings.findChildViewById(rootView, id);
      if (imgVisa == null) {
        break missingId;
      }

      id = ViewIds.inc_doctime_wallet;
      View incWallet = ViewBindings.findChildViewById(rootView, id);
      if (incWallet == null) {
        break missingId;
      }
      // Like the other two includes, the found root is handed to the nested binding's own bind,
      // and only that binding object is kept.
      PointsBinding binding_incWallet = PointsBinding.bind(incWallet);

      id = ViewIds.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = ViewIds.iv_delivery_method;
      ImageView ivDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryMethod == null) {
        break missingId;
      }

      id = ViewIds.iv_delivery_partner;
      ImageView ivDeliveryPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryPartner == null) {
        break missingId;
      }

      id = ViewIds.iv_prescription;
      ImageView ivPrescription = ViewBindings.findChildViewById(rootView, id);
      if (ivPrescription == null) {
        break missingId;
      }

      id = ViewIds.iv_prescription_list;
      // findChildViewById is generic, so the cast to RecyclerView happens at this assignment; a
      // different widget type under this id throws ClassCastException instead of taking the
      // missing-view path.
      RecyclerView ivPrescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (ivPrescriptionList == null) {
        break missingId;
      }

      id = ViewIds.label_delivery_method;
      TextView labelDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryMethod == null) {
        break missingId;
      }

      id = ViewIds.label_prescription;
      TextView labelPrescription = ViewBindings.findChildViewById(rootView, id);
      if (labelPrescription == null) {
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

      id = ViewIds.rv_delivery_method_list;
      RecyclerView rvDeliveryMethodList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryMethodList == null) {
        break missingId;
      }

      id = ViewIds.rv_medicine_list;
      RecyclerView rvMedicineList = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicineList == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.tap_here_text;
      TextView tapHereText = ViewBindings.findChildViewById(rootView, id);
      if (tapHereText == null) {
        break missingId;
      }

      id = ViewIds.tv_and_more;
      TextView tvAndMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAndMore == null) {
        break missingId;
      }

      id = ViewIds.tv_cash_on_delivery;
      TextView tvCashOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOnDelivery == null) {
        break missingId;
      }

      id = ViewIds.tv_cashback;
      TextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      id = ViewIds.tv_do_you_have_promo_code;
      TextView tvDoYouHavePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDoYouHavePromoCode == null) {
        break missingId;
      }

      id = ViewIds.tv_how_would_you_like_to;
      TextView tvHowWouldYouLikeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHowWouldYouLikeTo == null) {
        break missingId;
      }

      id = ViewIds.tv_including_vat;
      TextView tvIncludingVat = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludingVat == null) {
        break missingId;
      }

      id = ViewIds.tv_label_item;
      TextView tvLabelItem = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItem == null) {
        break missingId;
      }

      id = ViewIds.tv_payable_amount;
      TextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_promo_code_applied;
      TextView tvPromoCodeApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeApplied == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_to_make_a_payment;
      TextView tvToMakeAPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvToMakeAPayment == null) {
        break missingId;
      }

      id = ViewIds.tv_total_payable;
      TextView tvTotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayable == null) {
        break missingId;
      }

      id = ViewIds.txt_delivery_partner_name;
      TextView txtDeliveryPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryPartnerName == null) {
        break missingId;
      }

      id = ViewIds.txt_service_provided_by;
      TextView txtServiceProvidedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceProvidedBy == null) {
        break missingId;
      }

      id = ViewIds.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. Arguments must follow the
      // constructor's parameter order exactly, and imgDisount goes into the imgDiscount slot.
      return new FragmentEcommerceCheckoutBinding((ConstraintLayout) rootView, btnExpand,
          btnPayWithMobileBalance, binding_clBilling, clBottom, binding_deliveryAddress,
          clDeliveryMethods, clMedicineListAndDetails, clPaymentMethod, clPromo, expandArrow,
          imgBkashTick, imgDisount, imgRemove, imgSslTick, binding_incWallet, ivArrow, ivBack,
          ivCashOnDeliveryDot, labelDeliveryMethod, llBkash, llCashOnDelivery, llSsl,
          rvDeliveryMethodList, rvMedicineList, scrollView, tapHereText, tvDoYouHavePromoCode,
          tvHowWouldYouLikeTo, tvIncludingVat, tvLabelItem, tvPayableAmount, tvPromoCodeApplied,
          tvTitle, tvToMakeAPayment, tvTotalPayable, txtServiceProvidedBy, viewSeparator);
    }
    // Reached only through a break, so id is the first missing one; getResourceName gives the full
    // package:type/entry name, for example one ending in id/tv_title when the title view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
