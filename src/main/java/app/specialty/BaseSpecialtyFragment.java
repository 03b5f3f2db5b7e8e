/*
 * Hooks a view-binding specialty fragment into Hilt's fragment component. Attaching wraps the base
 * context a single time and then injects SpecialtyFragment once, through the SpecialtyInjector
 * entry point taken from a lazily created component manager. getContext(), the cloned layout
 * inflater and the default view model factory all go through that Hilt wiring. Because the wrapper
 * is derived from the base context, it is only built after super.onAttach has run.
 */
package app.specialty;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base.BaseViewBindingFragment;

public abstract class BaseSpecialtyFragment<E extends androidx.viewbinding.ViewBinding>
        extends BaseViewBindingFragment<E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * True when Hilt's context fix is turned off; getContext() then keeps returning the wrapper
     * after the fragment loses its base context.
     */
    public boolean contextFixDisabled;

    // Wraps the fragment context once so that Hilt can resolve dependencies from it.
    private void initContext() {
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
        if (super.getContext() == null && !contextFixDisabled) {
            // A detached fragment reports a null context here rather than the wrapper it kept from
            // its last attach.
            return null;
        }
        initContext();
        return contextWrapper;
    }

    // Injects the fragment's dependencies only once.
    public void inject() {
        if (!injected) {
            // Marking injected first means a second onAttach call, from the other overload, skips
            // injection.
            injected = true;
            ((SpecialtyInjector) generatedComponent()).injectSpecialityFragment(
                    (SpecialtyFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        // Fails with IllegalStateException when a wrapper already exists for a different activity
        // than the one now attaching.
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
     * Volatile is required for the unlocked first null check in componentManager() to see a
     * completely built instance.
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
