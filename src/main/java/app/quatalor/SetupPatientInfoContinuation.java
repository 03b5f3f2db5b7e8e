/*
 * Saved state for QuataLorFragment's suspending setupPatientInfo, holding a fragment, a patient
 * and a Ref.ObjectRef across a suspension. When resumed, it stores the result, flags label and
 * re-enters setupPatientInfo with itself as the continuation.
 */
package app.quatalor;

import com.alsatix.doctime.models.ModelPatient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.purchase.ui.diagnostic.QuataLorFragment", f = "QuataLorFragment.kt", l = {1012}, m = "setupPatientInfo")
public final class SetupPatientInfoContinuation extends ContinuationImpl {
    public QuataLorFragment L$0;
    public ModelPatient L$1;
    public Ref.ObjectRef L$2;
    public int label;
    public Object result;
    public final QuataLorFragment this$0;

    public SetupPatientInfoContinuation(QuataLorFragment quataLorFragment, Continuation<? super SetupPatientInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = quataLorFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set and the low bits are left intact: a label of 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return QuataLorFragment._access$setupPatientInfo(this.this$0, this);
    }
}
