/*
 * Resume state for the fragment's genderRelationValidity suspend function: the result, a label
 * marking where to continue, and the fragment, relation and holder kept across the suspension.
 * invokeSuspend stores the result and calls that function again with this object.
 */
package app.patient.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.AddMemberFragment", f = "AddMemberFragment.kt", l = {671}, m = "genderRelationValidity")
public final class GenderRelationValidityContinuation2 extends ContinuationImpl {
    public Object result;
    public final AddMemberFragment outerFragment;
    public int label;
    public AddMemberFragment fragment;
    public String relation;
    public Ref.ObjectRef<String> relationRef;

    public GenderRelationValidityContinuation2(AddMemberFragment addMemberFragment, Continuation<? super GenderRelationValidityContinuation2> continuation) {
        super((Continuation) continuation);
        this.outerFragment = addMemberFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first, so the re-entered function reads the resumed value from this object.
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.outerFragment.genderRelationValidity(this);
    }
}
