/*
 * Supplies Hilt field injection and a component-aware context to fragments built on view bindings.
 * At attach it wraps the host context in a ContextWrapper from FragmentComponentManager and asks
 * the fragment component, reached through a lazily built manager, to inject the fragment, with the
 * injected flag keeping that to one time per instance. getContext and the layout inflater then
 * hand out the wrapped context, and the default ViewModel factory goes through Hilt's fragment
 * factory.
 */
package zalmetix;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseInjectedFragment<E extends ViewBinding> extends BaseViewBindingFragment<E> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * volatile so the unlocked first check in componentManager sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking: threads racing on the first call still create at most one manager,
     * and later calls skip the lock.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // With the context fix on, a detached fragment reports null like a plain fragment; with it
        // off, the wrapper built at an earlier attach is returned even after detach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        // The flag makes repeated onAttach calls, both overloads included, inject only once; the
        // cast assumes the instance is a DiagnosticHistoryFragment and throws ClassCastException
        // otherwise.
        if (!this.injected) {
            this.injected = true;
            ((ZalmeTixHistoryComponent)this.generatedComponent()).injectZalmeTixHistoryFragment((DiagnosticHistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void initContextWrapper() {
        // Built once per instance, and contextFixDisabled is read from the same base context at
        // that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapped context so views inflated for this fragment can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment cannot be reattached to a different activity: an existing wrapper must
        // resolve to this activity, otherwise checkState throws IllegalStateException with this
        // message.
        boolean sameActivity = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    public FragmentComponentManager createComponentManager() {
        // Overridable hook; componentManager calls it at most once per instance.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in so Hilt's fragment factory can fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
