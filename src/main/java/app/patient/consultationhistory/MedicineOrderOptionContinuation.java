/*
 * Holds the suspended state of the fragment's showMedicineOrderOption call so that the call can
 * resume later. On resumption, invokeSuspend stores the result, sets the sign bit of label and
 * calls showMedicineOrderOption again with this object. Setting that bit is the Kotlin coroutine
 * convention for marking a resumption rather than a fresh call.
 */
package app.patient.consultationhistory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.alsatix.doctime.ui.fragments.patient.consultation_history.ConsultationHistoryFragment",
   f = "ConsultationHistoryFragment.kt",
   l = {1214},
   m = "showMedicineOrderOption"
)
public final class MedicineOrderOptionContinuation extends ContinuationImpl {

    public MedicineOrderOptionContinuation(ConsultationHistoryFragment fragment, Continuation<? super MedicineOrderOptionContinuation> completion) {
        super((Continuation) completion);
        this.fragment = fragment;
    }

    public final ConsultationHistoryFragment fragment;
    public ConsultationHistoryFragment L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return fragment.showMedicineOrderOption(this);
    }
}
