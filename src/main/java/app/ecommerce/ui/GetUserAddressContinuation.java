/*
 * Holds the suspended state of CheckoutFragment's getUserAddress coroutine, with result and label
 * recording where execution stopped. invokeSuspend stores the resumed value, sets the top bit of
 * label, and calls getUserAddress again through its accessor, passing itself as the continuation.
 */
package app.ecommerce.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.alsatix.doctime.ecommerce.ui.fragment.CheckoutFragment", f = "CheckoutFragment.kt", l = {445, 446}, m = "getUserAddress")
public final class GetUserAddressContinuation extends ContinuationImpl {
    public GetUserAddressContinuation(Continuation continuation, CheckoutFragment checkoutFragment) {
        super(continuation);
        this.fragment = checkoutFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return CheckoutFragment._access$getUserAddress(this.fragment, null, this);
    }

    public CheckoutFragment checkoutFragment;
    public Object result;
    public int label;
    public final CheckoutFragment fragment;
}
