/*
 * Holds continuation state for the suspend function setSpData of
 * AddMemberFragment.RelationSelectedListener. Resuming stores the result, sets the top bit of
 * stateLabel and re-enters setSpData with this object.
 */
package app.patient.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.AddMemberFragment$OnRelationSelectedListener", f = "AddMemberFragment.kt", l = 555, m = "setSpData")
public final class SetSpDataContinuation extends ContinuationImpl {
    public Ref.ObjectRef relationRef;
    public AddMemberFragment.RelationSelectedListener cachedListener;
    /**
     * Is fixed at construction and is the target of every resume, unlike the mutable
     * cachedListener slot.
     */
    public final AddMemberFragment.RelationSelectedListener listener;
    public int stateLabel;
    public Object lastResult;

    public SetSpDataContinuation(AddMemberFragment.RelationSelectedListener relationSelectedListener, Continuation<? super SetSpDataContinuation> continuation) {
        super((Continuation) continuation);
        this.listener = relationSelectedListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        // Always passes 0 as the int argument when resuming, whatever the first call received.
        return AddMemberFragment.RelationSelectedListener._access$setSpData(this.listener, 0, this);
    }
}
