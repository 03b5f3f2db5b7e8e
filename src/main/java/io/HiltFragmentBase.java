/*
 * Adds Hilt injection to a view-binding fragment. On attach it builds a context wrapper tied to
 * the fragment's component and then injects once. getContext, the layout inflater and the default
 * view model factory all go through Hilt, so injected objects and view models come from one
 * component. The component manager is created lazily, at most once.
 */
package io;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.viewbinding.ViewBinding;

public abstract class HiltFragmentBase<T extends ViewBinding> extends BaseViewBindingFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Built from the host context on first need and then reused; later calls to
     * ensureContextWrapper keep this first wrapper.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Makes repeated onAttach calls inject only once.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked locking: the volatile read lets later calls skip the lock. The second check
     * under componentLock stops two threads from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public Context getContext() {
        // Before attach the super context is null. While contextFixDisabled is false, which is its
        // value until ensureContextWrapper first runs, null is returned instead of wrapping a null
        // context.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Casts the component to AuthVerificationFragmentInjector and this to
     * AuthVerificationFragment, so a subclass of any other type throws ClassCastException here.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AuthVerificationFragmentInjector) generatedComponent()).injectAuthVerificationFragment((AuthVerificationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails fast if an existing wrapper belongs to a different activity than the one now
        // attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt context wrapper, so views inflated by this fragment
        // get the fragment's component context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt creates view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
