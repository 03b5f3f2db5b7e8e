/*
 * Holds the suspended state of SymptomsFragment's initAdapter call: the resumed result, a state
 * label and the adapter being built. On resumption it hands itself back to initAdapter so the call
 * can continue.
 */
package symptoms;

import app.adapter.SymptomAdapter;

@iv.f_2(
    c = "com.alsatix.doctime.patienthome.ui.video_consultation.symptoms.SymptomsFragment",
    f = "SymptomsFragment.kt",
    l = {94},
    m = "initAdapter"
)
public final class InitAdapterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    public final SymptomsFragment fragment;

    public SymptomAdapter adapter;

    public InitAdapterContinuation(SymptomsFragment fragment, kotlin.coroutines.Continuation<? super InitAdapterContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of the label is set before re-entry, and all other bits stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return SymptomsFragment._access$initAdapter(fragment, this);
    }
}
