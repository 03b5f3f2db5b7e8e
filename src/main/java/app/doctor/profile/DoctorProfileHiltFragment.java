/*
 * Hilt base class for the doctor profile fragment: it owns a lazily created
 * FragmentComponentManager, hands out a wrapped context and inflater, and injects the
 * DoctorProfileFragment subclass on attach. The order is fixed: the context wrapper is built, then
 * inject runs, guarded so it happens only once per instance. The ViewModel factory is delegated to
 * Hilt's fragment factory on top of the default one.
 */
package app.doctor.profile;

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

public abstract class DoctorProfileHiltFragment<E extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built lazily from the base context on first need and never replaced afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper; when true, getContext keeps returning the old wrapper
     * even after the host context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the lock-free read in componentManager sees a complete object.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single run even though both onAttach overloads call inject.
     */
    public boolean injected = false;

    /**
     * The first check avoids locking on later calls; the second, inside the lock, makes sure only
     * one manager is ever created.
     */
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
    public Context getContext() {
        // Returns null while detached unless the context fix is disabled, in which case the stored
        // wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before calling into the component, so a repeated call made during
            // injection does nothing.
            injected = true;
            ((DoctorProfileFragmentInjector) generatedComponent())
                    .injectDoctorProfileFragment(UnsafeCasts.<DoctorProfileFragment>unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before injection because the component is derived from the
        // attached fragment.
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper bound to this fragment, so inflated views resolve
        // their context through it.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper already tied to another activity makes this check fail instead of silently
        // keeping stale bindings.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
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
        // Hilt-built view models go through Hilt's factory; others fall back to the default
        // factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
