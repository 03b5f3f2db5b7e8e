/*
 * Base fragment that joins a data-binding fragment to Hilt so EcommerceBkashPaymentFragment
 * receives injected fields. On attach it wraps the host context, then injects once through the
 * EcommerceBkashPaymentFragmentComponent entry point, taken from a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out Hilt-wrapped contexts, and
 * the default ViewModel factory is routed through Hilt so view models can be built with injected
 * dependencies.
 */
package ecommerce.bkash.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.binding.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableBindingFragment<T extends ViewDataBinding>
        extends BaseBindingFragment<T>
        implements GeneratedComponentManagerHolder {

    /**
     * Built once by ensureContextWrapper and reused afterwards; getContext returns it instead of
     * the raw host context.
     */
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;

    /**
     * Double-checked locking: volatile makes a manager built under componentManagerLock visible to
     * threads that read it without taking the lock.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps injection to a single run.
     */
    public boolean injected = false;


    // Constructor
    public InjectableBindingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public Context getContext() {
        // A null host context means the fragment is detached; null is returned unless the context
        // fix is disabled, in which case it falls through and returns the wrapper made earlier.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a repeated call to inject does nothing.
            injected = true;
            ((EcommerceBkashPaymentFragmentComponent) this.generatedComponent())
                    .injectEcommerceBkashPaymentFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The fix flag is read from the same host context when the wrapper is first made;
            // neither field is reset in this class, so both keep their first values.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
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
        // Each call clones the platform inflater with a Hilt wrapper around it, so views inflated
        // by this fragment see a Hilt-aware context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, the new activity must be the one it was built from; attaching to
        // a different activity throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Overridable creation hook; componentManager calls it at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @SuppressWarnings("deprecation")
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models are created by Hilt, with the superclass
        // factory used for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
