/*
 * Kotlin coroutine continuation for PatientActivity.visibleAndUpdateMiniCard; it holds the
 * suspended call's state in its fields so the call can resume. When the awaited result arrives,
 * invokeSuspend stores it, flags label and calls the function again, passing itself, so execution
 * picks up where it suspended.
 */
package app.activity.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.ui.activities.PatientActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.alsatix.doctime.ui.activities.PatientActivity", f = "PatientActivity.kt", l = {1877}, m = "visibleAndUpdateMiniCard")
public final class VisibleMiniCardContinuation extends ContinuationImpl {
    public PatientActivity patientActivity;
    public RecyclerView miniCardList;
    public Object result;
    public int label;
    public final PatientActivity activity;

    public VisibleMiniCardContinuation(PatientActivity patientActivity, Continuation<? super VisibleMiniCardContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = patientActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE (the value of RecyclerView.UNDEFINED_DURATION) sets the sign
        // bit, which tells the function this continuation is resuming, so it reuses this object
        // instead of making a new one.
        this.label |= RecyclerView.UNDEFINED_DURATION;
        // On resume the RecyclerView argument is null; the function's state comes from this
        // continuation.
        return PatientActivity.visibleAndUpdateMiniCard(this.activity, (RecyclerView) null, this);
    }
}
