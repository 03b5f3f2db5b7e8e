/*
 * Reads the stored "fee" filter option from LocalDataRepository and sets
 * DoctorSearchFragment.defaultMinPrice from it. The minimum is written into the fragment's
 * pendingQuery as text and then parsed back. As a result, when the option or its minimum is
 * missing, whatever pendingQuery already held decides the price. The body contains no suspension
 * point, so one invoke call runs it to completion.
 */
package app.patient.ui;

import android.content.Context;

import app.data.local.LocalDataRepository;
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.FilterOption;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.DoctorSearchFragment$getMinFee$1", f = "DoctorSearchFragment.kt", l = {}, m = "invokeSuspend")
public final class DoctorSearchMinFeeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DoctorSearchFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any fragment state is
        // touched.
        ResultKt.throwOnFailure(obj);
        DoctorSearchFragment fragment = this.fragment;
        Context mContext = fragment.getMContext();
        // Throws when the fragment has no context. In that case neither pendingQuery nor
        // defaultMinPrice is changed.
        Intrinsics.checkNotNull(mContext);
        LocalDataRepository localDataRepository = new LocalDataRepository(mContext);
        FilterOption filterOptionByName = localDataRepository.getFilterOptionByName("fee");
        Integer min = filterOptionByName != null ? filterOptionByName.getMin() : null;
        // Example: a stored minimum of 500 sets pendingQuery to "500". With no option,
        // pendingQuery keeps its previous value.
        if (min != null) {
            fragment.pendingQuery = min.toString();
        }
        int i = 0;
        // A null or empty pendingQuery gives a price of 0. Otherwise parseInt runs, which throws
        // NumberFormatException on non-numeric text.
        if (!(fragment.pendingQuery == null || fragment.pendingQuery.length() == 0)) {
            String str = fragment.pendingQuery;
            Intrinsics.checkNotNull(str);
            i = Integer.parseInt(str);
        }
        fragment.defaultMinPrice = i;
        return Unit.INSTANCE;
    }

    // Builds a fresh instance through create and immediately runs its body with Unit.
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((DoctorSearchMinFeeCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public DoctorSearchMinFeeCoroutine(DoctorSearchFragment doctorSearchFragment, Continuation<? super DoctorSearchMinFeeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = doctorSearchFragment;
    }

    // Copies only the fragment into the new instance and ignores the passed value.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DoctorSearchMinFeeCoroutine(this.fragment, (Continuation) continuation);
    }
}
