/*
 * Runs a suspend block that reads all districts and all sub-districts from the local repository
 * and passes both lists back through two holders owned by the caller. The body has no suspension
 * point, so both queries run in one pass, districts first. invoke builds a fresh copy through
 * create and runs it once. The caller reads both holders after the block returns.
 */
package insurance;

import app.data.local.LocalDataRepository;

import com.alsatix.doctime.models.fields.District;
import com.alsatix.doctime.models.fields.SubDistrict;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.alsatix.doctime.subscription.insurance_activation.fragment.InsuranceAllViewFragment$fetchDistrictAndSubDistrict$2",
        f = "InsuranceAllViewFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DistrictsLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Receives the full district list on each run.
    public final Ref.ObjectRef<List<District>> districtHolder;
    public final LocalDataRepository database;
    // Receives every sub-district, not filtered by district.
    public final Ref.ObjectRef<List<SubDistrict>> subDistrictHolder;

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume before either query runs.
        ResultKt.throwOnFailure(result);

         this.districtHolder.element = database.fetchAllDistrict();
        // If the district query throws, this line never runs, and only the district holder could
        // have changed.
        subDistrictHolder.element= database.fetchAllSubDistrict();
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // The new instance shares the same holders and repository, so every run writes into the
        // caller's two slots.
        return (Continuation<Unit>) (Continuation) new DistrictsLoader(districtHolder, database, subDistrictHolder, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((DistrictsLoader) (Object) this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Arity 2 matches the Function2 shape of scope plus continuation.
    public DistrictsLoader(Ref.ObjectRef<List<District>> districtHolder, LocalDataRepository database, Ref.ObjectRef<List<SubDistrict>> subDistrictHolder, Continuation<? super DistrictsLoader> continuation) {
        super(2, (Continuation) continuation);
        this.districtHolder= districtHolder;
        this.database=database;
        this.subDistrictHolder= subDistrictHolder;
    }

}
