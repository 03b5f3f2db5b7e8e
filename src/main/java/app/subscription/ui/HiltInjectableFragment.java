/*
 * Base bottom sheet fragment that wires Hilt injection by hand: on attach it wraps its context,
 * lazily builds a FragmentComponentManager and injects the special-fee doctors sheet through the
 * EntSpecialFeeBottomSheetComponent entry point, at most once. getContext() and the layout
 * inflater hand out the wrapped context so views see the component, and view models come from
 * Hilt's fragment factory.
 */
package app.subscription.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.ui.base.LocalisedBottomSheetFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltInjectableFragment<E extends androidx.viewbinding.ViewBinding> extends LocalisedBottomSheetFragment<E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextAttached;
    /**
     * volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final FragmentComponentManager componentManager() {
        FragmentComponentManager fragmentComponentManager;
        // The unlocked test skips the lock once the manager exists; the locked retest keeps two
        // threads from building two managers.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        fragmentComponentManager = this.componentManagerInstance;
        return fragmentComponentManager;
    }

    @Override
    public Context getContext() {
        // Before attach this returns null, unless contextAttached was set from the fix-disabled
        // flag, in which case the wrapper is returned.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    public void inject() {
        // The flag makes injection run once even though both onAttach overloads call this.
        if (!this.injected) {
            this.injected = true;
            ((EntSpecialFeeBottomSheetComponent) generatedComponent()).injectEntSpecialFeeDoctorsBottomSheetFragment((SpecialFeeDoctorsBottomSheetFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    public final void initContext() {
        // Built on the first attach only; later calls reuse the same wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper so inflated views get a context tied to this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Rejects an attach to a different activity, since the wrapper and component stay bound to
        // the first one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
