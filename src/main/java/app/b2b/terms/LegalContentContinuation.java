/*
 * Stores the suspended state of the bottom sheet's getLegalContent coroutine. invokeSuspend
 * records the resumed value and re-enters that function with this object as its continuation, so
 * it can read result and label.
 */
package app.b2b.terms;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.alsatix.doctime.subscription.fragments.b2b_new_user.B2BTermsAndConditionBottomSheetFragment", f = "B2BTermsAndConditionBottomSheetFragment.kt", l = 66, m = "getLegalContent")
public final class LegalContentContinuation extends ContinuationImpl {
    public B2BTermsBottomSheet fragment;
    public Object result;
    public final B2BTermsBottomSheet owner;
    public int label;

    public LegalContentContinuation(final B2BTermsBottomSheet owner, final Continuation<? super LegalContentContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed through this continuation
        label |= Integer.MIN_VALUE;
        // Passes null as the ordinary argument because the re-entered function resumes from state
        // kept in this continuation, not from fresh input.
        return B2BTermsBottomSheet._access$getLegalContent(owner, null, this);
    }
}
