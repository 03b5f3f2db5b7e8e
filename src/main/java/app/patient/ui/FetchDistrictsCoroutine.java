/*
 * Loads all districts from LocalDataRepository for PatientProfileFragment and hands the list back
 * through the shared districtsHolder. create binds the same holder and fragment to a new instance,
 * and invoke creates one and runs it. invokeSuspend does the load in one pass without suspending,
 * replacing whatever list the holder held before.
 */
package app.patient.ui;

import android.content.Context;

import com.alsatix.doctime.models.fields.District;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.data.local.LocalDataRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(f = "PatientProfileFragment.kt", l = {}, m = "invokeSuspend", c = "com.alsatix.doctime.ui.fragments.patient.PatientProfileFragment$setUpDistrict$2")
@SuppressWarnings({"unchecked"})
public final class FetchDistrictsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Output slot shared with the launcher; its element is overwritten on every run.
    public final Ref.ObjectRef<List<District>> $districtsHolder;
    public final PatientProfileFragment fragment;

    public FetchDistrictsCoroutine(Ref.ObjectRef<List<District>> districtsHolder, PatientProfileFragment fragment, Continuation<? super FetchDistrictsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$districtsHolder = districtsHolder;
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {

        // Each start gets its own instance and continuation, but all instances point at the same
        // holder and fragment.
        return (Continuation<Unit>) (Continuation) new FetchDistrictsCoroutine(this.$districtsHolder, this.fragment, (Continuation) continuation);
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((FetchDistrictsCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resumption throws here, before any district is loaded.
        ResultKt.throwOnFailure($result);
        Context mContext = this.fragment.getMContext();
        // Throws when the fragment has no context, leaving the holder's previous element in place.
        Intrinsics.checkNotNull(mContext);
        LocalDataRepository localDataRepository = new LocalDataRepository(mContext);
        Ref.ObjectRef<List<District>> varRef = this.$districtsHolder;
        varRef.element = localDataRepository.fetchAllDistrict();
        return Unit.INSTANCE;
    }
}
