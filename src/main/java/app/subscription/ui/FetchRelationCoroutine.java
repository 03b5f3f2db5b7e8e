/*
 * Coroutine body that resolves the relationship named in the add-family-member form to a stored
 * relation and saves it in the fragment's relationships field. It runs straight through with no
 * suspension point: create() builds a fresh copy bound to the same fragment, invoke() runs that
 * copy, and invokeSuspend() rethrows any failure passed in before doing the lookup.
 */
package app.subscription.ui;

import android.content.Context;

import app.data.local.LocalDataRepository;
import app.databinding.AddFamilyMemberBinding;

@iv.f_2(c = "com.alsatix.doctime.subscription.fragments.EntAddFamilyMemberFragment$updateRelationShip$2", f = "EntAddFamilyMemberFragment.kt", l = {}, m = "invokeSuspend")
public final class FetchRelationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final AddFamilyMemberFragment fragment;

    public FetchRelationCoroutine(AddFamilyMemberFragment addFamilyMemberFragment, kotlin.coroutines.Continuation<? super FetchRelationCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = addFamilyMemberFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each launch gets its own instance; only the fragment reference is carried over.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FetchRelationCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((FetchRelationCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result handed in by the caller is rethrown here before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        AddFamilyMemberFragment addFamilyMemberFragment = this.fragment;
        Context context = addFamilyMemberFragment.getMContext();
        // A null context throws here before the repository is built. The field text then goes
        // through String.valueOf, so a null text is looked up as the literal string null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        // Look up the relation matching the text currently shown in the relationship field
        addFamilyMemberFragment.relationships = new LocalDataRepository(context).getRelationByName(String.valueOf(((AddFamilyMemberBinding) addFamilyMemberFragment.getBinding()).relationshipSpinner.getText())).getValue();
        return kotlin.Unit.INSTANCE;
    }
}
