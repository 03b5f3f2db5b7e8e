/*
 * Abstract data-binding fragment base that connects its subclass to Hilt, with the layout id
 * passed through to BaseBindingFragment. A single FragmentComponentManager is created lazily and
 * shared by generatedComponent and injection. The host context is wrapped on attach, and the same
 * wrapper is then served by getContext. Each onAttach path builds that wrapper before inject,
 * which runs once and casts this to SetPasswordOtpVerifyFragment to inject it through
 * SetPasswordOtpVerifyFragmentInjector.
 */
package otpverify;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.binding.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBindingFragment<T extends ViewDataBinding>
        extends BaseBindingFragment<T>
        implements GeneratedComponentManagerHolder {
    /**
     * Hilt context wrapper built on first attach and reused for later getContext calls.
     */
    public ContextWrapper contextWrapper;
    /**
     * Hilt flag captured with the wrapper; when it is true, getContext keeps returning the wrapper
     * after detach.
     */
    public boolean contextFixDisabled;
    /**
     * volatile because componentManager reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Guards inject so both onAttach overloads together inject only once.
     */
    public boolean injected = false;

    public HiltBindingFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * The first check avoids locking on the common path. The second, under componentLock, ensures
     * concurrent first calls share one manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the fix flag is disabled; otherwise the cached
        // wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Subclasses may override this to supply another manager; it is only called from inside the
     * locked block.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The flag is set before the call, so a reentrant attach during injection does not inject
     * again.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((SetPasswordOtpVerifyFragmentInjector) generatedComponent()).injectSetPasswordOtpVerifyFragment(((SetPasswordOtpVerifyFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Needs super.getContext to be non-null, so this is only reached after attach or from
            // getContext with a live host.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // The host context must be set by super before the wrapper and injection use it.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the Hilt wrapper, so inflated views see the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails fast if an existing wrapper was made for a different activity than the one now
        // attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt fragment factory wraps the default one so that Hilt-injected ViewModels resolve
        // without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
