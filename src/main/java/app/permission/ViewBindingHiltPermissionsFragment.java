/*
 * Abstract fragment base that connects Hilt to a data-binding fragment, mirroring the dialog base
 * but built on BaseBindingFragment. The component manager is made lazily under a lock. Attaching
 * wraps the host context, then injects the fragment once through PermissionsFragmentInjector, with
 * the fragment cast to PermissionsFragment. The context, the layout inflater and the view model
 * factory are all routed through Hilt.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.binding.BaseBindingFragment;

import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ViewBindingHiltPermissionsFragment<T extends ViewDataBinding>
        extends BaseBindingFragment<T>
        implements GeneratedComponentManagerHolder
{
    public ContextWrapper contextWrapper;
    public boolean contextWrapperFixDisabled;
    /**
     * The field is read without the lock first; being volatile, it lets another thread see the
     * manager only once it is fully constructed.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Set to false at construction and to true on the first inject, after which inject does
     * nothing.
     */
    public boolean injected;

    public ViewBindingHiltPermissionsFragment(int i)
    {
        super(i);
        injected = false;
    }

    public final FragmentComponentManager componentManager()
    {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                // This second null check, made under the lock, keeps two threads that both saw
                // null from each creating a manager.
                if (componentManagerInstance == null)
                    componentManagerInstance = createComponentManager();

            }
        }
        return componentManagerInstance;
    }

    @Override
    public Context getContext()
    {
        // Returns null after detach unless the getContext fix is disabled, in which case the
        // wrapper from the earlier attach is returned.
        if (super.getContext() == null && !contextWrapperFixDisabled)
            return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    public void inject()
    {
        if (injected)
            return;
        // The flag is set before the call, so a repeated onAttach returns early. The generated
        // component must implement PermissionsFragmentInjector, and this object must be a
        // PermissionsFragment, or the casts throw ClassCastException.
        injected = true;
        ((PermissionsFragmentInjector) generatedComponent())
                .injectPermissionsFragment((PermissionsFragment) UnsafeCasts.unsafeCast(this));
    }

    public FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper()
    {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only once, when the wrapper is first built, and is never refreshed
            // afterwards.
            contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper tied to this fragment, so views it inflates see the
        // fragment's Hilt context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
