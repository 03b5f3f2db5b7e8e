/*
 * Hilt base fragment for EcommerceHomeFragment that creates its component manager lazily, wraps
 * the context and runs member injection at most once per instance. Both attach callbacks first
 * build the context wrapper and then inject, casting the generated component to
 * EcommerceHomeFragmentInjector. The context, layout inflater and default view-model factory are
 * all routed through Hilt's wrappers. The injected flag and the cached wrapper are shared by the
 * two attach paths, so a second attach does not rebuild or re-inject anything.
 */
package app.ecommerce.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseViewBindingFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HomeFragmentBase<E extends ViewBinding> extends BaseViewBindingFragment<E> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that other threads reading after the double-checked lock see a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking on every call once the manager exists; the inner one
        // keeps two racing threads from both creating it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null while not attached, unless the flag was set, in which case the wrapper
        // cached at attach time keeps being returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    private void initContextWrapper() {
        // Only the first call creates the wrapper and reads the flag; later calls reuse both.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Marked before injecting, so repeated attaches, from either overload, inject only once.
        if (!injected) {
            injected = true;
            EcommerceHomeFragmentInjector ecommerceHomeFragmentInjector = ((EcommerceHomeFragmentInjector) generatedComponent());
            // The cast succeeds only when this instance really is an EcommerceHomeFragment.
            EcommerceHomeFragment ecommerceHomeFragment = (EcommerceHomeFragment) UnsafeCasts.unsafeCast(this);
            ecommerceHomeFragmentInjector.injectEcommerceHomeFragment(ecommerceHomeFragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a Hilt context wrapper built around the base inflater.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattachment to a different activity, since the cached wrapper and injected
        // dependencies belong to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt so that view models requested through this fragment can be
        // constructor-injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
