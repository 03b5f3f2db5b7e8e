/*
 * Holds the suspended state of AddPatientFragment.OnRelationSelectedListener.setSpData across its
 * suspension point. It keeps the resumed result, the label, the listener and an ObjectRef local.
 * On resumption it re-enters setSpData with the listener, 0 and itself.
 */
package app.patient.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.AddPatientFragment$OnRelationSelectedListener", f = "AddPatientFragment.kt", l = {842}, m = "setSpData")
public final class SetSpDataContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public AddPatientFragment.OnRelationSelectedListener listener;
    public final AddPatientFragment.OnRelationSelectedListener listenerRef;
    public Ref.ObjectRef resultRef;

    public SetSpDataContinuation2(AddPatientFragment.OnRelationSelectedListener listener, Continuation<? super SetSpDataContinuation2> c) {
        super((Continuation) c);
        listenerRef = listener;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Setting the sign bit marks this object as a resumption, so setSpData can tell it apart
        // from a fresh call that received this continuation.
        this.label |= Integer.MIN_VALUE;
        return AddPatientFragment.OnRelationSelectedListener.setSpData(listenerRef, 0, this);
    }
}
