/*
 * Coroutine body that maps the lead source name typed into the login form to its stored value and
 * passes that value to the view model's setLeadSourceVal. It reads the view binding and the
 * fragment's context, and builds a new local repository for the lookup on every run.
 */
package app.login;

import android.content.Context;

import com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel;

import app.databinding.AuthenticationFragmentBinding;
import app.data.local.LocalDataRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationFragment$setLeadSourceVal$2", f = "AuthenticationFragment.kt", l = {}, m = "invokeSuspend")
public final class LeadSourceValueCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AuthenticationFragment $fragment;

    public LeadSourceValueCoroutine(AuthenticationFragment authenticationFragment, Continuation<? super LeadSourceValueCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$fragment = authenticationFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LeadSourceValueCoroutine(this.$fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LeadSourceValueCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        AuthenticationFragment fragment = this.$fragment;
        AuthenticationViewModel viewModel = fragment.getViewModel();
        Context mContext = fragment.getMContext();
        // Fails if the fragment has no context, before any lookup or view model update happens.
        Intrinsics.checkNotNull(mContext);
        // The field text is converted to a string before the lookup, so null text becomes the name
        // "null". Typing Friend looks up "Friend" and passes that entry's getValue result on.
        viewModel.setLeadSourceVal(new LocalDataRepository(mContext).getLeadSourceByName(String.valueOf(((AuthenticationFragmentBinding) fragment.getBinding()).authUsingPhoneOnly.leadSourceInput.getText())).getValue());
        return Unit.INSTANCE;
    }
}
