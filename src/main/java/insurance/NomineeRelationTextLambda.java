/*
 * Resolves the fragment patient's relationship to its display name inside a coroutine and stores
 * it in a caller-owned holder, to be shown as text. Each run builds a LocalDataRepository from the
 * fragment's context and looks the relation up by the text form of the patient's relationship. It
 * writes the relation's name there, or an empty string when there is no match. invoke runs a fresh
 * copy from create once, and the body never suspends.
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

@DebugMetadata(c = "com.alsatix.doctime.subscription.insurance_activation.fragment.NomineeInformationFragment$setupNomineeInformationView$2", f = "NomineeInformationFragment.kt", l = {}, m = "invokeSuspend")
public final class NomineeRelationTextLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  // Caller-owned holder, written exactly once per completed run.
  public final Ref.ObjectRef<String> relationText;

  public final NomineeInformationFragment fragment;

  public NomineeRelationTextLambda(
    Ref.ObjectRef<String> relationText,
    NomineeInformationFragment fragment,
    Continuation<? super NomineeRelationTextLambda> continuation
  ) {
    super(2, (Continuation) continuation);
    this.relationText = relationText;
    this.fragment = fragment;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    // Copies share the holder and the fragment, so the caller's holder receives the result.
    return (Continuation<Unit>) (Continuation) new NomineeRelationTextLambda(this.relationText, this.fragment, (Continuation) continuation);
  }

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
    return ((NomineeRelationTextLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);

    NomineeInformationFragment fragment = this.fragment;
    Context mContext = fragment.getMContext();
    // Throws if the fragment has no context yet; the holder is left untouched.
    Intrinsics.checkNotNull(mContext);

    LocalDataRepository localDataRepository = new LocalDataRepository(mContext);

    ModelPatient modelPatient = fragment.patient;
    // The patient must be set before launch, or this throws before any lookup.
    Intrinsics.checkNotNull(modelPatient);

    String nameText;

    Relationship relationship = localDataRepository
      .getRelationByValue(modelPatient.relationship.toString());

    // If the matched relation's getName returns null, the empty-string fallback below applies as
    // well.
    if (relationship != null)
      nameText = relationship.getName();
    else
      nameText = null;

    // A missing relationship leaves the text empty, so relationText.element is
    // never null.
    this.relationText.element = nameText != null ? nameText : "";

    return Unit.INSTANCE;
  }
}
