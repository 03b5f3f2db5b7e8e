/*
 * Base fragment that wires Hilt injection into RecentlyViewedDoctorsFragment. Either onAttach
 * overload creates the context wrapper and then calls inject. inject reaches the generated
 * component through componentManager, which builds the FragmentComponentManager the first time it
 * is used. getContext, layout inflaters and the default ViewModel factory are all routed through
 * Hilt wrappers, so lookups made from this fragment use its component.
 */
package app.recentlyviewed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment<E extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public final Object componentLock;
    /**
     * Volatile together with componentLock gives double-checked locking, so concurrent first calls
     * still create only one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected;

    public HiltBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    @Override
    public Context getContext() {
        // After detach the base context is null: this returns null unless the fix is disabled, in
        // which case the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    public final void initContextWrapper() {
        // The wrapper and the flag are set once; later attaches reuse them.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper around its context, so views inflated by this
        // fragment see that wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }


    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public void inject() {
        // Both onAttach overloads call inject, and this flag keeps the injection to a single run.
        if (!injected) {
            injected = true;
            ((RecentlyViewedInjector) generatedComponent()).injectRecentlyViewedDoctorsFragment((RecentlyViewedDoctorsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Called once, under componentLock, from componentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can supply this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
