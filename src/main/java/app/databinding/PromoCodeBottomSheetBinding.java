/*
 * Binds the promo code bottom sheet to a PromoViewModel. The input field shows and edits the view
 * model's promoCode flow, the footer shows promoErrorMessage, the progress bar follows apiStatus,
 * and two tappable views call applyPromoCode and dismissBottomSheet. The three StateFlows are
 * registered as observed fields 0 to 2, so each new value reaches onFieldChange, which sets that
 * flow's dirty bit. executeBindings then reads and clears the bits under the lock, re-reads only
 * the affected flows and updates only their views. Typing in the input writes back to promoCode
 * through the inverse listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.common.ui.PromoViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.network.Resource.Status;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class PromoCodeBottomSheetBinding extends FragmentPromoBottomSheetBinding implements ClickListener.ClickCallback {
  /**
   * Ids of views with no binding expression, mapped to slots 6 to 9. Slots 1 to 5 are tagged
   * views, and slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_do_you_have_promo_code, 6);
    sViewsWithIds.put(ViewIds.tv_available_promo_count, 7);
    sViewsWithIds.put(ViewIds.rv_available_promo, 8);
    sViewsWithIds.put(ViewIds.group_available_promo, 9);
  }

  /**
   * Bits: 0x1 promoErrorMessage, 0x2 promoCode, 0x4 apiStatus, 0x8 view model replaced, 0x10 full
   * rebind. The value stays -1 until invalidateAll sets it to 0x10.
   */
  public long mDirtyFlags = -1L;

  public final ClickListener mCallback9;

  public final ClickListener mCallback10;

  public PromoCodeBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private PromoCodeBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed fields, namely the StateFlow slots 0, 1 and 2 registered in
    // executeBindings.
    super(bindingComponent, root, 3
        , (EditText) bindings[1]
        , (Group) bindings[9]
        , (ProgressBar) bindings[5]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    this.promoInput.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.promoTitle.setTag(null);
    this.promoDescription.setTag(null);
    this.promoFooter.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new ClickListener(this, 2);
    mCallback9 = new ClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Inflates with no parent and the default component; this class offers no overload that takes a
   * parent.
   */
  public static PromoCodeBottomSheetBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<PromoCodeBottomSheetBinding>inflateInternal(inflater, LayoutIds.fragment_promo_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sets only 0x10, which every mask in executeBindings includes. The next pass therefore reads
   * all three flows and attaches the watcher and click listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 19 belongs to this layout; any other id returns false.
    if (19 == variableId) {
      setViewModel((PromoViewModel) variable);
      return true;
    }
    return false;
  }

  /**
   * Every flow mask includes 0x8, so the next pass re-reads all three flows and moves observation
   * to the new view model's flows.
   */
  @Override
  public void setViewModel(PromoViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot a flow was registered in. fieldId 0 is the whole-value change a
    // flow reports; any other fieldId is ignored.
    switch (localFieldId) {
      case 0 : {
        // viewModel.promoErrorMessage
        boolean changed = false;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
              changed = true;
          }
        }
        return changed;
      }
      case 1 :
        return promoCodeFlowChanged(fieldId);
      case 2 :
        return apiStatusFlowStatusChanged(fieldId);
    }
    return false;
  }
  /**
   * Same rule as slot 0, applied to the promoCode flow with bit 0x2.
   */
  public final boolean promoCodeFlowChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  /**
   * Same rule for the apiStatus flow, with bit 0x4.
   */
  public final boolean apiStatusFlowStatusChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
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
    PromoViewModel viewModel = this.viewModel;
    String promoErrorMessage = null;
    String promoCodeText = null;
    boolean hasPromoError = false;
    boolean isLoading = false;

    // 0x1f covers every bit, so this block runs whenever anything is dirty. Each inner mask adds
    // 0x10 and 0x8 to one flow's bit; for example, 0x19 means a full rebind, a new view model or a
    // new error message.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
            StateFlow<String> viewModelPromoErrorMessage = null;
            if (viewModel != null) {
                // read viewModel.promoErrorMessage
                viewModelPromoErrorMessage = viewModel.getPromoErrorMessage();
            }
            // Registering before reading moves observation to the current flow, or drops it when
            // the view model or flow is null. Later emissions then arrive in onFieldChange slot 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPromoErrorMessage);
            // hasPromoError is true unless the message is an empty string. For example, "Invalid
            // code" gives true and "" gives false.
            if (viewModelPromoErrorMessage != null) {
                promoErrorMessage = viewModelPromoErrorMessage.getValue();
            }
            // read !viewModel.promoErrorMessage.isEmpty()
            hasPromoError = !(promoErrorMessage != null ? promoErrorMessage.isEmpty() : false);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            MutableStateFlow<String> viewModelPromoCode = null;
            if (viewModel != null) {
                // read viewModel.promoCode
                viewModelPromoCode = viewModel.getPromoCode();
            }
            // Registered in slot 1, so edits that change promoCode come back through
            // promoCodeFlowChanged.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPromoCode);
            if (viewModelPromoCode != null) {
                promoCodeText = viewModelPromoCode.getValue();
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            StateFlow<Status> viewModelApiStatus = null;
            if (viewModel != null) {
                // read viewModel.apiStatus
                viewModelApiStatus = viewModel.getApiStatus();
            }
            // isLoading is true only when the flow exists and its value is Status.LOADING. A null
            // view model or flow gives false.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelApiStatus);
            // read viewModel.apiStatus == Status.LOADING
            isLoading = (viewModelApiStatus != null ? viewModelApiStatus.getValue() : null) == Status.LOADING;
        }
    }
    // A write from the inverse listener changes promoCode, which sets 0x2 and brings the text back
    // to this line.
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.promoInput, promoCodeText);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The watcher's last argument is the inverse listener, so each edit runs its onChange. The
        // watcher is attached only on a full rebind.
        TextViewBindingAdapter.setTextWatcher(this.promoInput, null, null, null, promoCodeFlowandroidTextAttrChanged);
        this.promoTitle.setOnClickListener(mCallback10);
        this.promoDescription.setOnClickListener(mCallback9);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        BindingAdaptersKt.goneUnless(this.progressBar, isLoading);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        BindingAdaptersKt.goneUnless(this.promoFooter, hasPromoError);
        TextViewBindingAdapter.setText(this.promoFooter, promoErrorMessage);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    PromoViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    // Source ids match the ClickListener constructions: 2 for promoTitle and 1 for
    // promoDescription. With no view model set, a tap does nothing.
    switch(sourceId) {
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.applyPromoCode();
        }
        break;
      }
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dismissBottomSheet();
        }
        break;
      }
    }
  }
  // Writes the edited text back into viewModel.promoCode
  public final InverseBindingListener promoCodeFlowandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The text is stored in promoCode only if both the view model and its flow exist. Otherwise
      // the edit stays only in the view.
      String promoCodeInputText = TextViewBindingAdapter.getTextString(promoInput);
      PromoViewModel viewModel = PromoCodeBottomSheetBinding.this.viewModel;
      if (viewModel != null) {
        MutableStateFlow<String> viewModelPromoCode = viewModel.getPromoCode();
        if (viewModelPromoCode != null) {
            viewModelPromoCode.setValue(promoCodeInputText);
        }
      }
    }
  };
}
