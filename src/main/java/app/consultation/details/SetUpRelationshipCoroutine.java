/*
 * A coroutine body, launched in a CoroutineScope, that reads the relationship of a given patient
 * and passes it to the patient info dialog fragment's setUpRelationship. It has no suspension
 * points, so a single invokeSuspend call runs it to the end and returns Unit. invoke builds a
 * fresh instance through create, carrying the same fragment and patient, and starts it at once.
 */
package app.consultation.details;

import com.alsatix.doctime.models.ModelPatient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alsatix.doctime.purchase.ui.consultation_details.PatientInfoDialogFragment$controlUiVisibilityAndAction$9$3", f = "PatientInfoDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class SetUpRelationshipCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PatientInfoDialogFragment fragment;
    public final ModelPatient patient;

    public SetUpRelationshipCoroutine(PatientInfoDialogFragment patientInfoDialogFragment, ModelPatient modelPatient, Continuation<? super SetUpRelationshipCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = patientInfoDialogFragment;
        this.patient = modelPatient;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each start gets its own instance, so the captured fragment and patient are shared
        // between runs but no run state is.
        return (Continuation<Unit>) (Continuation) new SetUpRelationshipCoroutine(this.fragment, this.patient, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetUpRelationshipCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the failure if the resume value carries one, before any work on the fragment.
        ResultKt.throwOnFailure(result);
        ModelPatient modelPatient = this.patient;
        // A null patient is allowed and yields a null relationship, which is still passed on.
        String relationship = modelPatient != null ? modelPatient.relationship : null;
        this.fragment.setUpRelationship(relationship);
        return Unit.INSTANCE;
    }
}
