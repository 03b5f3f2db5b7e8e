package app.login;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

/* compiled from: AuthenticationFragment.kt */
@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationFragment", f = "AuthenticationFragment.kt", l = {458}, m = "initListeners")
public final class InitListenersContinuation extends ContinuationImpl {
    // Holds the state of AuthenticationFragment.initListeners across its suspension. The holder
    // field carries the shared list reference.
    public AuthenticationFragment fragment;
    public Ref.ObjectRef<List<String>> holder;
    public final AuthenticationFragment owner;
    public Object result;
    public int label;

    public InitListenersContinuation(AuthenticationFragment authenticationFragment, Continuation<? super InitListenersContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = authenticationFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so initListeners reuses it.
        this.label |= Integer.MIN_VALUE;
        return AuthenticationFragment._access$initListeners(this.owner, this);
    }
}
