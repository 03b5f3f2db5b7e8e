/*
 * Base class for view-binding fragments that Hilt injects. On attach it wraps the host context and
 * then injects the fragment once, by casting the generated component to the welcome entry point.
 * The component comes from a fragment component manager that is created lazily under a lock.
 * getContext returns that same wrapper, and the layout inflater is cloned into a wrapper as well.
 * View models come from Hilt's fragment factory, which wraps the default one.
 */
package app.b2b.terms;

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

public abstract class HiltBaseFragment<E extends ViewBinding> extends BaseViewBindingFragment<E> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextWrapperDisabled;

    /**
     * Assigned only inside componentLock; being volatile, any thread that reads it as non-null
     * also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final FragmentComponentManager componentManager() {
        // Double-checked lazy creation of the component manager
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the get-context fix is disabled; in that case the
        // wrapper made at first attach keeps being returned after detach.
        if (super.getContext() == null && !contextWrapperDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Both onAttach overloads call this, and the injected flag turns every later call into a
     * no-op. The casts need the generated component to implement B2bNewUserWelcomeInjector and
     * this instance to be a B2bNewUserFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((B2bNewUserWelcomeInjector) generatedComponent())
                    .injectB2BNewUserWelcomeFragment((B2bNewUserFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only on the first call, so repeat attaches keep the wrapper around the first
            // host context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is read together with the first wrapper and never refreshed, so
            // getContext's detached behaviour is fixed from then on.
            contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // Inflating through a component-aware wrapper lets views inflated for this fragment
        // resolve its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if a wrapper already exists for a different activity, which is the case when a
        // retained instance gets attached to a new activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so injected view models resolve
        // through this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
