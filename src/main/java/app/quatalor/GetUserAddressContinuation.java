/*
 * Holds suspended state for the fragment's getUserAddress suspend method. On resume, it calls that
 * method again with a null first argument and itself as the continuation.
 */
package app.quatalor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.alsatix.doctime.purchase.ui.diagnostic.QuataLorFragment", f = "QuataLorFragment.kt", l = {494, 496}, m = "getUserAddress")
public final class GetUserAddressContinuation extends ContinuationImpl {
    public QuataLorFragment L$0;
    public int label;
    public Object result;
    public final QuataLorFragment fragment;

    public GetUserAddressContinuation(QuataLorFragment quataLorFragment, Continuation<? super GetUserAddressContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = quataLorFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its low bits as they were.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on every resumption, so only this continuation object carries
        // the call's state back in.
        return this.fragment.getUserAddress(null, this);
    }
}
