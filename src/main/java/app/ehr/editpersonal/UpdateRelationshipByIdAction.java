/*
 * Coroutine body that, when the view model holds a patient, looks up the relationship matching the
 * patient's relationship value and marks it selected, then posts the full relationship list to
 * relationshipsLiveData. The selection is set first, so an observer of the posted list can read
 * it; the body never suspends.
 */
package app.ehr.editpersonal;

import com.alsatix.doctime.ehr.ui.edit_info.EditPatientInfoViewModel;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship;

import java.util.List;

import app.data.local.LocalDataRepository;

import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        f = "EditPatientInfoViewModel.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.alsatix.doctime.ehr.ui.edit_info.EditPatientInfoViewModel$updateRelationshipById$1")
public final class UpdateRelationshipByIdAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final EditPatientInfoViewModel viewModel;

    public UpdateRelationshipByIdAction(Continuation completion, EditPatientInfoViewModel model) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UpdateRelationshipByIdAction(completion, viewModel);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((UpdateRelationshipByIdAction) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        EditPatientInfoViewModel editPatientInfoViewModel = viewModel;
        // Without a patient the selection is left as it was, but the list is still posted.
        if (editPatientInfoViewModel.patient != null) {
            LocalDataRepository helper = editPatientInfoViewModel.helper;
            ModelPatient patient = editPatientInfoViewModel.patient;
            Intrinsics.checkNotNull(patient);
            // getRelationByValue receives the raw relationship value stored on the patient; what
            // it returns for an unknown value decides the selection.
            editPatientInfoViewModel.setSelectedRelationship(helper.getRelationByValue(patient.relationship));
        }
        MutableLiveData<List<Relationship>> mutableLiveData = viewModel.relationshipsLiveData;
        List list = viewModel.relationships;
        // Throws if relationships is null, so the list must be loaded into the view model before
        // this runs; nothing is posted in that case.
        Intrinsics.checkNotNull(list);
        mutableLiveData.postValue(list);
        return Unit.INSTANCE;
    }
}
