/*
 * Base for a data-binding dialog fragment that plugs it into a Hilt fragment component. One
 * FragmentComponentManager is created lazily and shared by generatedComponent and inject. On
 * attach, the host context is wrapped once, so context lookups and inflated views go through the
 * component, and then dependencies are injected a single time into the
 * CountrySelectionDialogFragment subclass through CountrySelectionInjector. Default ViewModel
 * creation goes through Hilt too.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseCountrySelectionFragment <T extends ViewDataBinding> extends BaseBindingDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManagerInstance_ = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;

    /**
     * Returns the generated component manager.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field makes this unlocked read safe, and the check
        // repeated under the lock stops two threads from each building a manager.
        if (componentManagerInstance_ == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance_ == null) {
                    componentManagerInstance_ = createComponentManager();
                }
            }
        }
        return componentManagerInstance_;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The layout id goes straight to BaseBindingDialogFragment; this class does not use it.
     */
    public BaseCountrySelectionFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public Context getContext() {
        // While detached this gives null, unless the fix flag was read as disabled at an earlier
        // attach, when the old wrapper comes back instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        // Both onAttach overloads call inject, and the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            CountrySelectionInjector app = (CountrySelectionInjector) generatedComponent();
            // Assumes the concrete instance is a CountrySelectionDialogFragment, the only type the
            // entry point takes.
            CountrySelectionDialogFragment fragment = (CountrySelectionDialogFragment) UnsafeCasts.unsafeCast(this);
            app.injectCountrySelectionDialogFragment(fragment);
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        // Created once from the first attached base context, which also supplies the fix flag;
        // later calls keep both.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // Cloning the inflater into a component-aware context makes inflated views see the
        // fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on a first attach when no wrapper exists yet; attaching later to another activity
        // throws IllegalStateException with this message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt create ViewModels requested by this fragment by wrapping the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
