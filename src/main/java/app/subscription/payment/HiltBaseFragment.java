/*
 * Hilt base for SubscriptionPaymentFragment that wraps the fragment's context, creates the
 * fragment component lazily and injects the fragment once. Each onAttach overload first builds the
 * wrapper and then calls inject, which asks generatedComponent for the component and casts it to
 * SubscriptionPaymentComponent. The fragment itself is cast to SubscriptionPaymentFragment, so
 * only that subclass can use this base. getContext and onGetLayoutInflater return Hilt-wrapped
 * contexts in place of the host's own.
 */
package app.subscription.payment;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment<E extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<E> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Keeps inject to a single run even when onAttach fires more than once.
     */
    public boolean injected = false;

    /**
     * volatile, so the unlocked first check in componentManager never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();

    // Lazily creates the component manager using double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = this.createComponentManager();
                }
            }
        }

        return this.componentManagerCache;
    }

    @Override
    public Context getContext() {
        // If the host context is gone, null is returned unless the flag read in
        // ensureContextWrapper is set; then the wrapper that already exists is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SubscriptionPaymentComponent) generatedComponent()).injectSubscriptionPaymentFragment(
                    UnsafeCasts.<SubscriptionPaymentFragment>unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only when the first wrapper is built and is not read again.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a fresh Hilt context wrapper, so inflated views get the
        // Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws when the fragment is attached again to a different activity than its wrapper was
        // built for; the first attach passes because the wrapper is still null.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
