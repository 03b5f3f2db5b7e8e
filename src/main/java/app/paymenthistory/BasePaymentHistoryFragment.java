/*
 * Connects a view-binding fragment to Hilt's fragment component. On attach, the host context is
 * wrapped once, and the fragment's fields are then injected once through the
 * PaymentHistoryInjector entry point. That entry point comes from casting the component held by a
 * lazily built component manager. The kept wrapper is what getContext() returns and what the
 * cloned layout inflater is built on, and view models get Hilt's default factory. The wrapper is
 * made from the base context, so both attach paths build it only after super.onAttach has set that
 * context.
 */
package app.paymenthistory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base.BaseViewBindingFragment;

public abstract class BasePaymentHistoryFragment<E extends androidx.viewbinding.ViewBinding>
        extends BaseViewBindingFragment<E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Read from Hilt's flag when the wrapper is built; when true, getContext() hands out the kept
     * wrapper even after the base context is gone.
     */
    public boolean contextFixDisabled;

    // Wraps the fragment context once so that Hilt can resolve dependencies from it.
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // With the fix active, a detached fragment (base context null) reports no context instead
        // of returning the stale wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    // Injects the fragment's dependencies only once.
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so when both onAttach overloads run, only the
            // first one injects.
            injected = true;
            ((PaymentHistoryInjector) generatedComponent()).injectPaymentHistoryFragment(
                    (PaymentHistoryFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // Throws IllegalStateException if a fragment that already holds a wrapper is attached to a
        // different activity, since the kept wrapper would still point at the old one.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * volatile, so a thread that skips the lock in componentManager() still sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());    }
}
