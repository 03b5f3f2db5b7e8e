/*
 * Holds the paused state of the review fragment's district and subdistrict fetch so that method
 * can resume where it stopped. The reference cells and saved fragment carry values across the
 * pause, and label tells the method where to pick up.
 */
package insurance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.subscription.insurance_activation.fragment.InsuranceSetupReviewAllInfoFragment", f = "InsuranceSetupReviewAllInfoFragment.kt", l = 59, m = "fetchDistrictAndSubDistrict")
public final class FetchDistrictContinuation extends ContinuationImpl {
    public Ref.ObjectRef districtRef;
    public InsuranceSetupReviewAllInfoFragment savedFragment;
    public Object savedState;
    public Ref.ObjectRef subDistrictRef;
    public int label;
    public final InsuranceSetupReviewAllInfoFragment reviewFragment;

    public FetchDistrictContinuation(InsuranceSetupReviewAllInfoFragment insuranceSetupReviewAllInfoFragment, Continuation<? super FetchDistrictContinuation> continuation) {
        super((Continuation) continuation);
        this.reviewFragment = insuranceSetupReviewAllInfoFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedState = obj;
        // Setting the sign bit of label before re-entering fetchDistrictAndSubDistrict marks the
        // call as a resumption, as Kotlin's suspend-function convention expects.
        this.label |= Integer.MIN_VALUE;
        return InsuranceSetupReviewAllInfoFragment._access$fetchDistrictAndSubDistrict(this.reviewFragment, this);
    }
}
