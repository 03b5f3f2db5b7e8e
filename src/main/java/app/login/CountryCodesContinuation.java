/*
 * Holds the suspended state of the fragment's getCountryCodes call. It keeps the call's locals
 * across a suspension and re-enters that method when the coroutine resumes.
 */
package app.login;

import com.alsatix.doctime.models.fields.Country;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

/* compiled from: AuthenticationFragment.kt */
@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationFragment", f = "AuthenticationFragment.kt", l = {1369}, m = "getCountryCodes")
public final class CountryCodesContinuation extends ContinuationImpl {

    // Locals that getCountryCodes needs again after it resumes.
    public Ref.ObjectRef<List<Country>> countryCodes;
    public AuthenticationFragment fragment;
    public final AuthenticationFragment owner;
    public Object result;
    public int label;

    public CountryCodesContinuation(AuthenticationFragment authenticationFragment, Continuation<? super CountryCodesContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = authenticationFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits, so the re-entered method can tell a
        // resume through this object apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        // Returns whatever getCountryCodes returns: either its result or the suspension marker.
        return AuthenticationFragment._access$getCountryCodes(this.owner, this);
    }
}
