/*
 * A coroutine body run from EditMemberFragment.initUiWithPatient. It looks up the patient's
 * relationship value in LocalDataRepository and writes the display name into a shared ObjectRef
 * that the caller reads after the block finishes. invokeSuspend never suspends: it does the lookup
 * in one pass and returns Unit. create builds a fresh copy that captures the same ref, fragment
 * and patient, and invoke runs that copy immediately.
 */
package app.patient.ui;

import android.content.Context;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship;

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

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.EditMemberFragment$initUiWithPatient$2$1", f = "EditMemberFragment.kt", l = {}, m = "invokeSuspend")
public final class RelationshipNameLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Ref.ObjectRef<String> resultHolder;
    public final EditMemberFragment fragment;
    public final ModelPatient patient;

    public RelationshipNameLoader(Ref.ObjectRef<String> resultHolder, EditMemberFragment fragment, ModelPatient patient, Continuation<? super RelationshipNameLoader> c) {
        super(2, (Continuation) c);
        this.resultHolder = resultHolder;
        this.fragment = fragment;
        this.patient = patient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspension marker is fetched but never returned, because this body has no suspension
        // points.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown here before any work is done.
        ResultKt.throwOnFailure(result);

        Context mContext = fragment.getMContext();
        // checkNotNull throws when the fragment returns no context, so the lookup never runs
        // without one.
        Intrinsics.checkNotNull(mContext);

        Relationship relationship = new LocalDataRepository(mContext).getRelationByValue(patient.relationship);
        // String.valueOf turns a missing relationship or a null name into the four-character text
        // "null", so the ref never holds null.
        String relationshipName = String.valueOf(relationship != null ? relationship.getName() : null);
        // Writing to the shared ref is this block's only output; its return value carries nothing.
        resultHolder.element = relationshipName;

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke creates a new instance and runs it at once with Unit as the result.
        return ((RelationshipNameLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RelationshipNameLoader(resultHolder, fragment, patient, (Continuation) continuation);
    }
}
