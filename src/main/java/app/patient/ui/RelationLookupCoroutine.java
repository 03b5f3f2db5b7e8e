package app.patient.ui;

import android.content.Context;

import com.alsatix.doctime.models.fields.Relationship;

import db.AppDb;

/**
 * Looks up a relationship by name and stores its value in relationRef.d for the caller to read
 * after this finishes.
 */
@iv.f_2(c = "com.alsatix.doctime.ui.fragments.patient.AddPatientFragment$genderRelationValidity$2", f = "AddPatientFragment.kt", l = {}, m = "invokeSuspend")
public final class RelationLookupCoroutine extends iv.l_2 implements pv.p_2<my.n0_2, gv.d_2<? super cv.x_2>, Object> {
   public final qv.c0_2<String> relationRef;
   public final AddPatientFragment fragment;
   public final String relationName;

   @Override
   public final Object invokeSuspend(Object result) {
      hv.c_2.getCOROUTINE_SUSPENDED();
      cv.p_2.throwOnFailure(result);
      // Needs the fragment's context to open the database.
      Context context = this.fragment.getMContext();
      qv.m_2.checkNotNull(context);
      Relationship relationship = new AppDb(context).getRelationByName(this.relationName);
      // An unknown name stores null rather than keeping an old value.
      String value = relationship != null ? relationship.getValue() : null;
      this.relationRef.d = value;
      return cv.x_2.a;
   }

   @Override
   public final gv.d_2<cv.x_2> create(Object value, gv.d_2<?> completion) {
      AddPatientFragment fragment = this.fragment;
      String relationName = this.relationName;
      // Each run gets a fresh instance sharing the same relationRef, so results go to the caller's
      // reference.
      return (gv.d_2<cv.x_2>) (gv.d_2) new RelationLookupCoroutine(this.relationRef, fragment, relationName, (gv.d_2) completion);
   }

   @Override
   public final Object invoke(my.n0_2 scope, gv.d_2<? super cv.x_2> completion) {
      // The body never suspends, so a single invokeSuspend call completes the whole lookup.
      return ((RelationLookupCoroutine) (Object) create(scope, completion)).invokeSuspend(cv.x_2.a);
   }

   public RelationLookupCoroutine(qv.c0_2<String> relationRef, AddPatientFragment fragment, String relationName, gv.d_2<? super RelationLookupCoroutine> completion) {
      super(2, (gv.d_2) completion);
      this.relationRef = relationRef;
      this.fragment = fragment;
      this.relationName = relationName;
   }
}
