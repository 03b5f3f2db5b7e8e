/*
 * Base view-binding fragment that gives DiagnosticPackageDetailsFragment Hilt injection. On attach
 * it creates a context wrapper bound to the fragment component, then injects once through
 * DiagnosticPackageDetailsInjector. The lazily built component manager serves generatedComponent,
 * inject and the view model factory. getContext and onGetLayoutInflater both return wrapped
 * contexts, so lookups and inflated views see the component. Injection depends on attach having
 * happened, since the wrapper is built from super.getContext(), which is null before that.
 */
package diagnostic.packagedetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewBindingFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt base that injects {@link DiagnosticPackageDetailsFragment} on attach. */
public abstract class DiagnosticInjectedFragment<E extends ViewBinding> extends BaseViewBindingFragment<E> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * This holds true when the get-context fix is disabled. getContext then returns the wrapper
     * even after the fragment's base context becomes null.
     */
    public boolean contextAttached;
    public volatile FragmentComponentManager componentManagerInstance;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * The volatile field is checked both outside and inside the lock, so concurrent callers share
     * a single manager.
     */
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
    public Context getContext() {
        // No context before attach unless the get-context fix is disabled.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before the entry-point call because both onAttach overloads run inject.
        // The second call returns early.
        injected = true;
        ((DiagnosticPackageDetailsInjector) generatedComponent()).injectDiagnosticPackageDetailsFragment((DiagnosticPackageDetailsFragment) UnsafeCasts.unsafeCast(this));
    }

    /**
     * The wrapper is created only on the first call. Later attaches reuse it, which the activity
     * check in onAttach(Activity) depends on.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is re-cloned around a wrapper so layouts inflated for this fragment use a
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on first attach, when the wrapper is still null, or when the host
        // activity is unchanged. Reattaching to another activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Hilt view models get their dependencies through the wrapped factory. Any others are
        // created by the default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
