/*
 * Keeps a warning dialog's views in step with fixed string resources and one observed flag,
 * tracked through a bitmask of dirty flags. The constructor maps the inflated tree once, hands the
 * views to the base binding and marks everything dirty. Observed changes and invalidateAll set
 * bits, and executeBindings takes and clears them under a lock before it pushes text into the
 * button, title and message views. Each block in executeBindings runs only when its bits are set,
 * so a change to the flag alone rebinds just the message.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.BindingAdaptersKt;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CashbackWarningBinding extends PaymentDialogBaseBinding {

  /**
   * Maps view IDs to slots in the array that mapBindings fills. Slots 0 to 3 are not listed here;
   * they hold the root and the three views whose tags the constructor clears.
   */
  public static final SparseIntArray viewIndices;

  /**
   * Bit 0 is set by a change to the observed flag and bit 2 by invalidateAll. Starting at all ones
   * keeps hasPendingBindings true until the first pass.
   */
  public long dirtyFlags = -1L;

  static {
    viewIndices = new SparseIntArray();
    viewIndices.put(ViewIds.endGuideline, 7);
    viewIndices.put(ViewIds.bottomGuideline, 5);
    viewIndices.put(ViewIds.icWarning, 8);
    viewIndices.put(ViewIds.startGuideline, 6);
    viewIndices.put(ViewIds.topGuideline, 4);
  }

  public CashbackWarningBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndices));
  }

  // Receives the views mapped once from the root and hands them to the base binding.
  private CashbackWarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (Guideline) bindings[5], (Button) bindings[3], (Guideline) bindings[7], (ImageView) bindings[8], (Guideline) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (Guideline) bindings[4]);
    this.closeButton.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.messageView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtySnapshot;
    // The flags are read and cleared under the same lock the setters use, so a change that arrives
    // mid-pass sets a bit for the next pass instead of being wiped.
    synchronized (this) {
      dirtySnapshot = dirtyFlags;
      dirtyFlags = 0;
    }
    boolean promo = false;
    int promoId = 0;
    int pointId = 0;
    int btnOkId = 0;
    int labelNotAvailableId = 0;
    // Mask 6 covers bits 1 and 2. After invalidateAll (value 4), 4 & 6 = 4, so the button and
    // title are rebound; a flag change alone (value 1) gives 1 & 6 = 0 and skips them.
    if ((dirtySnapshot & 6L) != 0L) {
      labelNotAvailableId = StringResourceIds.label_not_available;
      btnOkId = StringResourceIds.btn_ok;
    }
    // Mask 7 adds bit 0, so both invalidateAll and a flag change rebuild the message. Registration
    // slot 0 matches the local field ID that onFieldChange sends to onChangeIsPromo.
    if ((dirtySnapshot & 7L) != 0L) {
      pointId = StringResourceIds.label_cashback_campaign_warning_point;
      promoId = StringResourceIds.label_cashback_campaign_warning_promo;
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
      promo = ViewDataBinding.safeUnbox((Boolean) (null));
    }

    if ((dirtySnapshot & 6L) != 0L) {
      BindingAdaptersKt.bindDynamicText(this.closeButton, "btn_ok", btnOkId, null, null);
      BindingAdaptersKt.bindDynamicText(this.titleView, "label_not_available", labelNotAvailableId, null, null);
    }
    if ((dirtySnapshot & 7L) != 0L) {
      BindingAdaptersKt.bindDynamicMultipleText(this.messageView, "label_cashback_campaign_warning_promo", "label_cashback_campaign_warning_point", promoId, pointId, promo, null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variable is accepted: every ID is reported as unknown.
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIsPromo((MutableStateFlow) observable, fieldId);
    }
    return false;
  }

  /**
   * Reacts only to field ID 0. It sets bit 0 and returns true so the framework schedules a rebind;
   * any other ID leaves the flags untouched.
   */
  private boolean onChangeIsPromo(MutableStateFlow observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }
}
