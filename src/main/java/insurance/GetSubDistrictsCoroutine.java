/*
 * Runs a suspend block that refills the step-one fragment's subDistricts list with the
 * sub-districts of the district whose id is in selectedDistrictId. It clears the list, builds a
 * LocalDataRepository from the fragment's context, queries it and appends the results. It returns
 * whether the list changed, as a boxed Boolean. The body has no suspension point, so clearing and
 * refilling happen in one pass.
 */
package insurance;

import android.content.Context;
import android.util.Log;

import app.data.local.LocalDataRepository;

import com.alsatix.doctime.models.fields.SubDistrict;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.alsatix.doctime.subscription.insurance_activation.fragment.InsuranceSetupStep1Fragment$getSubDistricts$2",
        f = "InsuranceSetupStep1Fragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetSubDistrictsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {

    public final InsuranceSetupStep1Fragment fragment;

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object sub_district;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume before the list is touched.
        ResultKt.throwOnFailure(result);

        // Clearing first means a district with no sub-districts leaves the list empty rather than
        // holding the previous district's entries.
        fragment.subDistricts.clear();
        // Logs the district id used for the query.
        Log.d("Q#_ISS1F", "getDistricts: " + fragment.selectedDistrictId);

        Context context = fragment.getMContext();
        // checkNotNull throws here if the context is missing; by then the list has already been
        // cleared.
        Intrinsics.checkNotNull(context);
        // The id is boxed to fit the repository's parameter type.
        List<SubDistrict> subDistricts = new LocalDataRepository(context).fetchSubDistrictsByDistrictId(Boxing.boxInt(fragment.selectedDistrictId));

        // addAll returns true only if the list changed, so an empty query result gives false; the
        // value then passes through an Object variable and is cast back to boolean.
        sub_district = fragment.subDistricts.addAll(subDistricts);
        return Boxing.boxBoolean((boolean) sub_district);
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // The copy keeps the same fragment, so each run rewrites that fragment's shared list.
        return (Continuation<Unit>) (Continuation) new GetSubDistrictsCoroutine(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Boolean> p2) {
        return ((GetSubDistrictsCoroutine) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public GetSubDistrictsCoroutine(InsuranceSetupStep1Fragment insuranceSetupStep1Fragment, Continuation<? super GetSubDistrictsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment= insuranceSetupStep1Fragment;
    }

}
