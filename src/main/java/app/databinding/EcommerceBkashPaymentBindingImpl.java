/*
 * Binds a payment screen's views to its view model: a status message, a URL loaded into a web
 * view, the web view clients, and a payment state that decides which views show. Changes arrive
 * through onFieldChange or setViewModel, which only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and re-reads and re-applies only the values that each
 * bit guards. The three StateFlow sources are re-registered on every pass that reads them, so
 * later emissions route back into onFieldChange. A click on the submit button calls retry on
 * whichever view model is current at that moment.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;

import com.alsatix.doctime.bkash.EcommerceBkashPaymentViewModel;

import ecommerce.bkash.payment.PaymentStatus;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EcommerceBkashPaymentBindingImpl extends BkashPaymentBinding implements ClickListener.ClickCallback {

    /**
     * Created once with source ID 1 and attached to submitButton on a full pass; its callback
     * reads mViewModel at click time, so it does not need reattaching when the view model changes.
     */
    public final ClickListener mboundView4;

    public EcommerceBkashPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into an array indexed as the private constructor expects: 0
        // a ConstraintLayout, 1 the web view, 2 the progress bar, 3 the title, 4 the submit
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private EcommerceBkashPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up matches the three local field slots (0 message, 1 URL, 2 state) that
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[1]
            );
        this.submitButton.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        this.mboundView4 = new ClickListener(this, 1);
        // Marks the binding fully dirty, so the first executeBindings pass fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough for a full pass, because every mask tested in
                // executeBindings (0x19, 0x1a, 0x18, 0x1c, 0x10) includes this bit; plain
                // assignment also drops the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a field change that has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings registered the flow under; only fieldId 0
        // marks anything dirty, and every other case returns false to report the change as
        // unhandled.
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
                return onChangeBkashUrl(fieldId);
            case 2 :
                return onChangeWebViewState(fieldId);
        }
        return false;
    }
    /**
     * Slot 1, the URL flow: flag 0x2 makes the next pass hand the new URL to the web view.
     */
    public final boolean onChangeBkashUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the state flow: flag 0x4 makes the next pass recompute the state booleans and all
     * four visibilities.
     */
    public final boolean onChangeWebViewState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 19 is the variable ID mapped to the view model here; any other ID returns false so the
        // caller knows the value was not applied.
        if (19 == variableId) {
            setViewModel((EcommerceBkashPaymentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable EcommerceBkashPaymentViewModel ViewModel) {
        // Flag 0x8 appears in every mask except 0x10, so a new view model re-runs the message,
        // URL, client and state blocks on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageValue = null;
        java.lang.String bkashUrlValue = null;
        PaymentStatus webViewStateValue = null;
        MutableStateFlow<java.lang.String> BkashUrlFlow = null;
        boolean webViewStateValueFinished = false;
        boolean webViewStateValueNotFinished = false;
        boolean webViewStateValueLoading = false;
        boolean webViewStateValuePaymentFailed = false;
        boolean webViewStateValueError = false;
        boolean submitButtonVisible = false;
        WebViewClient webViewClientValue = null;
        WebChromeClient webViewChromeClientValue = null;
        MutableStateFlow<PaymentStatus> webViewStateFlow = null;
        MutableStateFlow<java.lang.String> messageFlow = null;
        com.alsatix.doctime.bkash.EcommerceBkashPaymentViewModel viewModel = mViewModel;

        // 0x1f covers flags 0 to 4; the inner blocks narrow it to the bits that each source
        // depends on.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getMessage()
                    messageFlow = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        messageFlow = viewModel.getMessage();
                    }
                    // Registering under slot 0 routes later emissions of this flow to
                    // onFieldChange case 0, which sets 0x1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, messageFlow);


                    if (messageFlow != null) {
                        // Without a view model, messageValue stays null and the title text is set
                        // to null.
                        messageValue = messageFlow.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getBkashUrl()
                    BkashUrlFlow = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        BkashUrlFlow = viewModel.getBkashUrl();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, BkashUrlFlow);


                    if (BkashUrlFlow != null) {
                        bkashUrlValue = BkashUrlFlow.getValue();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // The clients are read only on a view model change or a full pass, not
                        // when a flow emits, so state changes do not re-initialise the web view.
                        webViewClientValue = viewModel.getWebViewClient();
                        webViewChromeClientValue = viewModel.getWebViewChromeClient();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getWebViewState()
                    webViewStateFlow = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        webViewStateFlow = viewModel.getWebViewState();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, webViewStateFlow);


                    if (webViewStateFlow != null) {
                        webViewStateValue = webViewStateFlow.getValue();
                    }


                    // With no view model, webViewStateValue is null: every equality is false and
                    // only NotFinished is true, so only the title is flagged to show.
                    webViewStateValueFinished = webViewStateValue == PaymentStatus.FINISHED;
                    webViewStateValuePaymentFailed = webViewStateValue == PaymentStatus.PAYMENT_FAILED;
                    webViewStateValueLoading = webViewStateValue == PaymentStatus.LOADING;
                    webViewStateValueNotFinished = webViewStateValue != PaymentStatus.FINISHED;
                // The branch bits 0x40 and 0x20 record which side of the PAYMENT_FAILED test
                // holds, so later blocks compute only what that side needs; they exist only in
                // this local copy.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (webViewStateValuePaymentFailed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // the ERROR check is only read when the state is not PAYMENT_FAILED
        if ((dirtyFlags & 0x20L) != 0) {
                webViewStateValueError = webViewStateValue == PaymentStatus.ERROR;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
                // Example: PAYMENT_FAILED gives true without the ERROR test, ERROR gives true
                // through the 0x20 branch, and LOADING gives false, so the button is flagged only
                // for a failure or an error.
                submitButtonVisible = webViewStateValuePaymentFailed ? true : webViewStateValueError;
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

                // Example for LOADING: submit false, progress true, title true, web view false.
                // For FINISHED, only the web view's flag is true.
                BindingAdaptersKt.goneUnless(this.submitButton, submitButtonVisible);
                BindingAdaptersKt.goneUnless(this.progressBar, webViewStateValueLoading);
                BindingAdaptersKt.goneUnless(this.titleText, webViewStateValueNotFinished);
                BindingAdaptersKt.goneUnless(this.webView, webViewStateValueFinished);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Runs only when 0x10 is set, which only invalidateAll sets; a view model change
                // alone does not reattach the listener.
                this.submitButton.setOnClickListener(mboundView4);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, messageValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Runs when the URL flow emits or the view model changes; with no view model, the
                // URL passed is null.
                BindingAdaptersKt.loadUrl(this.webView, bkashUrlValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // On a pass where both blocks are dirty, the URL is handed over before the clients
                // are set, because loadUrl runs first.
                BindingAdaptersKt.initialiseWebView(this.webView, webViewClientValue, webViewChromeClientValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alsatix.doctime.bkash.EcommerceBkashPaymentViewModel viewModel = mViewModel;



        // sourceId is not checked because only the listener with ID 1 routes here; without a view
        // model a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.retry();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getMessage()
        flag 1 (0x2L): viewModel.getBkashUrl()
        flag 2 (0x4L): viewModel.getWebViewState()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): webViewState == PAYMENT_FAILED ? true : webViewState == ERROR, false branch
        flag 6 (0x40L): webViewState == PAYMENT_FAILED ? true : webViewState == ERROR, true branch
    flag mapping end*/
}
