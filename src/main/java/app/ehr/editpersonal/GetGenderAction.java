/*
 * Coroutine body that posts every gender name from the view model's helper to genderLiveData.
 * invoke builds a fresh copy through create and runs its invokeSuspend once; the body never
 * suspends.
 */
package app.ehr.editpersonal;

import androidx.lifecycle.MutableLiveData;

import com.alsatix.doctime.ehr.ui.edit_info.EditPatientInfoViewModel;

import java.util.List;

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
        c = "com.alsatix.doctime.ehr.ui.edit_info.EditPatientInfoViewModel$getGender$1")
public final class GetGenderAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final EditPatientInfoViewModel viewModel;

    public GetGenderAction(Continuation completion, EditPatientInfoViewModel model) {
        super(2, completion);
        viewModel = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetGenderAction(completion, viewModel);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((GetGenderAction) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, so the gender list is only read on success.
        ResultKt.throwOnFailure(result);
        MutableLiveData<List<String>> mutableLiveData = this.viewModel.genderLiveData;
        // postValue hands the list to the main thread later, so this may run off the main thread;
        // if it is posted again before delivery, observers see only the later list.
        mutableLiveData.postValue(this.viewModel.helper.getAllGenderName());
        return Unit.INSTANCE;
    }
}
