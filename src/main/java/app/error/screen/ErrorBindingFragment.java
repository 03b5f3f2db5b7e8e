/*
 * Hilt setup shared by ErrorFragment and other data-binding fragments under it. It wraps the host
 * context, lazily creates one FragmentComponentManager per instance, and injects the fragment
 * once. Either onAttach overload builds the context wrapper before injecting, so the component
 * exists first. getContext, onGetLayoutInflater and the default ViewModel factory all go through
 * Hilt, so views and view models see this fragment's component.
 */
package app.error.screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.binding.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class ErrorBindingFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper from the base context; stays null until the first attach,
   * or a getContext call made while a base context exists.
   */
  public ContextWrapper contextWrapper;
  /**
   * Read from the same base context as the wrapper; when true, getContext keeps returning the
   * wrapper even after the base context is gone.
   */
  public boolean contextFixDisabled;
  /**
   * Volatile field plus componentManagerLock give double-checked lazy creation, so concurrent
   * callers all share one manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public ErrorBindingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public Context getContext() {
    // Without a base context, null is returned unless the context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the view models it knows and hands the rest to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory()
    );
  }

  /**
   * Override point; componentManager calls it at most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }


  public void inject() {
    if (!injected) {
      // Set before injecting, so a second onAttach, or a call made during injection, does not
      // inject again.
      injected = true;
      ((ErrorFragmentInjector) generatedComponent()).injectErrorFragment((ErrorFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both fields are set together on the first call only; a later base context does not replace
      // them.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context){
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflator = super.onGetLayoutInflater(savedInstanceState);
    // The clone gets a context wrapper, so views inflated through it are backed by this fragment's
    // component.
    return inflator.cloneInContext(FragmentComponentManager.createContextWrapper(inflator, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity){
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment reattached to a different activity fails this check, because the stored wrapper
    // must belong to the activity passed in now.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments" +
                    " should not be retained."
    );
    ensureContextWrapper();
    inject();
  }
}
