package app.ehr.ongoing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewBindingFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment whose context and inflater are wrapped for its injection component. Injection runs
 * at most once per instance.
 */
public abstract class HiltBaseFragment<E extends ViewBinding>
  extends BaseViewBindingFragment<E>
  implements GeneratedComponentManagerHolder
{
  /**
   * Null until the first attach or getContext call, then reused.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read once, in the same step that creates the wrapper.
   */
  public boolean contextFixDisabled;

  // Lazily created within `componentManager()` in a thread safe way.
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * Lets the second onAttach overload skip injection after the first one has run it.
   */
  public boolean injected = false;

  /**
   * Provides access to the generated component implementation.
   *
   * @return a component instance specific to this fragment.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the {@link ViewModelProvider.Factory} for this fragment, using a custom
   * Hilt-specific {@link ViewModelProvider.Factory}.
   *
   * @return The default factory used to instantiate ViewModel instances.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates the component manager for this fragment.
   *
   * @return a new {@link FragmentComponentManager} for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // When detached, this returns null. If the fix is disabled, it returns the wrapper from the
    // earlier attach instead, which must already exist because the flag is only set when the
    // wrapper is built.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Checks that the fragment is not attached again to a different activity, then wraps the
   * context and injects the fragment.
   */
  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment reattached to a different activity would keep a wrapper bound to the old one, so
    // this fails fast instead.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * Returns a copy of the inflater whose context is wrapped for this fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so the framework's own inflater stays unchanged while views inflated
    // here get the wrapped context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a re-entrant call does not inject twice.
      injected = true;
      ((OngoingMedicationsInjector) generatedComponent()).injectOngoingMedicationsFragment((OngoingMedicationsFragment) UnsafeCasts.unsafeCast(this));


    }
  }

  /**
   * Returns the backing component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // The volatile read lets later calls skip the lock. The second check inside the lock ensures
    // only one manager is ever created.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

}
