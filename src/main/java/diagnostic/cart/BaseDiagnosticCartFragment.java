/*
 * Hooks a view-binding fragment into Hilt. On the first attach it builds a component-aware context
 * wrapper and injects itself as DiagnosticCartFragment through the DiagnosticCartInjector entry
 * point, guarded so this runs once. getContext and the layout inflater return wrapped contexts, so
 * inflation and lookups go through the fragment component. The component manager is created
 * lazily, and the default ViewModel factory is routed through Hilt.
 */
package diagnostic.cart;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base: wraps the fragment context and injects the fragment on attach.
public abstract class BaseDiagnosticCartFragment<E extends ViewBinding> extends BaseViewBindingFragment<E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Creates the manager lazily under componentManagerLock. The recheck inside the lock keeps two
     * racing threads from creating two managers, and the volatile field lets the unlocked fast
     * path see a complete object.
     */
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }

        }
        return this.cachedComponentManager;
    }

    @Override
    public Context getContext() {
        // Null comes back only if the base context is gone and the fix is on; otherwise the stored
        // or newly built wrapper is returned.
        if (super.getContext() == null && !this.contextGetFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Guarded by injected, so the two onAttach paths inject at most once. The explicit cast throws
     * ClassCastException unless the runtime class is DiagnosticCartFragment.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            DiagnosticCartInjector injector = ((DiagnosticCartInjector) this.generatedComponent());
            DiagnosticCartFragment fragment = (DiagnosticCartFragment) UnsafeCasts.unsafeCast(this);
            injector.injectDiagnosticCartFragment(fragment);
        }

    }

    /**
     * Wrapper and fix flag are computed together from the base context on the first call and kept
     * afterwards.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextGetFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into the component wrapper, so views inflated for this fragment
        // resolve through its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;

        // Throws IllegalStateException if a wrapper already exists for a different activity, for
        // example a retained fragment reattached after the activity is recreated.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Assigned only inside the locked section of componentManager; volatile so other threads see
     * it fully built.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextGetFixDisabled;
    /**
     * Flipped before injection and never reset, so an instance is injected once for its lifetime.
     */
    public boolean injected = false;
}
