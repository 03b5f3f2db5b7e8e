/*
 * Holds the suspended state of EditMemberFragment.genderRelationValidity between its steps. The
 * fields fragment, genderHolder and relation carry values across the suspension, continuationLabel
 * records where to resume, and result receives the resumed value. On resumption, invokeSuspend
 * stores the result, sets the label's sign bit and calls genderRelationValidity again with this
 * object.
 */
package app.patient.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(f = "EditMemberFragment.kt", l = {678}, m = "genderRelationValidity", c = "com.alsatix.doctime.ui.fragments.patient.EditMemberFragment")
@SuppressWarnings({"unchecked"})
public final class EditMemberGenderRelationValidityContinuation extends ContinuationImpl {

    public EditMemberFragment fragment;
    public Ref.ObjectRef<String> genderHolder;
    public String relation;

    public int continuationLabel;
    public Object result;
    public final EditMemberFragment outerFragment;

    public EditMemberGenderRelationValidityContinuation(EditMemberFragment outerFragment, Continuation<? super EditMemberGenderRelationValidityContinuation> continuation) {
        super((Continuation) continuation);
        this.outerFragment = outerFragment;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit marks this call as a resumption rather than a fresh call, while the low bits
        // keep the step; for example, label 1 becomes 0x80000001.
        continuationLabel |= Integer.MIN_VALUE;
        return outerFragment.genderRelationValidity(this);
    }
}
