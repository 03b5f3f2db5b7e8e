/*
 * Abstract base that connects a view-binding fragment to Hilt. It lazily builds one
 * FragmentComponentManager and wraps the host context so that lookups, inflation and ViewModel
 * creation go through the fragment component. Both onAttach overloads build the context wrapper
 * before calling inject, because injection asks the component, which needs the attached host. The
 * injected flag limits injection to once per instance even when both overloads run. inject casts
 * this to SetPasswordFragment, so that is the subclass this base serves.
 */
package otpverify;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewBindingFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment<E extends ViewBinding> extends BaseViewBindingFragment<E> implements GeneratedComponentManagerHolder {

    /**
     * Built once by ensureContextWrapper from the attached context, then reused for the fragment's
     * lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set together with the wrapper from the Hilt flag; it decides what getContext returns while
     * the fragment is detached.
     */
    public boolean contextFixDisabled;
    /**
     * volatile so that the unlocked null check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so a second onAttach skips injection.
     */
    public boolean injected = false;

    /**
     * Double-checked locking: after the first build the volatile read skips the lock, and the
     * recheck under componentLock stops two threads from each creating a manager.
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
        // While detached this returns null, unless the context fix is disabled; in that case it
        // keeps returning the wrapper made at attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Overridable factory, reached through componentManager, so it runs at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SetPasswordFragmentInjector) generatedComponent()).injectSetPasswordFragment(((SetPasswordFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Both values come from super.getContext, so this must run after attach; later calls
            // keep the first wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext is set before the wrapper is built.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a Hilt-aware context so views inflated for this fragment can
        // reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // An existing wrapper must belong to this same activity; attaching the instance to a
        // different activity makes checkState throw.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels requested without an explicit factory can
        // be created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
