/*
 * Holds suspended state for the fragment's seeHowItWorks suspend method. When resumed, it stores
 * the resume value and re-enters that method with itself as the continuation.
 */
package app.patient.dashboard;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.patienthome.ui.home.SimpleHomeFragment", f = "SimpleHomeFragment.kt", l = 871, m = "seeHowItWorks")
public final class SeeHowItWorksContinuation extends ContinuationImpl {
    public SimpleHomeFragment L$0;
    public Ref.ObjectRef L$1;
    public int label;
    public Object result;
    public final SimpleHomeFragment fragment;

    public SeeHowItWorksContinuation(SimpleHomeFragment simpleHomeFragment, Continuation<? super SeeHowItWorksContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = simpleHomeFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit; for example, label 1 becomes
        // 0x80000001. Under the Kotlin coroutine convention this marks the re-entry as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.seeHowItWorks(this);
    }
}
