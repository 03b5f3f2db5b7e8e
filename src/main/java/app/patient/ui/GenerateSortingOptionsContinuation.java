/*
 * Keeps the suspended state of the fragment's sorting-options builder between resumptions. The
 * fragment and three Ref.ObjectRef slots are saved so the builder can pick up after a suspension,
 * and result holds the value it was resumed with.
 */
package app.patient.ui;

@iv.f_2(c = "com.alsatix.doctime.ui.fragments.patient.DoctorSearchFragment", f = "DoctorSearchFragment.kt", l = 938, m = "generateSortingOptions")
public final class GenerateSortingOptionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public DoctorSearchFragment savedFragment;
   public kotlin.jvm.internal.Ref.ObjectRef savedOrderByRef;
   public kotlin.jvm.internal.Ref.ObjectRef savedSortingRef;
   public kotlin.jvm.internal.Ref.ObjectRef savedOptionRef;
   public Object result;
   public int label;
   public final DoctorSearchFragment fragment;

   public GenerateSortingOptionsContinuation(DoctorSearchFragment fragment, kotlin.coroutines.Continuation<? super GenerateSortingOptionsContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call for the state machine
      this.label |= 0x80000000;
      // Hands control back to the builder with this object; the builder reads label and the saved
      // fields to continue rather than restart.
      return DoctorSearchFragment._access$generateSortingOptions(this.fragment, this);
   }
}
