/*
 * Hilt-aware base fragment that lazily builds one FragmentComponentManager, wraps the fragment's
 * context so lookups see the Hilt component, and injects itself once on attach. Each onAttach
 * ensures the context wrapper exists before calling inject, which casts the generated component to
 * OnboardingComponent and this fragment to OnboardingFragment. getContext, onGetLayoutInflater and
 * the view-model factory all hand out Hilt-aware versions tied to this fragment.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean fragmentGetContextFixDisabled;

    public HiltBaseFragment(int layoutId) {
        super(layoutId);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field, so concurrent callers create only one
        // manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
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
        // Before attach there is no base context, and with the fix enabled this returns null
        // instead of building a wrapper.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public void inject() {
        // The flag makes repeated onAttach calls inject only the first time.
        if (!injected) {
            injected = true;

            OnboardingComponent onboardingComponent = (OnboardingComponent) generatedComponent();
            OnboardingFragment onboardingFragment = (OnboardingFragment) UnsafeCasts.unsafeCast(this);

            onboardingComponent.injectOnboardingFragment(onboardingFragment);
        }
    }

    public final void ensureContextWrapper() {
        // The wrapper and the fix flag are computed once, from the first attached context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper from an earlier attach must belong to this same activity; otherwise checkState
        // throws IllegalStateException with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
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
        // Clones the inflater with a Hilt wrapper, so views inflated for this fragment can be
        // injected from its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view models for this fragment, with the inherited factory passed in as
        // the delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
