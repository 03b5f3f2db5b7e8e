/*
 * Carries the suspended state of the edit-member spinner setup across its suspensions: a saved
 * fragment, a saved value, one Ref.ObjectRef and the label let the setup resume at the right step.
 */
package app.patient.ui;

@iv.f_2(c = "com.alsatix.doctime.ui.fragments.patient.EditMemberFragment", f = "EditMemberFragment.kt", l = {350,
        368}, m = "spinnerSetup")
public final class SpinnerSetupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public EditMemberFragment savedFragment;
   public Object savedValue;
   public kotlin.jvm.internal.Ref.ObjectRef savedRef;
   public Object result;
   public int label;
   public final EditMemberFragment fragment;

   public SpinnerSetupContinuation(EditMemberFragment fragment, kotlin.coroutines.Continuation<? super SpinnerSetupContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call for the state machine
      this.label |= 0x80000000;
      // Re-enters spinnerSetup with this object, so the fragment's code resumes from label and the
      // saved fields instead of starting again.
      return EditMemberFragment._access$spinnerSetup(this.fragment, this);
   }
}
