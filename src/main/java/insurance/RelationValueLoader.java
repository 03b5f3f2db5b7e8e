/*
 * Runs a suspend block that looks up a relationship by the name given at construction and writes
 * that relationship's value, as text, into a caller-owned holder for the nominee fragment's
 * updateOperatingProfile. invoke builds a fresh copy through create and runs it once. The body
 * never suspends, so the holder is set before the block returns.
 */
package insurance;

import android.content.Context;

import app.data.local.LocalDataRepository;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.alsatix.doctime.subscription.insurance_activation.fragment.NomineeInformationFragment$updateOperatingProfile$2",
   f = "NomineeInformationFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RelationValueLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

   // Slot the caller reads after the block finishes; it receives the relation value as a string.
   public final Ref.ObjectRef<String> holder;
   public final NomineeInformationFragment fragment;
   // Name to match, fixed when the block is built.
   public final String relationName;
   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows a failed resume before any lookup.
      ResultKt.throwOnFailure($result);
      Context context = fragment.getMContext();
      // checkNotNull throws if the fragment has no context, so no repository is built.
      Intrinsics.checkNotNull(context);
      // A null relationName becomes the text "null" before the lookup.
      Relationship relationByName = new LocalDataRepository(context).getRelationByName(String.valueOf(relationName));
      // An unknown relation, or one whose value is null, becomes the text "null", so the holder
      // never holds null after this line.
      holder.element = String.valueOf((relationByName != null ? relationByName.getValue() : null));
      return Unit.INSTANCE;
   }

   @NotNull
   @Override
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      NomineeInformationFragment nomineeFragment = fragment;
      String name = relationName;
      // The copy carries the same holder, fragment and name, so each run answers the same lookup
      // into the same slot.
      return (Continuation<Unit>) (Continuation)(new RelationValueLoader(holder, nomineeFragment, name, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
      return ((RelationValueLoader) (Object) this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   // Arity 2 matches the Function2 shape of scope plus continuation.
   public RelationValueLoader(Ref.ObjectRef<String> holder, NomineeInformationFragment fragment, String relationName, Continuation<? super RelationValueLoader> continuation) {
      super(2, (Continuation) continuation);
      this.holder= holder;
      this.fragment = fragment;
      this.relationName = relationName;
   }
}
