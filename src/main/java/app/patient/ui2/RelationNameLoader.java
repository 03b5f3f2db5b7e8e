/*
 * Coroutine body that looks up the relationship currently shown in the fragment's relationship
 * spinner. It stores the matching entry's value as a string in a Ref box passed in from outside,
 * so the result is visible to whoever holds that Ref once the block finishes. create builds a
 * fresh copy bound to the same Ref and fragment, and invoke runs that copy once.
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

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.simple_add_patient.PatientInformationFragment$addPatient$2", f = "PatientInformationFragment.kt", l = {}, m = "invokeSuspend")
public final class RelationNameLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Ref.ObjectRef<String> $relationRef;
    public final PatientInformationFragment this$0;

    public RelationNameLoader(Ref.ObjectRef<String> objectRef, PatientInformationFragment patientInformationFragment, Continuation<? super RelationNameLoader> continuation) {
        super(2, (Continuation) continuation);
        this.$relationRef = objectRef;
        this.this$0 = patientInformationFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The body has no suspension point. throwOnFailure rethrows a failure the coroutine was
        // resumed with before any lookup starts.
        ResultKt.throwOnFailure(result);
        Ref.ObjectRef<String> objectRef = this.$relationRef;
        Context mContext = this.this$0.getMContext();
        // checkNotNull throws a NullPointerException when getMContext returns null, so this must
        // run while the fragment still has a context.
        Intrinsics.checkNotNull(mContext);
        LocalDataRepository localDataRepository = new LocalDataRepository(mContext);
        // String.valueOf turns the spinner text into the lookup name and turns the found value
        // into a string. A null on either side becomes the text "null" rather than throwing.
        objectRef.element = String.valueOf(localDataRepository.getRelationByName(String.valueOf(this.this$0.getBinding().spnRelationship.getText())).getValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RelationNameLoader(this.$relationRef, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke always runs a new instance made by create, so this object serves only as a
        // template holding the Ref and the fragment.
        return ((RelationNameLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
