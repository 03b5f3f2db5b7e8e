/*
 * Holds the suspended state of PatientActivity's observeBroadcastReceiver. When resumed, it stores
 * the result, flags label and re-enters that method with itself as the continuation.
 */
package app.activity.handlers;

import com.alsatix.doctime.ui.activities.PatientActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.ui.activities.PatientActivity", f = "PatientActivity.kt", l = {2154}, m = "observeBroadcastReceiver")
public final class ObserveBroadcastReceiverContinuation extends ContinuationImpl {
    // L$0 and label are fields that observeBroadcastReceiver can read back from this object when
    // it is re-entered.
    public Ref.ObjectRef L$0;
    public int label;
    public Object result;
    public final PatientActivity this$0;

    public ObserveBroadcastReceiverContinuation(PatientActivity patientActivity, Continuation<? super ObserveBroadcastReceiverContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = patientActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit: a label of 1 becomes -2147483647,
        // and its low bits still hold 1.
        this.label |= Integer.MIN_VALUE;
        return PatientActivity._access$observeBroadcastReceiver(this.this$0, this);
    }
}
