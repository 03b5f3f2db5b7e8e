/*
 * Loads every district and subdistrict from a local data repository inside a coroutine and stores
 * them in two reference cells supplied by the caller. The caller reads the lists from the cells'
 * element fields once the coroutine completes, since the coroutine itself returns only Unit.
 */
package insurance;

import com.alsatix.doctime.models.fields.District;
import com.alsatix.doctime.models.fields.SubDistrict;

import app.data.local.LocalDataRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@DebugMetadata(c = "com.alsatix.doctime.subscription.insurance_activation.fragment.InsuranceSetupReviewAllInfoFragment$fetchDistrictAndSubDistrict$2", f = "InsuranceSetupReviewAllInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class DistrictSubDistrictLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Ref.ObjectRef<List<District>> districtsRef;
    public final LocalDataRepository repository;
    public final Ref.ObjectRef<List<SubDistrict>> subDistrictsRef;

    // Takes the caller's reference cells rather than lists, so each assignment made here is
    // visible to the code that created the cells.
    public DistrictSubDistrictLoader(Ref.ObjectRef<List<District>> districtsRef, LocalDataRepository repository, Ref.ObjectRef<List<SubDistrict>> subDistrictsRef, Continuation<? super DistrictSubDistrictLoader> continuation) {
        super(2, (Continuation) continuation);
        this.districtsRef = districtsRef;
        this.repository = repository;
        this.subDistrictsRef = subDistrictsRef;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a new instance sharing the same cells and repository, so repeated runs
        // overwrite the same holders.
        return (Continuation<Unit>) (Continuation) new DistrictSubDistrictLoader(this.districtsRef, this.repository, this.subDistrictsRef, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DistrictSubDistrictLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Ref.ObjectRef<List<District>> districtsRef = this.districtsRef;
        LocalDataRepository repository = this.repository;
        // Districts are fetched before subdistricts. If the second fetch throws, districtsRef
        // already holds the new list while subDistrictsRef keeps its previous value.
        districtsRef.element = repository.fetchAllDistrict();
        this.subDistrictsRef.element = repository.fetchAllSubDistrict();
        return Unit.INSTANCE;
    }
}
