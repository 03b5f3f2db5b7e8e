/*
 * Holds the suspended state of the fragment's initPatientInfoSpinners routine, meaning its
 * fragment reference, last result and resume label, and re-enters that routine through the
 * fragment's static accessor when resumed.
 */
package consultation.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentFragment", f = "ConsultationPaymentFragment.kt", l = 1274, m = "initPatientInfoSpinners")
public final class InitPatientInfoSpinnersContinuation extends ContinuationImpl {
    public ConsultationPaymentFragment fragment;
    public Object result;
    public int label;
    public final ConsultationPaymentFragment receiver;

    public InitPatientInfoSpinnersContinuation(ConsultationPaymentFragment consultationPaymentFragment, Continuation<? super InitPatientInfoSpinnersContinuation> continuation) {
        super((Continuation) continuation);
        this.receiver = consultationPaymentFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as already in use, so the routine reuses it
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return ConsultationPaymentFragment._access$initPatientInfoSpinners(this.receiver, this);
    }
}
