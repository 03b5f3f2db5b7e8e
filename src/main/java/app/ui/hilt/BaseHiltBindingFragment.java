/*
 * Abstract binding fragment that hooks itself into Hilt by hand: on attach it wraps the host
 * context, then injects members once through the fragment component. componentManager lazily
 * builds a single FragmentComponentManager, and generatedComponent, and so inject, read from it.
 * getContext and onGetLayoutInflater hand out the Hilt context wrapper, and
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's fragment factory.
 * ensureContextWrapper must run before contextWrapper is read, and both onAttach overloads call it
 * before injecting.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.binding.BaseBindingFragment;

import com.alsatix.doctime.patienthome.ui.popularSpecialistsAll.PopularSpecialistsAllFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltBindingFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Set once by ensureContextWrapper from the base context; getContext returns it instead of the
     * raw context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from Hilt's FragmentGetContextFix flag together with contextWrapper. When true,
     * getContext keeps returning the wrapper after the base context is gone.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile so that the unlocked null check in componentManager sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManagerCache;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject so that members are injected at most once for each instance.
     */
    public boolean injected = false;

    public BaseHiltBindingFragment(int layoutId) {
        super(layoutId);
    }


    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                // Second check under the lock: two threads that both saw null can't each build a
                // manager.
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = this.createComponentManager();
                }
            }
        }

        return this.componentManagerCache;
    }


    @Override
    public Context getContext() {
        // With the fix enabled, a fragment with no base context reports null instead of a stale
        // wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }


    public void inject() {
        if (!this.injected) {
            // The component is cast to PopularSpecialistsAllInjector and this instance to
            // PopularSpecialistsAllFragment, so injection expects this object to be that fragment.
            this.injected = true;
            ((PopularSpecialistsAllInjector) this.generatedComponent()).injectPopularSpecialistsAllFragment((PopularSpecialistsAllFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only on the first call; later calls keep this wrapper even if the base context
            // changes.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the framework also calls onAttach(Activity) for the same attach, the null check and
        // the injected flag turn the second wrap and inject into no-ops.
        this.ensureContextWrapper();
        this.inject();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a Hilt wrapper, so views inflated for this fragment get a
        // context tied to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching passes only when the existing wrapper points to this same activity; a
        // different activity fails the check and throws.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    /**
     * Called once by componentManager; an override decides which manager every later
     * generatedComponent call uses.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }


    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory gets the superclass factory as its delegate, so default creation
        // stays available behind Hilt's.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
