package app.patient.ui;

import android.content.Context;

import com.alsatix.doctime.models.fields.FilterOption;

import db.AppDb;

/**
 * Sets defaultMaxPrice from the stored "fee" filter's maximum, falling back to pendingTitle and
 * then to 8000.
 */
@iv.f_2(c = "com.alsatix.doctime.ui.fragments.patient.DoctorSearchFragment$getMaxFee$1", f = "DoctorSearchFragment.kt", l = {}, m = "invokeSuspend")
public final class MaxFeeCoroutine extends iv.l_2 implements pv.p_2<my.n0_2, gv.d_2<? super cv.x_2>, Object> {
   public final DoctorSearchFragment fragment;

   @Override
   public final Object invokeSuspend(Object result) {
      hv.c_2.getCOROUTINE_SUSPENDED();
      cv.p_2.throwOnFailure(result);
      DoctorSearchFragment fragment = this.fragment;
      Context context = fragment.getMContext();
      qv.m_2.checkNotNull(context);
      FilterOption filterOption = new AppDb(context).getFilterOptionByName("fee");
      Integer max = filterOption != null ? filterOption.getMax() : null;
      // Only a stored maximum overwrites pendingTitle; otherwise an earlier value is kept.
      // Example: max 5000 gives pendingTitle "5000" and defaultMaxPrice 5000.
      if (max != null) {
         fragment.pendingTitle = max.toString();
      }

      String maxFee = fragment.pendingTitle;
      int defaultMaxPrice;
      // Null or empty falls back to 8000.
      if (maxFee == null || maxFee.length() == 0) {
         defaultMaxPrice = 8000;
      } else {
         maxFee = fragment.pendingTitle;
         qv.m_2.checkNotNull(maxFee);
         // pendingTitle must hold a decimal integer; any other text throws NumberFormatException.
         defaultMaxPrice = Integer.parseInt(maxFee);
      }

      fragment.defaultMaxPrice = defaultMaxPrice;
      return cv.x_2.a;
   }

   @Override
   public final gv.d_2<cv.x_2> create(Object value, gv.d_2<?> completion) {
      return (gv.d_2<cv.x_2>) (gv.d_2) new MaxFeeCoroutine(this.fragment, (gv.d_2) completion);
   }

   @Override
   public final Object invoke(my.n0_2 scope, gv.d_2<? super cv.x_2> completion) {
      return ((MaxFeeCoroutine) (Object) create(scope, completion)).invokeSuspend(cv.x_2.a);
   }

   public MaxFeeCoroutine(DoctorSearchFragment fragment, gv.d_2<? super MaxFeeCoroutine> completion) {
      super(2, (gv.d_2) completion);
      this.fragment = fragment;
   }
}
