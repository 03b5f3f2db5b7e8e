/*
 * Base for a view-binding fragment that plugs into Hilt. Both onAttach overloads build a context
 * wrapper once and then trigger injection through QuataLorFragmentInjector. getContext and the
 * layout inflater hand out the wrapped context, and the default view model factory is replaced by
 * Hilt's. The component manager is built under a lock on first use and reused by every later call.
 */
package app.quatalor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

/**
 * Hilt base for QuataLorFragment. It wraps the context, creates the component lazily and
 * injects exactly once.
 */
public abstract class QuataLorBaseFragment<E extends ViewBinding> extends BaseViewBindingFragment<E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and kept afterwards; getContext returns it.
   */
  public ContextWrapper contextWrapper;
  /**
   * Read once from the platform context when the wrapper is built. When true, getContext skips its
   * null return.
   */
  public boolean contextFixDisabled;
  /**
   * Declared volatile so that the unlocked first check in componentManager sees a fully built
   * manager published by another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Starts false and is flipped by the first inject call from either onAttach overload.
   */
  public boolean injected = false;

  @Override // androidx.fragment.app.Fragment
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater in a wrapped context, so views inflated for this fragment see the Hilt
    // context.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  @Override // androidx.fragment.app.Fragment
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach is allowed only to the same activity that the existing wrapper belongs to.
    // Otherwise checkState throws with the retained-fragment message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      // Uses super.getContext, not the overridden getContext, so building the wrapper does not
      // call back into this class's own getContext.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once the manager is set, and the
    // inner check stops two threads from both creating one.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no underlying context this returns null, so callers before attach or after detach get
    // null rather than the kept wrapper.
    if (super.getContext() == null && !this.contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return this.contextWrapper;
  }

  @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's own default factory in Hilt's fragment factory so injected view models
    // can be created.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!this.injected) {
      // The flag is set before injecting, so a call that throws is not retried. The unchecked cast
      // that follows assumes this instance is a QuataLorFragment.
      this.injected = true;
      ((QuataLorFragmentInjector) generatedComponent()).injectQuataLorFragment((QuataLorFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
