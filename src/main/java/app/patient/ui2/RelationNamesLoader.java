/*
 * Coroutine body that loads every relationship name from local data and puts the list into a Ref
 * box passed in from outside, so whoever shares the Ref sees the list once the block finishes.
 * Nothing is returned but Unit. create copies the Ref and fragment into a new instance, and invoke
 * runs that instance once.
 */
package app.patient.ui2;

import android.content.Context;

import app.data.local.LocalDataRepository;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.simple_add_patient.PatientInformationFragment$initSpinner$3", f = "PatientInformationFragment.kt", l = {}, m = "invokeSuspend")
public final class RelationNamesLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Ref.ObjectRef<List<String>> $namesRef;
    public final PatientInformationFragment this$0;

    public RelationNamesLoader(Ref.ObjectRef<List<String>> objectRef, PatientInformationFragment patientInformationFragment, Continuation<? super RelationNamesLoader> continuation) {
        super(2, (Continuation) continuation);
        this.$namesRef = objectRef;
        this.this$0 = patientInformationFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // There is no suspension point. throwOnFailure only rethrows a failure delivered on
        // resume, before the database is read.
        ResultKt.throwOnFailure(result);
        Context mContext = this.this$0.getMContext();
        // Fails with a NullPointerException if the fragment has no context when the block runs,
        // and the Ref is then left unchanged.
        Intrinsics.checkNotNull(mContext);
        List<String> allRelationShipName = new LocalDataRepository(mContext).getAllRelationShipName();
        // The Ref is written only after the whole list has been fetched, so a reader never sees a
        // partly filled value from this block.
        this.$namesRef.element = allRelationShipName;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RelationNamesLoader(this.$namesRef, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke runs through a fresh instance from create; the Ref it writes is the one
        // captured at construction.
        return ((RelationNamesLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
