/*
 * Keeps the suspended state of PatientProfileFragment.setUpDistrict. The fields fragment and
 * districtsHolder carry values across the suspension, continuationLabel marks the resume point,
 * and result takes the value the coroutine resumed with. invokeSuspend records the result, flags
 * the label with its sign bit and calls setUpDistrict again with this object to continue.
 */
package app.patient.ui;

import com.alsatix.doctime.models.fields.District;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(f = "PatientProfileFragment.kt", l = {127}, m = "setUpDistrict", c = "com.alsatix.doctime.ui.fragments.patient.PatientProfileFragment")
@SuppressWarnings({"unchecked"})
public final class SetUpDistrictContinuation extends ContinuationImpl {

    public PatientProfileFragment fragment;
    public Ref.ObjectRef<List<District>> districtsHolder;
    public int continuationLabel;
    public Object result;
    public final PatientProfileFragment outerFragment;

    public SetUpDistrictContinuation(PatientProfileFragment outerFragment, Continuation<? super SetUpDistrictContinuation> continuation) {
        super((Continuation) continuation);
        this.outerFragment = outerFragment;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method that this is a resumption; the low bits still
        // hold the step, e.g. 0x80000001 for step 1.
        continuationLabel |= Integer.MIN_VALUE;
        return outerFragment.setUpDistrict(this);
    }
}
