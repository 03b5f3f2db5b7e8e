/*
 * Adds Hilt injection to a view-binding fragment. It lazily creates one FragmentComponentManager
 * and wraps the host context so that lookups reach the fragment's component. Injection happens
 * once, on attach, and getContext returns the wrapper only after attach. inject requires the
 * concrete fragment to be an AuthenticationFragment and goes through
 * AuthenticationFragmentInjector. The default ViewModel factory is wrapped by Hilt's fragment
 * factory.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment<E extends ViewBinding> extends BaseViewBindingFragment<E> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * The volatile field and the lock give double-checked creation, so at most one manager is
     * created even when threads race.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean isContextFixDisabled;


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

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is built once, from the first attached context, and reused afterwards.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless the context fix is disabled; in that case
        // the wrapper kept from the last attach is returned.
        if (super.getContext() == null && !this.isContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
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
        // Views inflated through this inflater get a context wrapped around it, so they too can
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so repeated attach calls inject only once.
            this.injected = true;
            ((AuthenticationFragmentInjector) generatedComponent()).injectAuthenticationFragment((AuthenticationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must come from the same activity as the existing wrapper. A retained
        // fragment reattached to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
