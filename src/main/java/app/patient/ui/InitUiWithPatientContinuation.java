/*
 * Holds the suspended state of EditMemberFragment.initUiWithPatient across its suspension point.
 * It keeps the resumed result, the state label and the saved locals (patient, fragment and
 * resultRef). On resumption it re-enters initUiWithPatient with itself.
 */
package app.patient.ui;

import com.alsatix.doctime.models.ModelPatient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.EditMemberFragment", f = "EditMemberFragment.kt", l = {766}, m = "initUiWithPatient")
public final class InitUiWithPatientContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EditMemberFragment outerFragment;
    public Ref.ObjectRef resultRef;
    public ModelPatient patient;
    public EditMemberFragment fragment;

    public InitUiWithPatientContinuation(EditMemberFragment fragment, Continuation<? super InitUiWithPatientContinuation> c) {
        super((Continuation) c);
        outerFragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Setting the sign bit marks this object as a resumption. This lets the suspend function
        // tell a resumed call apart from a fresh call that received this continuation.
        this.label |= Integer.MIN_VALUE;
        return EditMemberFragment.initUiWithPatient(outerFragment, this);
    }
}
