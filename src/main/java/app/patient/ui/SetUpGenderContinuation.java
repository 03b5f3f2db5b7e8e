/*
 * Holds the suspended state of AddPatientFragment's setUpGenderAndRelation function between its
 * steps: the saved fragment, the last resumed value and the state label.
 */
package app.patient.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.AddPatientFragment", f = "AddPatientFragment.kt", l = {275}, m = "setUpGenderAndRelation")
public final class SetUpGenderContinuation extends ContinuationImpl {
    // Local of the suspend function kept across its suspension point
    public AddPatientFragment savedFragment;
    public Object result;
    public int label;
    public final AddPatientFragment this$0;

    public SetUpGenderContinuation(AddPatientFragment addPatientFragment, Continuation<? super SetUpGenderContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.this$0 = addPatientFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags a resumption, so the called function continues from
        // this saved state rather than building new state.
        this.label |= Integer.MIN_VALUE;
        return AddPatientFragment._access$setUpGenderAndRelation(this.this$0, this);
    }
}
