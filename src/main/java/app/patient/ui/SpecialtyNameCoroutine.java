/*
 * Coroutine body that sets the doctor search fragment's specialtyName from specialtyIdFromArgs. It
 * looks up the specialty in LocalDataRepository using the id as a string and keeps its typical
 * name. The body never suspends, so it finishes in one step once started.
 */
package app.patient.ui;

import android.content.Context;

import app.data.local.LocalDataRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.model.config.Specialities;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.DoctorSearchFragment$setSpecialtyName$2", f = "DoctorSearchFragment.kt", l = {}, m = "invokeSuspend")
public final class SpecialtyNameCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DoctorSearchFragment fragment;

    public SpecialtyNameCoroutine(DoctorSearchFragment doctorSearchFragment, Continuation<? super SpecialtyNameCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = doctorSearchFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create returns a new instance tied to the same fragment for each launch.
        return (Continuation<Unit>) (Continuation) new SpecialtyNameCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke runs the body of a new instance at once, with Unit as the input.
        return ((SpecialtyNameCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result coming in is rethrown here, before the fragment is touched.
        ResultKt.throwOnFailure(obj);
        DoctorSearchFragment doctorSearchFragment = this.fragment;
        Context mContext = doctorSearchFragment.getMContext();
        // The repository needs a context, so this check throws when the fragment has none.
        Intrinsics.checkNotNull(mContext);
        // The id is looked up as text. For example, an id of 7 is searched as "7".
        Specialities specialitiesByValue = new LocalDataRepository(mContext).getSpecialitiesByValue(String.valueOf(this.fragment.specialtyIdFromArgs));
        // When no specialty matches, String.valueOf(null) stores the text "null" instead of
        // leaving specialtyName unset.
        doctorSearchFragment.specialtyName = String.valueOf(specialitiesByValue != null ? specialitiesByValue.getTypicalName() : null);
        return Unit.INSTANCE;
    }
}
