/*
 * Holds suspended state for the fragment's initPatientInfoSpinners suspend method. On resume, it
 * records the resume value, sets the sign bit of label and re-enters that method with itself.
 */
package app.quatalor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.alsatix.doctime.purchase.ui.diagnostic.QuataLorFragment", f = "QuataLorFragment.kt", l = 1193, m = "initPatientInfoSpinners")
public final class InitPatientInfoSpinnersContinuation extends ContinuationImpl {
    public QuataLorFragment L$0;
    public int label;
    public Object result;
    public final QuataLorFragment fragment;

    public InitPatientInfoSpinnersContinuation(QuataLorFragment quataLorFragment, Continuation<? super InitPatientInfoSpinnersContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = quataLorFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever the method returns, its result or the suspension marker, is passed back to the
        // caller unchanged.
        return this.fragment.initPatientInfoSpinners(this);
    }
}
