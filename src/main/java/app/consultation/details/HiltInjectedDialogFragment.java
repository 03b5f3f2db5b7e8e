/*
 * Hilt base class for dialog fragments. It lazily wraps the fragment's context, creates the
 * component manager once under a lock, and injects the subclass exactly once on attach.
 * getContext, the layout inflater and the default ViewModel factory all go through the Hilt-aware
 * wrapper or factory. inject casts this to PatientInfoDialogFragment, so a subclass of any other
 * type fails at that cast.
 */
package app.consultation.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedDialogFragment<E extends androidx.viewbinding.ViewBinding> extends BaseDialogFragment<E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile lets the unlocked null check in componentManager see a manager that another thread
     * has fully published.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Stays false until ensureContextWrapper first runs, so before attach getContext returns null.
     */
    public boolean contextFixDisabled;
    /**
     * Set before injecting, so repeated attach callbacks skip injection.
     */
    public boolean injected;

    /**
     * Creates the wrapper only once; later calls keep the first one, even after the fragment is
     * reattached.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            HiltInjectedDialogFragment<E> hiltInjectedDialogFragment = this;
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), hiltInjectedDialogFragment);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Without a host context, null is returned unless the fix flag is disabled; in that case
        // the cached wrapper is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the Hilt wrapper, so views inflated by this fragment see the
        // injecting context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the manager is built at most once even if several threads call
        // this at the same time.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The component is cast to the dialog's entry point and the fragment to
        // PatientInfoDialogFragment before the injection call.
        this.injected = true;
        ((PatientInfoDialogInjector) generatedComponent()).injectPatientInfoDialogFragment((PatientInfoDialogFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Fails if the fragment is attached again to a different activity than the one its
        // existing wrapper belongs to.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        HiltInjectedDialogFragment<E> hiltInjectedDialogFragment = this;
        // Same sequence as the Activity overload, but without the same-activity check.
        ensureContextWrapper();
        hiltInjectedDialogFragment.inject();
    }
}
