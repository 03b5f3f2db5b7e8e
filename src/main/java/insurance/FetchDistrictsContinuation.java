/*
 * Serves as the continuation object for the overview fragment's static fetchDistrictAndSubDistrict
 * suspend function. It keeps the resume result and step label, plus slots for the fragment and the
 * two list holders that must survive suspension. invokeSuspend re-enters that function with this
 * same object.
 */
package insurance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.alsatix.doctime.subscription.insurance_activation.fragment.InsuranceAllViewFragment",
        f = "InsuranceAllViewFragment.kt",
        l = {100},
        m = "fetchDistrictAndSubDistrict"
)
public final class FetchDistrictsContinuation extends ContinuationImpl {

    // Value or failure the coroutine was resumed with.
    public Object state;
    public int label;

    public final InsuranceAllViewFragment fragment;

    public FetchDistrictsContinuation(InsuranceAllViewFragment fragment, Continuation<? super FetchDistrictsContinuation> continuation) {
        super((Continuation) continuation);

        this.fragment = fragment;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.state = result;
        // Sets the sign bit and keeps the step number in the lower bits, then re-enters the
        // function with this object.
        this.label |= Integer.MIN_VALUE;
        return InsuranceAllViewFragment.fetchDistrictAndSubDistrict(fragment, this);
    }
    // Slots where fetchDistrictAndSubDistrict keeps the fragment and both holders across its
    // suspension point.
    public InsuranceAllViewFragment savedFragment;
    public Ref.ObjectRef districtHolder;
    public Ref.ObjectRef subDistrictHolder;
}
