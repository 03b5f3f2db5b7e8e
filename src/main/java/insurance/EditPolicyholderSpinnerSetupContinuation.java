/*
 * Keeps the state of the fragment's spinnerSetup suspend function between suspensions so the
 * function can pick up again. The public fields carry its locals across a pause. invokeSuspend
 * saves the resumed value in result and re-enters spinnerSetup through its access method, passing
 * this object back in.
 */
package insurance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.subscription.insurance_activation.fragment.EditPolicyholderInformationFragment", f = "EditPolicyholderInformationFragment.kt", l = {172, 222}, m = "spinnerSetup")
public final class EditPolicyholderSpinnerSetupContinuation extends ContinuationImpl {
  public EditPolicyholderInformationFragment fragmentRef;

  public Ref.ObjectRef viewModelRef;

  public Object result;

  public int label;

  public final EditPolicyholderInformationFragment fragment;

  public EditPolicyholderSpinnerSetupContinuation(EditPolicyholderInformationFragment editPolicyholderInformationFragment, Continuation<? super EditPolicyholderSpinnerSetupContinuation> continuation) {
    super((Continuation) continuation);
    this.fragment = editPolicyholderInformationFragment;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of label and keeps its low bits, so re-entry is distinguished from a first
    // call.
    this.label |= Integer.MIN_VALUE;
    return EditPolicyholderInformationFragment._access$spinnerSetup(this.fragment, this);
  }
}
