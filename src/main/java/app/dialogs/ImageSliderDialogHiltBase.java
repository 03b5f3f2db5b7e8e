/*
 * Hilt base class that provides dependency injection for ImageSliderDialog. It keeps one lazily
 * created FragmentComponentManager, serves a fragment-bound ContextWrapper from getContext and the
 * inflater, and injects the concrete dialog when it is attached. Within each onAttach the wrapper
 * is prepared before inject runs, and inject creates the component manager on first use through
 * generatedComponent. The cast inside inject holds only when the runtime instance is an
 * ImageSliderDialog.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ImageSliderDialogHiltBase<E extends ViewBinding> extends BaseDialogFragment<E> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextWrapperFixDisabled;
    /**
     * Both onAttach overloads run during one attach, because AndroidX's onAttach(Context) calls
     * onAttach(Activity). This flag limits injection to the first of them.
     */
    public boolean injected = false;

    /**
     * Lazy creation under a lock, with a volatile field, so that once the manager exists no thread
     * needs to synchronize.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Gives null when the fragment is not attached to a host, except when Hilt's flag disables
        // the fix, in which case the stored wrapper is returned.
        if (super.getContext() == null && !this.contextWrapperFixDisabled) {
            return null;
        }
        provideContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a wrapper bound to this fragment rather than the plain host context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        provideContextWrapper();
        inject();
    }

    private void provideContextWrapper() {
        // Created once per fragment instance; the fix flag is read at the same moment and is not
        // refreshed.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag before the injector call prevents a second injection if inject is
            // reached again.
            this.injected = true;
            ((ImageSliderDialogInjector) generatedComponent()).injectImageSliderDialog((ImageSliderDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes Hilt-annotated view models through Hilt and all others through the default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because no wrapper exists yet. A later attach to another
        // activity fails this check with the given message.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        provideContextWrapper();
        inject();
    }
}
