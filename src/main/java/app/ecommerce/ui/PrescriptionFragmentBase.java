/*
 * Hilt base fragment that lazily creates a component manager, wraps the context and injects the
 * instance as a PrescriptionManagementFragment at most once. Both attach callbacks build the
 * wrapper and then call inject, which casts the generated component to PrescriptionComponent. The
 * context, inflated views and default view models are routed through Hilt's wrappers and factory.
 * Because the injected flag and wrapper are cached on the instance, repeated attaches reuse them,
 * and reattaching to a different activity is rejected.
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

public abstract class PrescriptionFragmentBase<E extends ViewBinding> extends BaseViewBindingFragment<E> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so that the manager created under the double-checked lock is fully visible to
     * every thread.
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
        // The unlocked check is the fast path once the manager exists; the locked recheck keeps
        // creation to a single instance.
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
        // Gives null before attach; once the flag is set, the wrapper cached at attach time is
        // returned even after super.getContext becomes null.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Unlike the sibling bases this is public, so it can be called from outside, but it still
     * builds the wrapper and reads the flag only once.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set ahead of the injection call, so a later onAttach, or another call to
        // inject, does nothing.
        if (!injected) {
            injected = true;
            PrescriptionComponent prescriptionComponent = ((PrescriptionComponent) generatedComponent());
            // The cast holds only when the runtime class is PrescriptionManagementFragment or a
            // subclass of it.
            PrescriptionManagementFragment prescriptionManagementFragment = (PrescriptionManagementFragment) UnsafeCasts.unsafeCast(this);
            prescriptionComponent.injectPrescriptionManagementFragment(prescriptionManagementFragment);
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
        // Views inflated for this fragment receive a Hilt wrapper around the base inflater's
        // context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Detects an instance being reattached to a different activity, whose cached wrapper and
        // dependencies would belong to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so that view models can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
