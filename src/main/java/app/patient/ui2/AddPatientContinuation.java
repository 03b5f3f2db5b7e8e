/*
 * Holds the paused state of the fragment's addPatient suspend function so that it can continue
 * after a pause. label records the step reached, result the value it resumed with, and the L$
 * fields keep a fragment, a patient, three strings and a Ref across the pause. invokeSuspend
 * stores the value and hands control straight back to addPatient through the fragment's accessor.
 */
package app.patient.ui2;

import com.alsatix.doctime.models.ModelPatient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.simple_add_patient.PatientInformationFragment", f = "PatientInformationFragment.kt", l = {1329}, m = "addPatient")
public final class AddPatientContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public PatientInformationFragment L$0;
    public ModelPatient L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public Ref.ObjectRef L$5;
    public final PatientInformationFragment this$0;

    public AddPatientContinuation(PatientInformationFragment patientInformationFragment, Continuation<? super AddPatientContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = patientInformationFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that tells
        // addPatient it is resuming, so it reuses this object and its saved step.
        this.label |= Integer.MIN_VALUE;
        return PatientInformationFragment._access$addPatient(this.this$0, this);
    }
}
