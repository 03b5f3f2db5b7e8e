/*
 * Holds the suspended state of PatientActivity's getLegalsForB2BUser call. label records the
 * resume point and the two lists keep data that must survive the suspension, while invokeSuspend
 * stores the resumed result and re-enters that function with this object.
 */
package app.activity.handlers;

import com.alsatix.doctime.ui.activities.PatientActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

@DebugMetadata(
        c = "com.alsatix.doctime.ui.activities.PatientActivity",
        f = "PatientActivity.kt",
        l = {4064},
        m = "getLegalsForB2BUser"
)
public final class LegalsForB2BContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PatientActivity activity;
    public ArrayList legals;
    public ArrayList businessLegals;

    public LegalsForB2BContinuation(PatientActivity activity, Continuation<? super LegalsForB2BContinuation> completion) {
        super((Continuation)completion);
        this.activity = activity;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit marks this object as being resumed; the low bits still carry the resume
        // point.
        this.label |= Integer.MIN_VALUE;
        return PatientActivity._access$getLegalsForB2BUser(this.activity, null, this);
    }
}
