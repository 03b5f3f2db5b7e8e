/*
 * Runs one database read as a coroutine body that never suspends: invokeSuspend calls
 * fetchAllOrderBy on the repository and stores the list into a shared Ref.ObjectRef box, which the
 * launching code reads afterwards. create builds a fresh instance holding the same box and
 * repository, and invoke chains create with invokeSuspend. Each launch therefore runs on its own
 * instance while all of them write to the one shared result slot.
 */
package app.patient.ui;

import com.alsatix.doctime.models.fields.OrderBy;

import java.util.List;

import app.data.local.LocalDataRepository;

/**
 * Loads all OrderBy rows and publishes the list through orderByRef.element for the caller.
 */
@iv.f_2(c = "com.alsatix.doctime.ui.fragments.patient.DoctorSearchFragment$generateSortingOptions$2", f = "DoctorSearchFragment.kt", l = {}, m = "invokeSuspend")
public final class FetchOrderByCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
   // Shared mutable box; the write in invokeSuspend is the only output, since the method itself
   // returns Unit.
   public final kotlin.jvm.internal.Ref.ObjectRef<List<OrderBy>> orderByRef;
   public final LocalDataRepository queryHelper;

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure, so the query is skipped in that case
      // and the box keeps its old value.
      kotlin.ResultKt.throwOnFailure(result);
      List<OrderBy> orderByList = this.queryHelper.fetchAllOrderBy();
      this.orderByRef.element = orderByList;
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FetchOrderByCoroutine(this.orderByRef, this.queryHelper, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
      return ((FetchOrderByCoroutine) (Object) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public FetchOrderByCoroutine(kotlin.jvm.internal.Ref.ObjectRef<List<OrderBy>> orderByRef, LocalDataRepository queryHelper, kotlin.coroutines.Continuation<? super FetchOrderByCoroutine> completion) {
      // The arity of 2 matches Function2: a scope plus a continuation.
      super(2, (kotlin.coroutines.Continuation) completion);
      this.orderByRef = orderByRef;
      this.queryHelper = queryHelper;
   }
}
