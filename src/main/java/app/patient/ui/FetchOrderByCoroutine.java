package app.patient.ui;

import com.alsatix.doctime.models.fields.OrderBy;

import java.util.List;

import db.AppDb;

/**
 * Loads all OrderBy rows and publishes the list through orderByRef.d for the caller.
 */
@iv.f_2(c = "com.alsatix.doctime.ui.fragments.patient.DoctorSearchFragment$generateSortingOptions$2", f = "DoctorSearchFragment.kt", l = {}, m = "invokeSuspend")
public final class FetchOrderByCoroutine extends iv.l_2 implements pv.p_2<my.n0_2, gv.d_2<? super cv.x_2>, Object> {
   public final qv.c0_2<List<OrderBy>> orderByRef;
   public final AppDb queryHelper;

   @Override
   public final Object invokeSuspend(Object result) {
      hv.c_2.getCOROUTINE_SUSPENDED();
      cv.p_2.throwOnFailure(result);
      // The list returned by the query replaces any earlier value in orderByRef.
      List<OrderBy> orderByList = this.queryHelper.fetchAllOrderBy();
      this.orderByRef.d = orderByList;
      return cv.x_2.a;
   }

   @Override
   public final gv.d_2<cv.x_2> create(Object value, gv.d_2<?> completion) {
      // A fresh instance shares the same orderByRef and query helper, so the result reaches the
      // caller's reference.
      return (gv.d_2<cv.x_2>) (gv.d_2) new FetchOrderByCoroutine(this.orderByRef, this.queryHelper, (gv.d_2) completion);
   }

   @Override
   public final Object invoke(my.n0_2 scope, gv.d_2<? super cv.x_2> completion) {
      // No suspension inside, so this runs to completion in one call.
      return ((FetchOrderByCoroutine) (Object) create(scope, completion)).invokeSuspend(cv.x_2.a);
   }

   public FetchOrderByCoroutine(qv.c0_2<List<OrderBy>> orderByRef, AppDb queryHelper, gv.d_2<? super FetchOrderByCoroutine> completion) {
      super(2, (gv.d_2) completion);
      this.orderByRef = orderByRef;
      this.queryHelper = queryHelper;
   }
}
