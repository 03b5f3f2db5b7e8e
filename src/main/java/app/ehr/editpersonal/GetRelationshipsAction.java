/*
 * Coroutine body that loads all relationships from local storage into the view model and, only
 * when at least one was found, calls updateRelationshipById. It posts no LiveData itself and never
 * suspends.
 */
package app.ehr.editpersonal;

import com.alsatix.doctime.ehr.ui.edit_info.EditPatientInfoViewModel;

import java.util.Collection;

import app.data.local.LocalDataRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        f = "EditPatientInfoViewModel.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.alsatix.doctime.ehr.ui.edit_info.EditPatientInfoViewModel$getRelationShips$1")
public final class GetRelationshipsAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final EditPatientInfoViewModel viewModel;

    public GetRelationshipsAction(Continuation completion, EditPatientInfoViewModel model) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetRelationshipsAction(completion, viewModel);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((GetRelationshipsAction) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        EditPatientInfoViewModel viewModel = this.viewModel;
        // The result is stored as is, so relationships may be null or empty afterwards; unlike
        // districts, no empty-list substitute is made.
        viewModel.relationships = new LocalDataRepository(viewModel.getApplication()).fetchAllRelationship();
        Collection collection = this.viewModel.relationships;
        // z starts true and turns false only for a non-null, non-empty list, e.g. null gives true
        // and three entries give false.
        boolean z = true;
        if (collection != null && !collection.isEmpty()) {
            z = false;
        }
        if (!z) {
            // Skipped for a null or empty list, so no selection update runs on that path.
            EditPatientInfoViewModel._access$updateRelationshipById(this.viewModel);
        }
        return Unit.INSTANCE;
    }
}
