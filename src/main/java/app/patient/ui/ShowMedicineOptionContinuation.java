/*
 * Holds the suspended state of PostPrescriptionFragment's showMedicineOrderOption function: the
 * saved fragment, a result reference shared with the worker body, the last resumed value and the
 * state label.
 */
package app.patient.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.PostPrescriptionFragment", f = "PostPrescriptionFragment.kt", l = {289}, m = "showMedicineOrderOption")
public final class ShowMedicineOptionContinuation extends ContinuationImpl {
    // Locals of the suspend function kept across its suspension point
    public PostPrescriptionFragment savedFragment;
    public Ref.ObjectRef savedResultRef;
    public Object result;
    public int label;
    public final PostPrescriptionFragment this$0;

    public ShowMedicineOptionContinuation(PostPrescriptionFragment postPrescriptionFragment, Continuation<? super ShowMedicineOptionContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.this$0 = postPrescriptionFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering the function with this object; this marks
        // a resumption, so the function continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return PostPrescriptionFragment._access$showMedicineOrderOption(this.this$0, this);
    }
}
