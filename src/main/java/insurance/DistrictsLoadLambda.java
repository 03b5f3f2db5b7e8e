/*
 * Clears the fragment's districts list and refills it inside a coroutine with every district
 * returned by the view model's room helper, then reports whether anything was added. invoke calls
 * create to get a fresh instance bound to the same fragment and runs invokeSuspend once with Unit.
 * The body never suspends, so it finishes in one pass and returns a boxed Boolean.
 */
package insurance;

import java.util.ArrayList;
import java.util.Collection;

import app.insurance.viewmodel.SubscriberViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alsatix.doctime.subscription.insurance_activation.fragment.InsuranceSetupStep1Fragment$getDistricts$2", f = "InsuranceSetupStep1Fragment.kt", l = {}, m = "invokeSuspend")
public final class DistrictsLoadLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
  // Fragment whose districts list is rewritten and whose viewModel supplies the data; each copy
  // made by create shares it.
  public final InsuranceSetupStep1Fragment fragment;

  public DistrictsLoadLambda(InsuranceSetupStep1Fragment insuranceSetupStep1Fragment, Continuation<? super DistrictsLoadLambda> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = insuranceSetupStep1Fragment;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new DistrictsLoadLambda(this.fragment, (Continuation) continuation);
  }

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
    return ((DistrictsLoadLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // A failure handed in as the resumed result is rethrown here, before the list is touched.
    ResultKt.throwOnFailure(result);
    InsuranceSetupStep1Fragment fragment = this.fragment;
    // Clearing first leaves the list holding only this fetch; an empty fetch leaves it empty.
    fragment.districts.clear();
    ArrayList districts = fragment.districts;
    SubscriberViewModel subscriberViewModel = fragment.viewModel;
    // viewModel is a late-set property: reaching here before it is set throws the
    // uninitialized-property error, and by then the list has already been cleared.
    if (subscriberViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

    // addAll is true only when the fetch returned at least one district, so 12 districts yield
    // true and none yields false.
    return Boxing.boxBoolean(
      districts.addAll(
        (Collection) subscriberViewModel.getRoomHelper().fetchAllDistrict()
      )
    );
  }
}
