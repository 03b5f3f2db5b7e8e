/*
 * Coroutine body that loads every country from the local data repository. It hands the list back
 * through a shared Ref.ObjectRef, which the launching code reads after the body finishes. The body
 * has no suspension points, so one invokeSuspend call completes a whole run.
 */
package app.login;

import android.content.Context;

import com.alsatix.doctime.models.fields.Country;

import java.util.List;

import app.data.local.LocalDataRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationFragment$getCountryCodes$2", f = "AuthenticationFragment.kt", l = {}, m = "invokeSuspend")
public final class CountryCodesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Ref.ObjectRef<List<Country>> $countryCodes;
    public final AuthenticationFragment $fragment;

    public CountryCodesCoroutine(Ref.ObjectRef<List<Country>> objectRef, AuthenticationFragment authenticationFragment, Continuation<? super CountryCodesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$countryCodes = objectRef;
        this.$fragment = authenticationFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a fresh instance that shares the same Ref and fragment, so the result
        // always lands in the one holder.
        return (Continuation<Unit>) (Continuation) new CountryCodesCoroutine(this.$countryCodes, this.$fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CountryCodesCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspension marker is fetched but not used, since nothing here suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any database work is done.
        ResultKt.throwOnFailure(result);
        Context mContext = this.$fragment.getMContext();
        // The fragment must still have a context. A detached fragment fails here, and nothing is
        // written to the Ref.
        Intrinsics.checkNotNull(mContext);
        // A new repository is built from that context on every run.
        this.$countryCodes.element = new LocalDataRepository(mContext).fetchAllCountry();
        return Unit.INSTANCE;
    }
}
