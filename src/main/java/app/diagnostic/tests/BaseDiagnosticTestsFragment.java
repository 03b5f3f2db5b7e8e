/*
 * Connects DiagnosticTestsFragment to Hilt by lazily creating one FragmentComponentManager,
 * wrapping the host Context in a component-aware wrapper and injecting fields once on attach. Both
 * onAttach overloads build the context wrapper before calling inject, so the wrapper exists before
 * injection runs. The layout inflater and the default view model factory are routed through the
 * same manager.
 */
package app.diagnostic.tests;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseDiagnosticTestsFragment<E extends androidx.viewbinding.ViewBinding>
        extends BaseViewBindingFragment<E> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;

    /**
     * volatile together with componentLock gives double-checked creation, so one manager is built
     * per fragment even if two threads call componentManager() at once.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards inject so repeated onAttach calls inject the fields only once.
     */
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {

        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock covers a thread that waited on the lock
                // while another thread created the manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the framework has no context yet and the fix is active, null is returned instead of
        // building a wrapper around a null base.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are computed together on the first call only; later calls keep
        // the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting. The cast in the next line requires the runtime
            // class to be DiagnosticTestsFragment, otherwise it fails with a ClassCastException.
            injected = true;
            ((DiagnosticTestsInjector) generatedComponent()).injectDiagnosticTestsFragment((DiagnosticTestsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();

        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects a second attach to an activity other than the one the wrapper was built for; the
        // first attach passes because the wrapper is still null.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();

        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated by this fragment see the Hilt
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-annotated view models can be created, with the default
        // factory kept for the rest.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
