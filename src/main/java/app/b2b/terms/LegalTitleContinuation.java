/*
 * Stores the suspended state of the bottom sheet's getLegalTitle coroutine. invokeSuspend records
 * the resumed value and then re-enters that function, passing this object as the continuation that
 * carries result and label.
 */
package app.b2b.terms;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.alsatix.doctime.subscription.fragments.b2b_new_user.B2BTermsAndConditionBottomSheetFragment", f = "B2BTermsAndConditionBottomSheetFragment.kt", l = 78, m = "getLegalTitle")
public final class LegalTitleContinuation extends ContinuationImpl {
    public Object result;
    public final B2BTermsBottomSheet owner;
    public int label;

    public LegalTitleContinuation(final B2BTermsBottomSheet owner, final Continuation<? super LegalTitleContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed through this continuation
        label |= Integer.MIN_VALUE;
        // Both ordinary arguments are null because the re-entered call resumes from the state held
        // here.
        return B2BTermsBottomSheet._access$getLegalTitle(owner, null, null, this);
    }
}
