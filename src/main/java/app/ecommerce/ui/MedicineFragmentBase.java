/*
 * Hilt base fragment that creates a per-fragment component manager on first use, wraps the attach
 * context and injects the instance as a PrescriptionCheckoutFragment at most once. Each onAttach
 * overload builds the context wrapper and then calls inject, which casts the generated component
 * to MedicineFromPrescriptionInjector and calls its injection method. Context, layout inflation
 * and view-model creation are routed through Hilt's wrappers and factory. The injected flag and
 * cached wrapper are shared by both attach paths, so attaching again reuses them.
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

public abstract class MedicineFragmentBase<E extends ViewBinding> extends BaseViewBindingFragment<E> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the lazily created manager is safely published across threads by the
     * double-checked lock.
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
        // Double-checked locking: the first check avoids the lock after creation, and the second
        // stops duplicate creation under a race.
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
        // Not attached and flag unset gives null; with the flag set, the wrapper cached earlier is
        // still returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    private void initContextWrapper() {
        // The wrapper and flag are fixed by the first call and kept for the life of the instance.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is flipped first, so any later onAttach leaves the injected fields as they are.
        if (!injected) {
            injected = true;
            MedicineFromPrescriptionInjector medicineFromPrescriptionInjector = (MedicineFromPrescriptionInjector) generatedComponent();
            // The cast holds only when the runtime class is PrescriptionCheckoutFragment or a
            // subclass of it.
            PrescriptionCheckoutFragment unsafeCast = (PrescriptionCheckoutFragment) UnsafeCasts.unsafeCast(this);
            medicineFromPrescriptionInjector.injectMedicineFromPrescriptionFragment(unsafeCast);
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
        // Each inflater is cloned around a fresh Hilt wrapper of the base inflater.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when the cached wrapper belongs to another activity, so an instance cannot be
        // reused across activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so that injectable view models are created with
        // their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
