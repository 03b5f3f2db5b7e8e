/*
 * Base fragment that connects DoctorSearchFragment to Hilt. On attach it builds a context wrapper
 * bound to the fragment's component, then performs member injection once through
 * FindDoctorInjector. The component manager is created on first use under a lock and is shared by
 * generatedComponent, inject, the inflater override and the view-model factory override, so all of
 * them use one component.
 */
package app.finddoctor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFindDoctorFragment<E extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Created once by ensureContextWrapper and returned by getContext in place of the host
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so member injection runs only once, even though both onAttach overloads call
     * it.
     */
    public boolean injected = false;
    public boolean isContextAttached;

    @Override
    public Context getContext() {
        // Before attach there is no wrapper to return; isContextAttached lets the wrapper outlive
        // detach when the context fix is reported disabled.
        if (super.getContext() == null && !this.isContextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the manager is set, and the
        // inner test stops two threads from each creating one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting so a re-entrant call cannot inject twice; the cast
            // requires the concrete subclass to be DoctorSearchFragment.
            this.injected = true;
            ((FindDoctorInjector) generatedComponent()).injectFindDoctorFragment((DoctorSearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into a component-aware wrapper lets views inflated by this fragment reach Hilt
        // bindings through their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A second attach is accepted only if the existing wrapper resolves to the same activity;
        // otherwise checkState throws with this message.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the flag reports the fix disabled, getContext keeps returning the wrapper even
            // after super.getContext() becomes null.
            this.isContextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build its annotated view models, with the default
        // factory still used for the others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
