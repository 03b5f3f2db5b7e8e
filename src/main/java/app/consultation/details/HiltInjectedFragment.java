/*
 * Hilt base class for view-binding fragments. It lazily builds a context wrapper, creates the
 * component manager once under a lock, and injects fields exactly once through
 * ConsultationDetailsInjector on attach. getContext, onGetLayoutInflater and the default ViewModel
 * factory all route through the Hilt wrapper or factory, so views and ViewModels created by the
 * fragment see injected dependencies.
 */
package app.consultation.details;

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

/**
 * Base that performs Hilt field injection on attach. inject casts this to
 * AwaitingInformationFragment, so subclasses must be that type.
 */
public abstract class HiltInjectedFragment<E extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile makes the first, unlocked check in componentManager observe a fully built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Remains false until the wrapper is built, so a never-attached fragment reports a null
     * context.
     */
    public boolean contextFixDisabled;
    /**
     * Guards inject so that both onAttach overloads together inject at most once.
     */
    public boolean injected;

    /**
     * The first call decides the wrapper; the wrapper is not rebuilt on later attaches.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            HiltInjectedFragment<E> hiltInjectedFragment = this;
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), hiltInjectedFragment);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the host context is gone and the fix flag is not disabled, null is returned instead
        // of a stale wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // The superclass must attach first so that super.getContext() is available when the
        // wrapper is built.
        super.onAttach(context);
        HiltInjectedFragment<E> hiltInjectedFragment = this;
        ensureContextWrapper();
        hiltInjectedFragment.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the cloned inflater gives views the Hilt context wrapper.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking ensures createComponentManager runs once per fragment.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the injection call, so a re-entrant attach does not inject twice.
        this.injected = true;
        ((ConsultationDetailsInjector) generatedComponent()).injectConsultationDetailsFragment((AwaitingInformationFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Rejects reattachment to a different activity, which would leave the wrapper bound to the
        // old one.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
