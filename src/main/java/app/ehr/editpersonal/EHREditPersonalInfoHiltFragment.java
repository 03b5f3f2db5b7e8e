/*
 * Hilt base class for the edit personal info fragment: it lazily creates a
 * FragmentComponentManager, wraps the fragment context and inflater, and injects
 * EditPersonalInfoFragment when it attaches. Each onAttach overload first ensures the context
 * wrapper and then calls inject, which runs only once per instance. ViewModel creation goes
 * through Hilt's fragment factory, so injected view models such as the edit-patient one can be
 * built.
 */
package app.ehr.editpersonal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class EHREditPersonalInfoHiltFragment<E extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built once from the context present on first need; later attaches reuse it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from the base context when the wrapper is built; controls whether getContext returns
     * the wrapper while no host context is present.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so a manager published inside the lock is seen in full by the unlocked check.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against double injection, since both onAttach overloads reach inject.
     */
    public boolean injected = false;

    /**
     * Double-checked locking: at most one manager is created, and calls after the first take no
     * lock.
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
        // Detached with the fix active means null; with the fix disabled the previously built
        // wrapper is handed back.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        if (!injected) {
            // Needs the generated component to implement EditPersonalInfoFragmentInjector and this
            // instance to be an EditPersonalInfoFragment.
            injected = true;
            ((EditPersonalInfoFragmentInjector) generatedComponent())
                    .injectEHREditPersonalInfoFragment(UnsafeCasts.<EditPersonalInfoFragment>unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection follows the wrapper setup because the component manager depends on the
        // attached fragment.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through this clone gives views a context bound to the fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, the activity behind it must be the one now attaching, or
        // this check fails.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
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
        // Hilt's factory decides which view models it builds and passes the rest to the default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
