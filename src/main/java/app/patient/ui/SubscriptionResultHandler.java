/*
 * Observes subscription responses for the patient info screen and drives a loading dialog through
 * the fragment's shared count field. Status ordinal 2 shows the dialog only while count is 1;
 * ordinals 0, 1 and 3 dismiss it only when count is 2 and then add one to count. Ordinal 0 also
 * stores the subscription when one is present.
 */
package app.patient.ui;

import com.alsatix.doctime.subscription.models.ModelSubscriptionResponse;

import app.network.Resource;

public final class SubscriptionResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final PatientInfoFragment fragment;

   @Override
   public Object invoke(Object o) {
      // Untyped bridge required by Function1; the cast assumes a Resource of
      // ModelSubscriptionResponse.
      invoke((Resource<ModelSubscriptionResponse>) o);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(Resource<ModelSubscriptionResponse> it) {
      kotlin.jvm.internal.Intrinsics.checkNotNull(it);
      switch (it.getStatus().ordinal()) {
      case 2:
         // Ordinal 2 never changes count, so repeated emissions while count is 1 call
         // showLoadingDialog each time.
         if (this.fragment.count == 1) {
            this.fragment.showLoadingDialog();
         }
         break;
      case 1:
      case 3:
         if (this.fragment.count == 2) {
            this.fragment.dismissDialog();
         }

         this.fragment.count = this.fragment.count + 1;
         break;
      case 0:
         // Trace: with count 2, ordinal 0 dismisses, saves the subscription if present, and leaves
         // count at 3, so later results no longer dismiss.
         if (this.fragment.count == 2) {
            this.fragment.dismissDialog();
         }

         ModelSubscriptionResponse data = it.getData();
         // Null data or a null subscription leaves the previous subscription in place.
         if ((data != null ? data.getModelSubscription() : null) != null) {
            this.fragment.subscription = it.getData().getModelSubscription();
         }

         this.fragment.count = this.fragment.count + 1;
         break;
      }

   }

   public SubscriptionResultHandler(PatientInfoFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
