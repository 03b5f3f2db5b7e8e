/*
 * Holds the suspended state of PatientActivity's getAppSettingsData call so that it can be resumed
 * later. label keeps the resume point, the ref fields keep the values that must live across the
 * suspension, and invokeSuspend re-enters that function with this same object.
 */
package app.activity.handlers;

import com.alsatix.doctime.ui.activities.PatientActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
        c = "com.alsatix.doctime.ui.activities.PatientActivity",
        f = "PatientActivity.kt",
        l = {2009},
        m = "getAppSettingsData"
)
public final class AppSettingsDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PatientActivity activity;
    public Ref.ObjectRef tempRef;
    public PatientActivity activityRef;

    public AppSettingsDataContinuation(PatientActivity activity, Continuation<? super AppSettingsDataContinuation> completion) {
        super((Continuation)completion);
        this.activity = activity;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Sets the sign bit of label and leaves its low bits, which hold the resume point,
        // unchanged, marking this object as one being resumed rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return PatientActivity._access$getAppSettingsData(this.activity, this);
    }
}
