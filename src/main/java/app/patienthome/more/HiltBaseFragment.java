/*
 * Hilt base for SimpleMoreFragment that wraps the fragment's context, builds the fragment
 * component on first use and injects the fragment once. Both onAttach overloads call
 * ensureContextWrapper before inject, so the wrapper exists before generatedComponent is asked for
 * the component. inject casts the component to SimpleMoreComponent and the fragment to
 * SimpleMoreFragment, so only that subclass can use this base. getContext and onGetLayoutInflater
 * hand out Hilt-wrapped contexts in place of the raw host context.
 */
package app.patienthome.more;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment<E extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<E> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Guards inject so the injection runs at most once, even though onAttach can be called more
     * than once.
     */
    public boolean injected = false;

    /**
     * volatile, so a thread that sees a non-null value also sees the fully built manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();

    // Lazily creates the component manager using double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = this.createComponentManager();
                }
            }
        }

        return this.componentManagerCache;
    }

    @Override
    public Context getContext() {
        // With no host context, null is returned unless the flag read in ensureContextWrapper is
        // set; in that case the wrapper that already exists is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SimpleMoreComponent) generatedComponent()).injectSimpleMoreFragment(
                    UnsafeCasts.<SimpleMoreFragment>unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, at the same moment the first wrapper is built.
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
        // A new wrapper is built around the inflater on each call, so views inflated through it
        // get the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws if the fragment is attached again to a different activity than the one its
        // wrapper was built for; a first attach passes because the wrapper is still null.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
