package app.patient.ui;

@iv.f_2(c = "com.alsatix.doctime.ui.fragments.patient.EditMemberFragment", f = "EditMemberFragment.kt", l = {350,
        368}, m = "spinnerSetup")
public final class SpinnerSetupContinuation extends iv.d_2 {
   public EditMemberFragment savedFragment;
   public Object savedValue;
   public qv.c0_2 savedRef;
   public Object result;
   public int label;
   public final EditMemberFragment fragment;

   public SpinnerSetupContinuation(EditMemberFragment fragment, gv.d_2<? super SpinnerSetupContinuation> completion) {
      super((gv.d_2) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call for the state machine
      this.label |= 0x80000000;
      // Re-enters spinnerSetup with this object as its continuation.
      return EditMemberFragment._access$spinnerSetup(this.fragment, this);
   }
}
