/*
 * Holds the suspended state of the fragment's setUpGender call. It resumes that call by invoking
 * setUpGender again with this same object.
 */
package app.subscription.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.subscription.fragments.EntAddFamilyMemberFragment", f = "EntAddFamilyMemberFragment.kt", l = {383}, m = "setUpGender")
public final class SetUpGenderContinuation extends ContinuationImpl {
    public AddFamilyMemberFragment fragment;
    public Ref.ObjectRef relationRef;
    // Stores the value passed in when the call resumes.
    public Object result;
    public int continuationLabel;
    // The fragment that setUpGender is resumed on.
    public final AddFamilyMemberFragment accept;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets only the top bit of the label, leaving the lower bits as they were, then re-enters
        // setUpGender with this object as its continuation.
        this.continuationLabel |= Integer.MIN_VALUE;
        return AddFamilyMemberFragment.setUpGender(this.accept, this);
    }

    public SetUpGenderContinuation(AddFamilyMemberFragment entAddFamilyMemberFragment, Continuation<? super SetUpGenderContinuation> continuation) {
        super((Continuation) continuation);
        this.accept = entAddFamilyMemberFragment;
    }
}
