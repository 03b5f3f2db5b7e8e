/*
 * Base fragment that connects a data-binding fragment to Hilt so PaymentSuccessFragment gets its
 * fields injected. Attaching wraps the host context, then injects a single time through the
 * PaymentSuccessFragmentComponent entry point, reached via a FragmentComponentManager created on
 * first use. getContext and onGetLayoutInflater return Hilt-wrapped contexts, and the default
 * ViewModel factory goes through Hilt so view models can receive injected dependencies.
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

public abstract class InjectablePaymentSuccessFragment<T extends ViewDataBinding>
                                           extends BaseBindingFragment<T>
                                           implements GeneratedComponentManagerHolder {

    /**
     * Made once by ensureContextWrapper; getContext hands out this wrapper rather than the host
     * context itself.
     */
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;

    /**
     * Read without the lock on the fast path; volatile ensures a manager published inside the
     * synchronized block is seen fully built.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads reach inject, so this flag stops a second injection.
     */
    public boolean injected = false;

    // Constructor
    public InjectablePaymentSuccessFragment(int contentLayoutId) {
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
        // When there is no host context, null is returned unless the context fix is disabled; then
        // the earlier wrapper is returned instead.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        if (!injected) {
            // Marked before the injection call, so a further call to inject returns at once.
            injected = true;
            ((PaymentSuccessFragmentComponent) this.generatedComponent())
                    .injectPaymentSuccessFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag comes from the host context at the moment the wrapper is first built; this
            // class never resets either field afterwards.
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
        // A fresh clone of the inflater is made per call, wrapped by Hilt so inflated views get a
        // Hilt-aware context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to the activity now attaching; a different one throws
        // IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Creation hook that subclasses may override; componentManager invokes it no more than once.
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
        // Hilt view models are created through Hilt, and any others through the superclass default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this,  super.getDefaultViewModelProviderFactory());
    }
}
