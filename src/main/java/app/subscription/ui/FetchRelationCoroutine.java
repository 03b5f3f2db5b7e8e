package app.subscription.ui;

import android.content.Context;

import app.data.local.LocalDataRepository;
import app.databinding.AddFamilyMemberBinding;

/**
 * Coroutine body that looks up the relation for the relationship field and stores it on the
 * fragment. create builds a fresh instance for each run, so no state carries over between runs.
 */
@iv.f_2(c = "com.alsatix.doctime.subscription.fragments.EntAddFamilyMemberFragment$updateRelationShip$2", f = "EntAddFamilyMemberFragment.kt", l = {}, m = "invokeSuspend")
public final class FetchRelationCoroutine extends iv.l_2 implements pv.p_2<my.n0_2, gv.d_2<? super cv.x_2>, Object> {
    public final AddFamilyMemberFragment fragment;

    public FetchRelationCoroutine(AddFamilyMemberFragment addFamilyMemberFragment, gv.d_2<? super FetchRelationCoroutine> continuation) {
        super(2, (gv.d_2) continuation);
        this.fragment = addFamilyMemberFragment;
    }

    @Override
    public final gv.d_2<cv.x_2> create(Object obj, gv.d_2<?> continuation) {
        return (gv.d_2<cv.x_2>) (gv.d_2) new FetchRelationCoroutine(this.fragment, (gv.d_2) continuation);
    }

    @Override
    public final Object invoke(my.n0_2 coroutineScope, gv.d_2<? super cv.x_2> continuation) {
        return ((FetchRelationCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(cv.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so one call runs it to completion and returns the unit value.
        hv.c_2.getCOROUTINE_SUSPENDED();
        cv.p_2.throwOnFailure(obj);
        AddFamilyMemberFragment addFamilyMemberFragment = this.fragment;
        Context context = addFamilyMemberFragment.getMContext();
        // Throws if the fragment has no context, for example after it is detached, instead of
        // building the repository with null.
        qv.m_2.checkNotNull(context);
        // Look up the relation matching the text currently shown in the relationship field
        addFamilyMemberFragment.relationships = new LocalDataRepository(context).getRelationByName(String.valueOf(((AddFamilyMemberBinding) addFamilyMemberFragment.getBinding()).relationshipSpinner.getText())).getValue();
        return cv.x_2.a;
    }
}
