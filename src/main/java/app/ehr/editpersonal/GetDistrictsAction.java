/*
 * Coroutine body that loads every district from local storage into the edit-patient view model,
 * logs an analytics event when none are found, refreshes the district chosen by id and posts the
 * list to districtsLiveData. create copies the action for a new completion, invoke runs that
 * copy's invokeSuspend once, and the body has no suspension point, so one call does all the work.
 */
package app.ehr.editpersonal;

import com.alsatix.doctime.ehr.ui.edit_info.EditPatientInfoViewModel;
import com.alsatix.doctime.models.fields.District;

import java.util.ArrayList;
import java.util.List;

import app.data.local.LocalDataRepository;
import com.alsatix.doctime.utilities.AnalyticsUtil;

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
        c = "com.alsatix.doctime.ehr.ui.edit_info.EditPatientInfoViewModel$getDistricts$1")
public final class GetDistrictsAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final EditPatientInfoViewModel viewModel;

    public GetDistrictsAction(Continuation completion, EditPatientInfoViewModel model) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetDistrictsAction(completion, viewModel);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((GetDistrictsAction) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result is a failure, before any data is read.
        ResultKt.throwOnFailure(obj);
        List<District> districtsFromDb = new LocalDataRepository(viewModel.getApplication()).fetchAllDistrict();
        EditPatientInfoViewModel viewModel = this.viewModel;
        List destination = districtsFromDb;
        ArrayList arrayList2;
        // Only an ArrayList is kept as is; null or any other List type becomes a new empty list,
        // so districts is never null after this step.
        if (destination instanceof ArrayList) {
            arrayList2 = (ArrayList) destination;
        } else {
            arrayList2 = null;
        }
        if (arrayList2 == null) {
            arrayList2 = new ArrayList();
        }
        viewModel.districts = arrayList2;
        if (viewModel.districts.size() == 0) {
            AnalyticsUtil.setCustomEvent(viewModel.getApplication(), "Districts not found", null);
        }
        EditPatientInfoViewModel viewModel2 = this.viewModel;
        // Runs before postValue, so whatever it sets on the view model is already there when
        // observers of districtsLiveData, such as DistrictListObserver through
        // getDistrictNameById, react.
        EditPatientInfoViewModel._access$updateDistrictById(viewModel2);
        viewModel2.districtsLiveData.postValue(viewModel2.districts);
        return Unit.INSTANCE;
    }
}
