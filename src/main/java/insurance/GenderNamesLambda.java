/*
 * Reads every gender name from the fragment's dropdown helper inside a coroutine. The list is
 * handed back through a holder that the caller owns, not through a return value. invoke takes a
 * fresh instance from create and runs the body once, and the body never suspends. The caller reads
 * genderNames.element once the coroutine has finished.
 */
package insurance;

import java.util.List;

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

@DebugMetadata(c = "com.alsatix.doctime.subscription.insurance_activation.fragment.EditPolicyholderInformationFragment$spinnerSetup$2", f = "EditPolicyholderInformationFragment.kt", l = {}, m = "invokeSuspend")
public final class GenderNamesLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  // Holder shared with the caller; this coroutine's only output, since it completes with Unit.
  public final Ref.ObjectRef<List<String>> genderNames;

  public final EditPolicyholderInformationFragment fragment;

  public GenderNamesLambda(Ref.ObjectRef<List<String>> genderNames, EditPolicyholderInformationFragment editPolicyholderInformationFragment, Continuation<? super GenderNamesLambda> continuation) {
    super(2, (Continuation) continuation);
    this.genderNames = genderNames;
    this.fragment = editPolicyholderInformationFragment;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    // Copies share the same holder and fragment, so a write from any copy reaches the caller.
    return (Continuation<Unit>) (Continuation) new GenderNamesLambda(this.genderNames, this.fragment, (Continuation) continuation);
  }

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
    return ((GenderNamesLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(obj);
    LocalDataRepository localDataRepository = this.fragment.dropdownHelper;
    // If dropdownHelper is still null this throws a NullPointerException, and genderNames.element
    // keeps its earlier value.
    Intrinsics.checkNotNull(localDataRepository);
    this.genderNames.element = localDataRepository.getAllGenderName();

    return Unit.INSTANCE;
  }
}
