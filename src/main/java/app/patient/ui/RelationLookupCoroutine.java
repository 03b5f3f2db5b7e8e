/*
 * Translates a relation name into its stored value inside a coroutine body that never suspends.
 * invokeSuspend builds a LocalDataRepository from the fragment's context, queries
 * getRelationByName, and writes the relation's value, or null when no row matches, into the shared
 * box. create copies the box, fragment and name into a new instance and invoke runs that instance
 * right away, so every launch shares one result slot.
 */
package app.patient.ui;

import android.content.Context;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship;

import app.data.local.LocalDataRepository;

/**
 * Looks up a relationship by name and stores its value in relationRef.element for the caller to read
 * after this finishes.
 */
@iv.f_2(c = "com.alsatix.doctime.ui.fragments.patient.AddPatientFragment$genderRelationValidity$2", f = "AddPatientFragment.kt", l = {}, m = "invokeSuspend")
public final class RelationLookupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
   // Output slot; it is overwritten on every completed run, including with null for an unknown
   // name.
   public final kotlin.jvm.internal.Ref.ObjectRef<String> relationRef;
   public final AddPatientFragment fragment;
   // Lookup key, passed unchanged to getRelationByName.
   public final String relationName;

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume rethrows here, leaving relationRef untouched.
      kotlin.ResultKt.throwOnFailure(result);
      Context context = this.fragment.getMContext();
      // Throws if the fragment has no context, before any query is made.
      kotlin.jvm.internal.Intrinsics.checkNotNull(context);
      Relationship relationship = new LocalDataRepository(context).getRelationByName(this.relationName);
      // A missing relationship yields null rather than an exception, so readers of the box must
      // handle a null element.
      String value = relationship != null ? relationship.getValue() : null;
      this.relationRef.element = value;
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      AddPatientFragment fragment = this.fragment;
      String relationName = this.relationName;
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RelationLookupCoroutine(this.relationRef, fragment, relationName, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
      return ((RelationLookupCoroutine) (Object) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public RelationLookupCoroutine(kotlin.jvm.internal.Ref.ObjectRef<String> relationRef, AddPatientFragment fragment, String relationName, kotlin.coroutines.Continuation<? super RelationLookupCoroutine> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.relationRef = relationRef;
      this.fragment = fragment;
      this.relationName = relationName;
   }
}
