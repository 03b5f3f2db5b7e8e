/*
 * Looks up the display name of the fragment patient's relationship inside a coroutine and writes
 * it into a holder the caller owns. Each run builds a new LocalDataRepository from the fragment's
 * context. It matches the text form of the patient's relationship with getRelationByValue and
 * stores the match's name, or null when nothing matches. invoke runs a fresh copy from create
 * once, and the body does not suspend.
 */
package insurance;

import android.content.Context;

import app.data.local.LocalDataRepository;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship;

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

@DebugMetadata(c = "com.alsatix.doctime.subscription.insurance_activation.fragment.NomineeInformationFragment$setupNomineeInformationEdit$2", f = "NomineeInformationFragment.kt", l = {}, m = "invokeSuspend")
public final class NomineeRelationNameLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  // Output holder read by the caller; on a failed lookup it is set to null.
  public final Ref.ObjectRef<String> relationName;

  public final NomineeInformationFragment fragment;

  public NomineeRelationNameLambda(Ref.ObjectRef<String> relationName, NomineeInformationFragment nomineeInformationFragment, Continuation<? super NomineeRelationNameLambda> continuation) {
    super(2, (Continuation) continuation);
    this.relationName = relationName;
    this.fragment = nomineeInformationFragment;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    // Copies share the holder and the fragment, so the caller sees the result whichever copy runs.
    return (Continuation<Unit>) (Continuation) new NomineeRelationNameLambda(this.relationName, this.fragment, (Continuation) continuation);
  }

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
    return ((NomineeRelationNameLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    NomineeInformationFragment nomineeInformationFragment = this.fragment;
    Context mContext = nomineeInformationFragment.getMContext();
    // The context and the patient must both be set; if either is null, this throws before the
    // holder is written.
    Intrinsics.checkNotNull(mContext);
    LocalDataRepository localDataRepository = new LocalDataRepository(mContext);
    ModelPatient modelPatient = nomineeInformationFragment.patient;
    Intrinsics.checkNotNull(modelPatient);

    // The lookup key is the text form of the patient's relationship field.
    Relationship relationship = localDataRepository.getRelationByValue(
      modelPatient.relationship.toString()
    );
    // Stays null when no relation matches, so callers must be ready for a null name.
    String name = null;
    if (relationship != null) {
      name = relationship.getName();
    }
    this.relationName.element = name;

    return Unit.INSTANCE;
  }
}
