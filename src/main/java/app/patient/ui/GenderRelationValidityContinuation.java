package app.patient.ui;

/**
 * Holds the state of genderRelationValidity between suspensions; the saved fields keep its locals
 * alive while it is paused.
 */
@iv.f_2(c = "com.alsatix.doctime.ui.fragments.patient.AddPatientFragment", f = "AddPatientFragment.kt", l = 960, m = "genderRelationValidity")
public final class GenderRelationValidityContinuation extends iv.d_2 {
   public AddPatientFragment savedFragment;
   public String savedRelation;
   public qv.c0_2 savedRelationRef;
   public Object result;
   public int label;
   public final AddPatientFragment fragment;

   public GenderRelationValidityContinuation(AddPatientFragment fragment, gv.d_2<? super GenderRelationValidityContinuation> completion) {
      super((gv.d_2) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call for the state machine
      this.label |= 0x80000000;
      // Re-enters the suspended function with this object, which then reads result and label.
      return AddPatientFragment._access$genderRelationValidity(this.fragment, this);
   }
}
