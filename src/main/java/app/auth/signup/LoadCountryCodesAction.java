/*
 * Loads every country from local storage inside a coroutine and hands the list back through a
 * shared Ref.ObjectRef, which the caller reads after the block has run. create makes a fresh
 * instance bound to the same holder and fragment, and invoke runs that instance. The body has no
 * suspension point, so it completes in one call.
 */
package app.auth.signup;

import android.content.Context;

import com.alsatix.doctime.models.fields.Country;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import app.data.local.LocalDataRepository;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.login.forgot_password.ForgotPasswordFragment$getCountryCodes$2", f = "ForgotPasswordFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadCountryCodesAction extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super Unit>, Object> {
    public final Ref.ObjectRef<List<Country>> countriesHolder;
    public final ForgotPasswordFragment owner;

    public LoadCountryCodesAction(Ref.ObjectRef<List<Country>> countriesHolder, ForgotPasswordFragment owner, Continuation<? super LoadCountryCodesAction> continuation) {
        super(2, (Continuation) continuation);
        this.countriesHolder = countriesHolder;
        this.owner = owner;
    }

    @Override
    public final Object invoke(CoroutineScope scope,
                               Continuation<? super Unit> continuation) {
        // Runs the new instance from create rather than this one, so repeated calls do not share
        // label or result state.
        return ((LoadCountryCodesAction) (Continuation) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value,
                                           Continuation<?> continuation) {
        return (Continuation) (new LoadCountryCodesAction(this.countriesHolder, this.owner, (Continuation) continuation));
    }


    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        // requireContext throws if the fragment is no longer attached, so this block must run
        // while it is.
        Context context = this.owner.requireContext();
        List<Country> countries = (new LocalDataRepository(context)).fetchAllCountry();
        // The list is published only by this write; the caller sees it through the same holder
        // object it passed to the constructor.
        this.countriesHolder.element = countries;
        return Unit.INSTANCE;
    }
}
