/*
 * Resolves the fee ceiling for the doctor search. It reads the "fee" filter option from local
 * storage, keeps its max as a string in the fragment's pendingTitle, then parses that string into
 * defaultMaxPrice. The body never suspends; create and invoke build a fresh instance bound to the
 * same fragment and run it at once.
 */
package app.patient.ui;

import android.content.Context;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.FilterOption;

import app.data.local.LocalDataRepository;

@iv.f_2(c = "com.alsatix.doctime.ui.fragments.patient.DoctorSearchFragment$getMaxFee$1", f = "DoctorSearchFragment.kt", l = {}, m = "invokeSuspend")
public final class MaxFeeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
   public final DoctorSearchFragment fragment;

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      kotlin.ResultKt.throwOnFailure(result);
      DoctorSearchFragment fragment = this.fragment;
      Context context = fragment.getMContext();
      kotlin.jvm.internal.Intrinsics.checkNotNull(context);
      // A new repository is made on each run from the fragment's context; the checkNotNull above
      // throws if that context is null.
      FilterOption filterOption = new LocalDataRepository(context).getFilterOptionByName("fee");
      Integer max = filterOption != null ? filterOption.getMax() : null;
      // When the option or its max is missing, pendingTitle keeps whatever it held before, so an
      // earlier value still wins.
      if (max != null) {
         fragment.pendingTitle = max.toString();
      }

      String maxFee = fragment.pendingTitle;
      int defaultMaxPrice;
      // Fallback when no max text is held: for example a null pendingTitle yields 8000, while a
      // stored max of 1500 becomes "1500" and then 1500.
      if (maxFee == null || maxFee.length() == 0) {
         defaultMaxPrice = 8000;
      } else {
         maxFee = fragment.pendingTitle;
         kotlin.jvm.internal.Intrinsics.checkNotNull(maxFee);
         defaultMaxPrice = Integer.parseInt(maxFee);
      }

      // Written back to the fragment; this field, not the return value, carries the result.
      fragment.defaultMaxPrice = defaultMaxPrice;
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MaxFeeCoroutine(this.fragment, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
      return ((MaxFeeCoroutine) (Object) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public MaxFeeCoroutine(DoctorSearchFragment fragment, kotlin.coroutines.Continuation<? super MaxFeeCoroutine> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.fragment = fragment;
   }
}
