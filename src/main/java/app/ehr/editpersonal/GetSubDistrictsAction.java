/*
 * Coroutine body that loads the sub-districts of the district currently selected in the view
 * model, stores them, logs an analytics event when none exist, refreshes the sub-district chosen
 * by id and posts the list to subDistrictsLiveData. The selected district is read when the body
 * runs, not when the action is built, and the body finishes in one invokeSuspend call.
 */
package app.ehr.editpersonal;

import com.alsatix.doctime.ehr.ui.edit_info.EditPatientInfoViewModel;
import com.alsatix.doctime.models.fields.District;
import com.alsatix.doctime.models.fields.SubDistrict;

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
        c = "com.alsatix.doctime.ehr.ui.edit_info.EditPatientInfoViewModel$getSubDistricts$1")
public final class GetSubDistrictsAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final EditPatientInfoViewModel viewModel;

    public GetSubDistrictsAction(Continuation completion, EditPatientInfoViewModel model) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetSubDistrictsAction(completion, viewModel);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((GetSubDistrictsAction) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        LocalDataRepository repository = new LocalDataRepository(viewModel.getApplication());
        District selectedDistrict = viewModel.getSelectedDistrict();
        // With no district selected the id passed is null; otherwise it is the district's value,
        // e.g. a district with value 3 asks for the sub-districts of 3.
        List<SubDistrict> subDistrictsFromDb = repository.fetchSubDistrictsByDistrictId(selectedDistrict != null ? selectedDistrict.getValue() : null);
        EditPatientInfoViewModel viewModel = this.viewModel;
        List destination = subDistrictsFromDb;
        ArrayList arrayList2;
        // Only an ArrayList result is kept; null or another List type becomes an empty list, which
        // then triggers the not-found event below.
        if (destination instanceof ArrayList) {
            arrayList2 = (ArrayList) destination;
        } else {
            arrayList2 = null;
        }
        if (arrayList2 == null) {
            arrayList2 = new ArrayList();
        }
        viewModel.subDistricts = arrayList2;
        if (viewModel.subDistricts.size() == 0) {
            AnalyticsUtil.setCustomEvent(viewModel.getApplication(), "Sub district not found", null);
        }
        EditPatientInfoViewModel viewModel2 = this.viewModel;
        // Called before postValue, so anything it sets is in place when SubDistrictListObserver
        // reads getSubDistrictNameById and getSelectedSubDistrict.
        EditPatientInfoViewModel._access$updateSubDistrictById(viewModel2);
        viewModel2.subDistrictsLiveData.postValue(viewModel2.subDistricts);
        return Unit.INSTANCE;
    }
}
