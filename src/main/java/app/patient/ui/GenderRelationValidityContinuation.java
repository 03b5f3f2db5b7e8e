/*
 * Holds the suspended state of the fragment's gender and relation check between resumptions. The
 * saved fields keep the fragment, the relation string and a Ref.ObjectRef alive across a
 * suspension, and label records which step to resume at.
 */
package app.patient.ui;

@iv.f_2(c = "com.alsatix.doctime.ui.fragments.patient.AddPatientFragment", f = "AddPatientFragment.kt", l = 960, m = "genderRelationValidity")
public final class GenderRelationValidityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public AddPatientFragment savedFragment;
   public String savedRelation;
   public kotlin.jvm.internal.Ref.ObjectRef savedRelationRef;
   public Object result;
   public int label;
   public final AddPatientFragment fragment;

   public GenderRelationValidityContinuation(AddPatientFragment fragment, kotlin.coroutines.Continuation<? super GenderRelationValidityContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call for the state machine
      this.label |= 0x80000000;
      // Re-enters the same check through the accessor, passing this object so it resumes from its
      // saved state instead of starting anew.
      return AddPatientFragment._access$genderRelationValidity(this.fragment, this);
   }
}
