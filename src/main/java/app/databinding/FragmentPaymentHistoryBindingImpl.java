/*
 * Concrete data binding for the payment history screen. The constructor maps the layout's views
 * into a 13-slot array, passes them to the base binding and calls invalidateAll. Dirty bits,
 * guarded by this object's lock, record what changed: setViewModel sets one bit and invalidateAll
 * sets another. executeBindings snapshots and clears the bits, rebinds the toolbar title, and
 * after a full invalidation also sets the back-navigation click with the callback built on this
 * object. _internalCallbackInvoke forwards a UI action to the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.alsatix.doctime.ui.fragments.more.payment_history.presentations.PaymentHistoryViewModel;

import app.binding.BindingAdaptersKt;
import app.callbacks.IndexedInvoker;
import kotlin.Unit;
import app.paymenthistory.PaymentHistoryHolder;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

public final class FragmentPaymentHistoryBindingImpl extends PaymentHistoryBinding implements IndexedInvoker.IndexedCallback {
  /**
   * Slots 0 and 1 do not appear in this map; the constructor reads them as the root and the
   * toolbar.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
      viewIdToIndex.put(ViewIds.layout_no_data, 2);
      viewIdToIndex.put(ViewIds.loading_remote_video, 3);
      viewIdToIndex.put(ViewIds.txt_no_data, 4);
      viewIdToIndex.put(ViewIds.data_layout, 5);
      viewIdToIndex.put(ViewIds.guideline_1, 6);
      viewIdToIndex.put(ViewIds.guideline_2, 7);
      viewIdToIndex.put(ViewIds.txt_date, 8);
      viewIdToIndex.put(ViewIds.txt_method, 9);
      viewIdToIndex.put(ViewIds.txt_amount_column, 10);
      viewIdToIndex.put(ViewIds.bottom_line, 11);
      viewIdToIndex.put(ViewIds.recycler_view, 12);
    }
  public final IndexedInvoker callback;

  public FragmentPaymentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdToIndex));
  }
  private FragmentPaymentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (View) bindings[11]
      , (ConstraintLayout) bindings[5]
      , (Guideline) bindings[6]
      , (Guideline) bindings[7]
      , (ConstraintLayout) bindings[2]
      , (LottieAnimationView) bindings[3]
      , (RecyclerView) bindings[12]
      , (MaterialToolbar) bindings[1]
      , (TextView) bindings[9]
      , (TextView) bindings[10]
      , (TextView) bindings[8]
      , (TextView) bindings[4]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tbPayment.setTag(null);
    setRootTag(root);
    // Source id 1 tags this callback; it is created before invalidateAll so that the first
    // executeBindings can hand it to the toolbar adapter.
    callback = new IndexedInvoker(this, 1);
    invalidateAll();
  }

  /**
   * Assigns 0x2 rather than ORing it, which marks a full rebind; only the 0x2 bit makes
   * executeBindings set the back click.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PaymentHistoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  /**
   * Both branches return false, so no observed field ever marks this binding dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final PaymentHistoryViewModel viewModel = this.mViewModel;
    long titleDirtyFlags = dirtyFlags & 0x3L;
    int titleResId = titleDirtyFlags != 0 ? StringResourceIds.label_payment_history : 0;
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdaptersKt.onNavigationBackClick(this.tbPayment, callback);
    }
    if (titleDirtyFlags != 0) {
      BindingAdaptersKt.bindDynamicTitle(this.tbPayment, "label_payment_history", titleResId, viewModel);
    }
  }

  @Override
  public final Unit _internalCallbackInvoke(int sourceId) {
    // localize variables for thread safety
    PaymentHistoryViewModel viewModel = this.mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.uiAction(PaymentHistoryHolder.Holder.instance);
    }
    return null;
  }
  // 0x1: view model changed, 0x2: all bindings invalidated
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (19 == variableId) {
      setViewModel((PaymentHistoryViewModel) variable);
      return true;
    }
    return false;
  }
}
