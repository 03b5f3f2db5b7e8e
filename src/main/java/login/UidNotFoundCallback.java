/*
 * Zero-argument Kotlin function bound to a SocialSignInManager and a provider; each invoke sends a
 * LoginResult.Error with the text UID not found for that provider to the manager's auth result
 * callback and returns Unit.
 */
package login;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Reports a sign-in whose user id is missing for the given provider.
public final class UidNotFoundCallback extends Lambda implements Function0 {
    public final SocialSignInManager manager;
    public final LoginResult.Provider provider;

    public UidNotFoundCallback(SocialSignInManager manager, LoginResult.Provider provider) {
        super(0);
        this.manager = manager;
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        reportUidNotFound();
        return Unit.INSTANCE;
    }

    public final void reportUidNotFound() {
        manager.getAuthResult().invoke(new LoginResult.Error("UID not found", provider));
    }
}
