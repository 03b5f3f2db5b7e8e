/*
 * Gives a data-binding fragment Hilt injection. A lazily built FragmentComponentManager supplies
 * the component. The host context is wrapped so that getContext and the layout inflater resolve
 * through that wrapper. Both onAttach overloads build the wrapper before calling inject, so the
 * wrapper and the context-fix flag exist before the component is used. ViewModels made through the
 * default factory go through Hilt's fragment factory, which falls back to the superclass factory.
 */
package app.patient.visits;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.binding.BaseBindingFragment;

import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseBindingHiltFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    /**
     * Both onAttach overloads may run for one attach, and this flag keeps injection to once per
     * instance.
     */
    public boolean injected;
    /**
     * Read from the host context when the wrapper is first built, and false until then.
     */
    public boolean isContextFixDisabled;
    /**
     * Volatile, so the double-checked lock in componentManager hands other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public BaseBindingHiltFragment(int layoutId) {
        super(layoutId);
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The unlocked read skips the lock once the manager is set. The second check under the lock
     * stops two threads that both saw null from building two managers.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Kept separate so a subclass can supply its own manager; componentManager calls it at most
     * once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so an unattached fragment returns null
        // here instead of wrapping a null base. Once the fix is disabled, a null base falls
        // through to the cached wrapper.
        if (super.getContext() == null && !isContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Built once. Later attaches keep the first wrapper, which is why onAttach(Activity) checks
     * that the activity matches.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this);
            isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // On the first attach the wrapper is null and the check passes. On a later attach the
        // wrapper's activity must be the same activity, or checkState rejects it with this
        // message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        // The flag is set before the call, so a re-entrant attach during injection does not inject
        // twice.
        if (!injected) {
            injected = true;
            RecentConsultationComponent generatedComponent = ((RecentConsultationComponent) generatedComponent());
            generatedComponent.injectRecentConsultationsFragment((RecentConsultationsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater, so views inflated for this fragment see
        // the Hilt context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
