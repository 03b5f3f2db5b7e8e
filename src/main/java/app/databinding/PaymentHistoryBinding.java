/*
 * Abstract data-binding base for a payment-history layout. The constructor forwards its first
 * three arguments to ViewDataBinding, keeps some of the views passed in, and then fills more
 * fields by calling findViewById on the root. The view model is a public field, read by
 * getViewModel and set through an abstract setter. Instances come from inflate, which hands the
 * layout id to the data-binding runtime.
 */
package app.databinding;

import app.resources2.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.alsatix.doctime.ui.fragments.more.payment_history.presentations.PaymentHistoryViewModel;

import app.resources2.LayoutIds;

public abstract class PaymentHistoryBinding extends ViewDataBinding {
  public final TextView amountText;

  public final TextView dateText;

  public final ConstraintLayout emptyStateLayout;

  public final RecyclerView paymentHistoryRecycler;

  public final ConstraintLayout rootLayout1;

  public final TextView statusText;

  public final MaterialToolbar tbPayment;

  public final TextView textView;

  public PaymentHistoryViewModel mViewModel;

  /**
   * This field and the four text views below it are looked up in the constructor rather than
   * passed in. findViewById returns null for any id that the inflated layout lacks.
   */
  public final androidx.recyclerview.widget.RecyclerView paymentsRecycler;

  public final android.widget.TextView txtAmountColumn;

  public final android.widget.TextView txtDate;

  public final android.widget.TextView txtMethod;

  public final android.widget.TextView txtNoData;

  /**
   * Filled from the data_layout id, not from an id matching its own name.
   */
  public final ConstraintLayout contentLayout;

  public PaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbar, ConstraintLayout rootLayout1, Guideline guideHor, Guideline guideVer,
      ConstraintLayout emptyStateLayout, LottieAnimationView emptyStateLottie,
      RecyclerView paymentHistoryRecycler, MaterialToolbar tbPayment, TextView textView,
      TextView amountText, TextView dateText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout1 = rootLayout1;
    this.emptyStateLayout = emptyStateLayout;
    this.paymentHistoryRecycler = paymentHistoryRecycler;
    this.tbPayment = tbPayment;
    this.textView = textView;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    // These lookups run after super, which must come first. Their ids come partly from R.id and
    // partly from ViewIds.
    this.paymentsRecycler = _root.findViewById(com.alsatix.doctime.R.id.payments_recycler);
    this.txtAmountColumn = _root.findViewById(ViewIds.txt_amount_column);
    this.txtDate = _root.findViewById(ViewIds.txt_date);
    this.txtMethod = _root.findViewById(ViewIds.txt_method);
    this.txtNoData = _root.findViewById(ViewIds.txt_no_data);
    this.contentLayout = _root.findViewById(com.alsatix.doctime.R.id.data_layout);
  }

  public abstract void setViewModel(PaymentHistoryViewModel viewModel);

  /**
   * Returns the field directly; it is null until something assigns mViewModel.
   */
  public PaymentHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public static PaymentHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_payment_history through the data-binding runtime, which constructs the
    // concrete subclass. Whether the result is attached to root depends on attachToRoot.
    return ViewDataBinding.<PaymentHistoryBinding>inflateInternal(inflater, LayoutIds.fragment_payment_history, root, attachToRoot, component);
  }
}
