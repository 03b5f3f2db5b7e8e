/*
 * Holds the suspended state of the fragment's setUpRelation call. On resumption it stores the
 * result, marks the label and calls setUpRelation again with itself.
 */
package app.subscription.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.subscription.fragments.EntAddFamilyMemberFragment", f = "EntAddFamilyMemberFragment.kt", l = {362}, m = "setUpRelation")
public final class SetUpRelationContinuation extends ContinuationImpl {
    public AddFamilyMemberFragment owner;
    public Ref.ObjectRef relationRef;
    public Object result;
    public int continuationLabel;
    // The fragment passed back to setUpRelation on each resume.
    public final AddFamilyMemberFragment fragment;

    public SetUpRelationContinuation(AddFamilyMemberFragment entAddFamilyMemberFragment, Continuation<? super SetUpRelationContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = entAddFamilyMemberFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set; the lower bits are left as they were.
        this.continuationLabel |= Integer.MIN_VALUE;
        return AddFamilyMemberFragment.setUpRelation(this.fragment, this);
    }
}
