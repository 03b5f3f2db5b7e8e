package app.patient.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base Hilt Fragment
 */

public abstract class BaseHiltFragment<E extends ViewBinding> extends BaseViewBindingFragment<E>
        implements GeneratedComponentManagerHolder {

    // Holds the Hilt-enhanced context to provide Hilt-specific utilities and dependency injection.
    public ContextWrapper contextWrapper;

    // Determines whether a fix for getContext usage in Hilt fragments is disabled, managed based on the context.
    public boolean fragmentGetContextFixDisabled;

    // Ensures thread-safe access to the componentManager.
    public final Object componentManagerLock = new Object();

    // Stores the FragmentComponentManager for managing Hilt dependencies.
    public volatile FragmentComponentManager componentManager;

    // Tracks whether dependency injection has already been performed to avoid duplication.
    public boolean injected = false;

    // Initializes the contextWrapper if it is not already set.
    private void initContextWrapper() {
        // Built once per instance. Later attaches reuse it, so onAttach(Activity) checks that it
        // belongs to the same activity.
        if (contextWrapper == null) {
            // Uses super.getContext(), because this class's getContext() calls back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Determines whether the fix for fragment context being null should be disabled.
            fragmentGetContextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns the FragmentComponentManager managing Hilt dependencies, creating it lazily if necessary.
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field lets the unlocked first read see only a fully
        // built manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Returns the Hilt-enhanced contextWrapper, or null when the fragment has no context and the context fix is enabled.
    @Override
    public Context getContext() {
        // fragmentGetContextFixDisabled is false until initContextWrapper runs, so an unattached
        // fragment returns null here.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Injects SimpleHomeFragment using Dagger Hilt.
     */
    public void inject() {
        // Both onAttach overloads call this method, and the flag stops the second call from
        // injecting again.
        if (!injected) {
            injected = true;  // Prevents re-injecting if already done
            // Both casts require this instance to be a SimpleHomeFragment whose component
            // implements SimpleHomeFragmentInjector. Any other subclass throws ClassCastException.
            SimpleHomeFragmentInjector injector = (SimpleHomeFragmentInjector) generatedComponent();
            injector.injectSimpleHomeFragment((SimpleHomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Called when the fragment is attached to its context (Activity).
     */
    @Override
    public void onAttach(Context context) {
        // super runs first so the fragment has its host context before the wrapper is built from
        // super.getContext().
        super.onAttach(context);  // Calling the fragment's onAttach
        initContextWrapper();
        inject();
    }

    /**
     * Provides a LayoutInflater for inflating views with a custom context.
     * This method ensures the view hierarchy is built using a Hilt-enhanced wrapper context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater this fragment returns is cloned onto a Hilt wrapper, so views inflated
        // from it get that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Verifies that the fragment is not attached again to a different activity.
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to this activity. A retained fragment
        // reattached elsewhere fails with IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }


    /**
     * componentManager() calls this factory at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The first call builds the component manager lazily.
        return componentManager().generatedComponent();
    }

    /**
     * Provides the default ViewModelProvider.Factory for this fragment, wrapped by Hilt.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can supply this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
