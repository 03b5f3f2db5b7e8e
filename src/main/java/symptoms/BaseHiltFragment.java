/*
 * Base fragment that wires Hilt injection into a view-binding fragment. On attach it wraps the
 * host context, builds the fragment component lazily and injects the concrete SymptomsFragment
 * once. getContext and the layout inflater hand out the wrapped context, and the default
 * view-model factory is routed through Hilt so that injected view models can be created.
 */
package symptoms;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment<E extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * This flag is read from Hilt once, at the same time the wrapper is built; until then it stays
     * false.
     */
    public boolean contextGetFixDisabled;
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that members are injected only once, even if both onAttach overloads run.
     */
    public boolean injected = false;

    public BaseHiltFragment() {
    }

    /**
     * Builds the wrapper only the first time; later calls keep the existing wrapper and flag, even
     * if the fragment is attached again.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextGetFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Before attach, the superclass context is null. Unless Hilt's fix flag is disabled, that
        // null is returned instead of a wrapper being built around no context.
        if (super.getContext() == null && !this.contextGetFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt wrapper of itself so that views inflated for this
        // fragment can reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when an existing wrapper belongs to a different activity, which happens if the
        // same fragment instance is kept and attached to a new activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    public void inject() {
        // Only a SymptomsFragment can be injected here, because this is handed to the entry
        // point's injectSymptomsFragment after the component is cast to SymptomsFragmentInjector.
        if (!this.injected) {
            this.injected = true;
            ((SymptomsFragmentInjector)this.generatedComponent()).injectSymptomsFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }

    }

    /**
     * Hilt's factory decides for each view model class whether to build it with injection or to
     * fall back to the default it is given.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed along to DefaultViewModelFactories rather than returned directly.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
