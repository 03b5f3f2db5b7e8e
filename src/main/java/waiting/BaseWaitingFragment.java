/*
 * Lets the waiting fragment receive Hilt injection. On attach, it wraps the host context in a Hilt
 * context wrapper, then injects the fragment once through the WaitingFragmentInjector entry point
 * of a lazily created FragmentComponentManager. getContext and the layout inflater both hand out
 * wrapped contexts, so lookups resolve against the fragment component. The default ViewModel
 * factory is replaced by Hilt's fragment factory, which wraps the inherited one.
 */
package waiting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewBindingFragment;

public abstract class BaseWaitingFragment<E extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager manager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists from an earlier attach, its activity must be the one now
        // attaching. Otherwise the state check fails with the given message.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // The wrapper must exist before inject() runs, which is why both onAttach overloads call
        // ensureContextWrapper first.
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Builds the wrapper only once. It uses super.getContext() because this class's getContext()
     * calls back into this method and would recurse.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Get the cached component manager or creates it by calling {@link #createComponentManager()}. It is a
     * thread safe operation.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field. The unlocked read skips synchronization once
        // the manager exists, and the second check inside the lock stops two threads from each
        // creating one.
        if (manager == null) {
            synchronized (lock) {
                if (manager == null) {
                    manager = createComponentManager();
                }
            }
        }
        return manager;
    }

    /**
     * Creates a {@link dagger.hilt.android.internal.managers.FragmentComponentManager} for this fragment.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // While detached, the base context is null and this returns null. If the fix flag is
        // disabled, it instead keeps returning the cached wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a context wrapper built around itself, so views it inflates
        // see the fragment component.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // The flag is set before injecting, so a second onAttach call, or any later call, never
        // injects twice.
        if (!injected) {
            injected = true;
            ((WaitingFragmentInjector) this.generatedComponent())
                    .injectWaitingFragment((WaitingFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the inherited default, so ViewModels Hilt knows about are
        // created with their dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
