/*
 * A coroutine body that builds a LocalDataRepository on the owner adapter's context. It stores the
 * result of fetchAllSpeciality into the owner's specialityDescriptions field. It has no suspension
 * points, so invokeSuspend runs straight through and returns Unit. create makes a fresh instance
 * bound to the same owner and completion, and invoke calls create and then runs that copy's body.
 * The thread it runs on is set by whoever launches it.
 */
package app.adapters;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.data.local.LocalDataRepository;

@DebugMetadata(
   f = "AdapterExpertSelection.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.alsatix.doctime.ui.adapters.AdapterExpertSelection$setUpDescription$2"
)
public final class SpecialityLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final SpecialFeeExpertSelectionAdapter owner;

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the result passed in is a failure, it is rethrown before any loading happens.
      ResultKt.throwOnFailure($result);
      LocalDataRepository localDataRepository = new LocalDataRepository(owner.getContext());
      // Assigns the adapter's field directly, so the adapter sees the list only after this line
      // runs.
      this.owner.specialityDescriptions = localDataRepository.fetchAllSpeciality();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
      SpecialityLoadCoroutine coroutine = new SpecialityLoadCoroutine(this.owner, (Continuation) $completion);
      return (Continuation<Unit>) (Continuation) coroutine;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((SpecialityLoadCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   public SpecialityLoadCoroutine(SpecialFeeExpertSelectionAdapter owner, Continuation<? super SpecialityLoadCoroutine> $completion) {
      // The arity of 2 matches the Function2 signature of a scope plus a continuation.
      super(2, (Continuation) $completion);
      this.owner = owner;
   }
}
