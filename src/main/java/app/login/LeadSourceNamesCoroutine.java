/*
 * Coroutine body that reads the lead source names from the given local repository. It stores them
 * in a shared Ref.ObjectRef for the code that launched it. With no suspension points, one
 * invokeSuspend call does the whole read.
 */
package app.login;

import java.util.List;

import app.data.local.LocalDataRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationFragment$initListeners$6", f = "AuthenticationFragment.kt", l = {}, m = "invokeSuspend")
public final class LeadSourceNamesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Ref.ObjectRef<List<String>> $leadSources;
    // The repository is captured rather than rebuilt, so each run uses the instance the launcher
    // passed in.
    public final LocalDataRepository $roomHelper;

    public LeadSourceNamesCoroutine(Ref.ObjectRef<List<String>> objectRef, LocalDataRepository roomHelper, Continuation<? super LeadSourceNamesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$leadSources = objectRef;
        this.$roomHelper = roomHelper;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // create copies the captured Ref and repository into a new instance. invoke creates one
        // and runs it straight away with Unit.
        return (Continuation<Unit>) (Continuation) new LeadSourceNamesCoroutine(this.$leadSources, this.$roomHelper, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LeadSourceNamesCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown before the read.
        ResultKt.throwOnFailure(result);
        List<String> leadSourceName = this.$roomHelper.getLeadSourceName();
        this.$leadSources.element = leadSourceName;
        return Unit.INSTANCE;
    }
}
