/*
 * Sets up dependency injection for ManagePatientsFragment through a Hilt FragmentComponentManager.
 * The manager is created lazily, once, under double-checked locking. Attaching creates a context
 * wrapper and then injects by casting the component to ManagePatientsFragmentInjector. getContext
 * and onGetLayoutInflater return wrapped contexts, so inflated views resolve through the
 * component. The view-model factory is Hilt's fragment factory layered over the default one.
 */
package ehr.patientselection.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.binding.BaseBindingFragment;

import com.alsatix.doctime.ehr.ui.patient_selection.presentations.ManagePatientsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Hilt base fragment that wraps the context and injects ManagePatientsFragment.
public abstract class HiltManagePatientsFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile so the unsynchronised null check in componentManager sees a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Set on the first inject, so later attaches skip injection.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // With no base context this returns null, unless the fix-disabled flag is set. That flag
        // is only set together with the wrapper in ensureContextWrapper, so the existing wrapper
        // is then returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles view models it provides and delegates to the default factory for
        // the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltManagePatientsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Marked before injecting, so a nested call during injection returns without injecting
            // again.
            injected = true;
            ((ManagePatientsFragmentInjector) generatedComponent())
                    .injectManagePatientsFragment((ManagePatientsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Creates the wrapper and reads the fix flag once, from the current base context; later calls
     * do nothing.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Ordering matters: the wrapper exists before inject asks componentManager for the
        // component.
        ensureContextWrapper();

        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone receive the wrapped context rather than the plain one.
        return
                layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for another activity, rejecting
        // an instance carried across activities.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // First check without the lock, second inside it, so exactly one manager is created even
        // under concurrent first calls.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }
}
