/*
 * Suspended state for BasePaymentFragment's getLocaleText. Resuming it re-enters that method with
 * this object.
 */
package app.payment;

import androidx.viewbinding.ViewBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: BasePaymentFragment.kt */
@DebugMetadata(c = "com.alsatix.doctime.purchase.ui.base.BasePaymentFragment", f = "BasePaymentFragment.kt", l = {61}, m = "getLocaleText")
public final class LocaleTextContinuation extends ContinuationImpl {
    public BasePaymentFragment owner;
    public Object result;
    // Holds the fragment passed to the constructor, which is the receiver that getLocaleText is
    // re-entered on.
    public final BasePaymentFragment<ViewBinding> viewModel;
    public int label;

    public LocaleTextContinuation(BasePaymentFragment<ViewBinding> basePaymentFragment, Continuation<? super LocaleTextContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = basePaymentFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume with the sign bit while the lower bits keep the state. It then passes
        // back either getLocaleText's result or its suspension marker.
        this.label |= Integer.MIN_VALUE;
        return BasePaymentFragment._access$getLocaleText(this.viewModel, this);
    }
}
