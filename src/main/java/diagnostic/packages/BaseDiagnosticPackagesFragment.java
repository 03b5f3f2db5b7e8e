/*
 * Base for a view-binding fragment that plugs it into a Hilt fragment component. One
 * FragmentComponentManager is created lazily and shared by generatedComponent and inject. On
 * attach, the host context is wrapped once, so context lookups and inflated views go through the
 * component, and then dependencies are injected a single time into the BackStackHostFragment
 * subclass through DiagnosticPackagesInjector. Default ViewModel creation is routed through Hilt
 * as well.
 */
package diagnostic.packages;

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

public abstract class BaseDiagnosticPackagesFragment<E extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManagerInstance_ = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;

    /**
     * Returns the generated component manager.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets this unlocked check see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (componentManagerInstance_ == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance_ == null) {
                    componentManagerInstance_ = createComponentManager();
                }
            }
        }
        return componentManagerInstance_;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the fix flag was read as disabled at an earlier
        // attach, in which case the wrapper from that attach is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        // Both onAttach overloads call inject, so this flag keeps injection to a single run per
        // instance.
        if (!injected) {
            injected = true;
            DiagnosticPackagesInjector app = (DiagnosticPackagesInjector) generatedComponent();
            // The cast assumes the concrete instance is a BackStackHostFragment, the only type the
            // entry point accepts.
            BackStackHostFragment fragment = (BackStackHostFragment) UnsafeCasts.unsafeCast(this);
            app.injectDiagnosticPackagesFragment(fragment);
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        // The wrapper and the fix flag are both taken from the first attached base context; later
        // calls keep them.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        // Cloning the inflater with a component-aware context means views inflated by this
        // fragment see the fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach, with no wrapper yet, always passes; a later attach to a different
        // activity fails with IllegalStateException carrying this message.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels requested by this fragment can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
