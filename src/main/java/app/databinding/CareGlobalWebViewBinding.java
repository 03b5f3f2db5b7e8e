/*
 * Connects a care-global view model to a toolbar and a web view through Android data binding,
 * tracking what changed as bits in mDirtyFlags. setViewModel, invalidateAll and the flow-change
 * callbacks set bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, then reads the URL flow, the web-view state flow and the web clients only for the groups a
 * set bit touches. The back click goes through mCallback1 into _internalCallbackInvoke, which
 * sends a UI action to the view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.callbacks.IndexedInvoker;
import com.alsatix.doctime.ui.fragments.patient.care_global.presentation.CareGlobalViewModel;

import kotlin.Unit;

public final class CareGlobalWebViewBinding extends CareGlobalBinding implements IndexedInvoker.IndexedCallback {
    public CareGlobalWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three views; the private constructor reads index 0 as the root
    // ConstraintLayout, 1 as the toolbar and 2 as the web view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private CareGlobalWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 passed to super is the count of observed local fields, matching the two StateFlow
    // slots registered in executeBindings.
    super(bindingComponent, root, 2,
            (com.google.android.material.appbar.MaterialToolbar) bindings[1],
            (android.webkit.WebView) bindings[2]
    );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    mCallback1 = new IndexedInvoker(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind bit; every mask in executeBindings includes it, so the next pass
      // refreshes all views, including the toolbar click.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (19 == variableId) {
      setViewModel((CareGlobalViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable CareGlobalViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 marks the view model itself as changed; masks 0xd, 0xe and 0xc all include it, so
      // a new view model reloads the URL, state and clients but does not reattach the toolbar
      // click, which needs 0x8.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the slot numbers passed to updateStateFlowRegistration: 0 for the URL
    // flow and 1 for the web-view state flow; in both, only fieldId 0 marks a change.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onViewModelGetWebViewState(fieldId);
    }
    return false;
  }
  public final boolean onViewModelGetWebViewState(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
    java.lang.String viewModelGetCareGlobalUrlGetValue = null;
    boolean viewModelWebViewStateGetValueFinished = false;
    com.alsatix.doctime.ui.fragments.patient.care_global.presentation.CareGlobalViewModel viewModel = mViewModel;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelCareGlobalUrl = null;
    kotlinx.coroutines.flow.MutableStateFlow<ecommerce.bkash.payment.PaymentStatus> viewModelWebViewState = null;
    ecommerce.bkash.payment.PaymentStatus viewModelWebViewStateGetValue = null;
    android.webkit.WebViewClient viewModelGetWebViewClient = null;
    android.webkit.WebChromeClient viewModelGetWebViewChromeClient = null;

    // 0xd is 0x1|0x4|0x8. For example, if only the state flow emits, dirtyFlags is 0x2, so 0xd &
    // 0x2 is 0 and the URL is not reloaded, while 0xe & 0x2 is nonzero and visibility is
    // recomputed.
    if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.getCareGlobalUrl
                viewModelCareGlobalUrl = viewModel.getCareGlobalUrl();
            }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCareGlobalUrl);


            if (viewModelCareGlobalUrl != null) {
                // read viewModel.getCareGlobalUrl.getValue()
                viewModelGetCareGlobalUrlGetValue = viewModelCareGlobalUrl.getValue();
            }
    }
    // The FINISHED test stays false when the view model, its flow or the flow's value is null, so
    // goneUnless then receives false.
    if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read viewModel.getWebViewState
                viewModelWebViewState = viewModel.getWebViewState();
            }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelWebViewState);


            if (viewModelWebViewState != null) {
                // read viewModel.getWebViewState.getValue()
                viewModelWebViewStateGetValue = viewModelWebViewState.getValue();
            }


            // read (viewModel.getWebViewState.getValue()) == (PaymentStatus.FINISHED)
            viewModelWebViewStateGetValueFinished = (viewModelWebViewStateGetValue) == (ecommerce.bkash.payment.PaymentStatus.FINISHED);
    }
    if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel.getWebViewChromeClient
                viewModelGetWebViewChromeClient = viewModel.getWebViewChromeClient();
                // read viewModel.getWebViewClient
                viewModelGetWebViewClient = viewModel.getWebViewClient();
            }
    }
    if ((dirtyFlags & 0x8L) != 0) {

            // The click handler is attached only on a full rebind, since mCallback1 is final and
            // never changes.
            app.binding.BindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback1);
    }
    if ((dirtyFlags & 0xeL) != 0) {

            app.binding.BindingAdaptersKt.goneUnless(this.webView, viewModelWebViewStateGetValueFinished);
    }
    if ((dirtyFlags & 0xdL) != 0) {

            app.binding.BindingAdaptersKt.loadUrl(this.webView, viewModelGetCareGlobalUrlGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {

            app.binding.BindingAdaptersKt.initialiseWebView(this.webView, viewModelGetWebViewClient, viewModelGetWebViewChromeClient);
    }
  }

  @Override
  public final Unit _internalCallbackInvoke(int sourceId) {
    com.alsatix.doctime.ui.fragments.patient.care_global.presentation.CareGlobalViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model set, the back click does nothing; sourceId is not consulted, as
    // mCallback1 is the only invoker this class creates.
    if (viewModelJavaLangObjectNull) {



        viewModel.uiAction((patient.careglobal.UiEvents.UiActions.INSTANCE));
    }
    return null;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  public final IndexedInvoker mCallback1;
}
