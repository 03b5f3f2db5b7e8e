/*
 * Connects a data-binding fragment to Hilt injection. It builds a FragmentComponentManager lazily
 * and wraps the fragment's context so lookups resolve against that component. On attach it creates
 * the wrapper first and then injects the fragment once through FavouritesFragmentInjector. Layout
 * inflaters and the default ViewModel factory also go through Hilt, so views and view models
 * created by the fragment share the same component.
 */
package app.favourites;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.binding.BaseBindingFragment;

import com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouritesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager {

    /**
     * Guards the one-time creation of componentManagerInstance in componentManager.
     */
    public final Object componentLock;
    public ContextWrapper contextWrapper;
    /**
     * Marked volatile so that componentManager's unlocked null check sees a fully published
     * instance written by another thread.
     */
    public volatile FragmentComponentManager componentManagerInstance = null;
    public boolean contextFixDisabled = false;
    /**
     * Set before the injector runs and never reset, so a second attach does not inject again.
     */
    public boolean injected = false;

    public HiltBaseFragment(int i) {
        super(i);
        Object obj = new Object();
        this.componentLock = obj;
    }

    /**
     * Uses double-checked locking. The outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public Context getContext() {
        // While the fragment is detached, the base context is null. Unless the fix flag is
        // disabled, this returns null instead of a wrapper left over from an earlier attach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach has no wrapper yet, so it passes. A later attach must come from the
        // same Activity, because the wrapper and the injected fields belong to the first one.
        boolean sameActivity = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned with a Hilt context wrapper, so views inflated by this fragment
        // resolve bindings from its component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, from the base context, together with the wrapper; getContext
            // checks it on every later call.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call during injection does
            // nothing.
            this.injected = true;
            ((FavouritesFragmentInjector) generatedComponent()).injectFavouritesFragment((FavouritesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models requested through ViewModelProvider
        // come from the component, and other view models fall back to the original factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
