/*
 * Gives the BMI result fragment Hilt support: a lazily built FragmentComponentManager, a host
 * context wrapped for this fragment, and one-time injection of the concrete BmiResultFragment
 * through BmiResultFragmentInjector. Attaching comes first, because either onAttach overload
 * builds the wrapper and injects, and getContext, inflation and ViewModel lookups then rely on
 * that state. Each step is guarded, so repeated attach calls repeat nothing.
 */
package app.bmi2;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseBmiResultFragment<T extends ViewDataBinding>
    extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {

  /** The ContextWrapper for this fragment's parent Activity, or null if not yet set. */
  public ContextWrapper contextWrapper;

  /**
   * Set only when the wrapper is built; while it is still false, getContext returns null whenever
   * the host context is null.
   */
  public boolean contextFixDisabled;
  /**
   * Volatile so the unlocked check in componentManager sees a fully built manager; componentLock
   * guards its creation.
   */
  public volatile FragmentComponentManager manager;
  public final Object componentLock = new Object();

  // Tracks whether injection has been done
  public boolean injected = false;

  public BaseBmiResultFragment(int layoutResId) {
    super(layoutResId);
  }

  public final FragmentComponentManager componentManager() {
    if (manager == null) {
      synchronized (componentLock) {
        if (manager == null) {
          manager = createComponentManager();
        }
      }
    }
    return manager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before the call, so a second onAttach during the same attach skips injection;
   * the instance must be a BmiResultFragment or the cast fails.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BmiResultFragmentInjector) generatedComponent())
          .injectBmiResultFragment(((BmiResultFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  // Wraps the host context once and reads the getContext() fix flag.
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
    inject();
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports no context; with it disabled, the wrapper
    // built earlier keeps being returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped around the inflater's own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists it must belong to this activity; attaching to a different one fails
    // the check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
  }
}
