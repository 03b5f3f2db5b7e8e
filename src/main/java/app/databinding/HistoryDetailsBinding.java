/*
 * Binds an order-history details layout. bind looks up a fixed sequence of required child views,
 * throws naming the first one that is missing, and otherwise builds the binding from the root plus
 * seven of the found views. inflate creates the layout from its resource and then delegates to
 * bind, so both entry points share the same checks. Each kept view is exposed under two field
 * names that refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryDetailsBinding implements ViewBinding {
  /**
   * Set from bind's argument after a cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final AppCompatImageView btnBack;

  public final AppCompatImageView ivOrderStatus;

  public final Group paymentGroupIds;

  public final RecyclerView rvOrderedMedicine;

  public final AppCompatTextView tvHistory;

  public final AppCompatTextView tvOrderStatus;

  public final AppCompatTextView tvOrderStatusMessage;

  /**
   * Second name for btnBack. This field and the six below it are aliases assigned from the same
   * constructor arguments, so each always refers to the same view as its counterpart.
   */
  public final AppCompatImageView backButton;

  public final AppCompatImageView orderStatusImage;

  public final Group paymentGroup;

  public final RecyclerView orderedMedicineList;

  public final AppCompatTextView historyText;

  public final AppCompatTextView orderStatusText;

  public final AppCompatTextView orderStatusMessageText;

  /**
   * The parameters are positional and must match the order of the constructor call in bind.
   */
  public HistoryDetailsBinding(ConstraintLayout rootView,
      AppCompatImageView btnBack, AppCompatImageView ivOrderStatus,
      Group paymentGroupIds, RecyclerView rvOrderedMedicine,
      AppCompatTextView tvHistory, AppCompatTextView tvOrderStatus,
      AppCompatTextView tvOrderStatusMessage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivOrderStatus = ivOrderStatus;
    this.paymentGroupIds = paymentGroupIds;
    this.rvOrderedMedicine = rvOrderedMedicine;
    this.tvHistory = tvHistory;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusMessage = tvOrderStatusMessage;
    // The aliases are set from the parameters rather than from the fields just written, which
    // gives the same objects.
    this.backButton = btnBack;
    this.orderStatusImage = ivOrderStatus;
    this.paymentGroup = paymentGroupIds;
    this.orderedMedicineList = rvOrderedMedicine;
    this.historyText = tvHistory;
    this.orderStatusText = tvOrderStatus;
    this.orderStatusMessageText = tvOrderStatusMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the view itself when asked. Passing parent still lets
   * the inflater create layout params suited to that parent. parent may be null only when
   * attachToParent is false, because addView is called on it otherwise.
   */
  public static HistoryDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the returned view is the layout's own top view
    // rather than parent, which is what bind expects.
    View root = inflater.inflate(LayoutIds.fragment_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Applies the same checks and exceptions as a direct bind call. When attaching, a missing view
    // throws after the view has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts the top view of the history-details layout; each call returns a new binding over the
   * same views.
   */
  public static HistoryDetailsBinding bind(View rootView) {
    // Any required view that is not found breaks out to the exception below.
    int id;
    // Each failed lookup breaks out with id still holding the id that failed, and that value is
    // reported below. If every lookup succeeds, the return inside the block is taken instead.
    missingId: {
      id = ViewIds.btnBack;
      // findChildViewById searches inside the root's children for this id. Its generic result is
      // cast to the local's declared type, so a view of the wrong type throws ClassCastException
      // instead of reaching the missing-view path.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.btnOrderMedicine;
      // From here on, many views are checked only for presence: if one is absent, bind throws, but
      // the view is not passed to the constructor.
      Button btnOrderMedicine = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderMedicine == null) {
        break missingId;
      }

      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.ivOrderStatus;
      AppCompatImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = ViewIds.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = ViewIds.paymentGroupIds;
      Group paymentGroupIds = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroupIds == null) {
        break missingId;
      }

      id = ViewIds.rvOrderedMedicine;
      RecyclerView rvOrderedMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderedMedicine == null) {
        break missingId;
      }

      id = ViewIds.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds.tvAmountValue;
      AppCompatTextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = ViewIds.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tvHistory;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = ViewIds.tvInvoice;
      AppCompatTextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = ViewIds.tvMedicineOrder;
      AppCompatTextView tvMedicineOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineOrder == null) {
        break missingId;
      }

      id = ViewIds.tvOrderStatus;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = ViewIds.tvOrderStatusMessage;
      AppCompatTextView tvOrderStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusMessage == null) {
        break missingId;
      }

      id = ViewIds.tvPaymentDate;
      AppCompatTextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = ViewIds.tvPaymentDateValue;
      AppCompatTextView tvPaymentDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDateValue == null) {
        break missingId;
      }

      id = ViewIds.tvPaymentId;
      AppCompatTextView tvPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentId == null) {
        break missingId;
      }

      id = ViewIds.tvPaymentIdValue;
      AppCompatTextView tvPaymentIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentIdValue == null) {
        break missingId;
      }

      id = ViewIds.tvPaymentInfo;
      AppCompatTextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = ViewIds.tvPaymentStatus;
      AppCompatTextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = ViewIds.tvPaymentStatusValue;
      AppCompatTextView tvPaymentStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatusValue == null) {
        break missingId;
      }

      // The order of these checks matters only for which id is named when several are missing,
      // since the first failure ends the search.
      id = ViewIds.tvPaymentTImeValue;
      AppCompatTextView tvPaymentTImeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTImeValue == null) {
        break missingId;
      }

      id = ViewIds.tvPaymentTime;
      AppCompatTextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = ViewIds.tvTapHereInvoice;
      AppCompatTextView tvTapHereInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTapHereInvoice == null) {
        break missingId;
      }

      id = ViewIds.viewActionBar;
      View viewActionBar = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBar == null) {
        break missingId;
      }

      id = ViewIds.viewOrderMedicine;
      View viewOrderMedicine = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderMedicine == null) {
        break missingId;
      }

      id = ViewIds.viewOrderProcessing;
      View viewOrderProcessing = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderProcessing == null) {
        break missingId;
      }

      id = ViewIds.viewPaymentInfo;
      View viewPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentInfo == null) {
        break missingId;
      }

      // The root cast succeeds only when the top view is a ConstraintLayout; otherwise
      // ClassCastException is thrown even though every child was found.
      return new HistoryDetailsBinding((ConstraintLayout) rootView, btnBack, ivOrderStatus,
          paymentGroupIds, rvOrderedMedicine, tvHistory, tvOrderStatus, tvOrderStatusMessage);
    }
    // Converts the numeric id into its package:type/entry resource name for the message. For
    // example, if btnBack is found but btnOrderMedicine is not, id holds ViewIds.btnOrderMedicine
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
