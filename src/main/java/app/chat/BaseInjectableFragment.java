/*
 * Base fragment that wires ChatFragment into dependency injection. On attach it wraps the host
 * context. It then asks the fragment's component, built lazily by componentManager, to inject the
 * ChatFragment once through ChatFragmentInjector. getContext and the layout inflater hand out the
 * wrapped context, and the default ViewModel factory is replaced by one from the same component.
 */
package app.chat;

import app.ui.base.BaseViewBindingFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class BaseInjectableFragment<E extends ViewBinding> extends BaseViewBindingFragment<E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published under componentLock is seen fully built by threads that
   * read it without taking the lock.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerField;

  public final java.lang.Object componentLock = new java.lang.Object();

  public boolean injected = false;

  public android.content.ContextWrapper contextWrapper;

  public boolean disableContextFix;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both values are set once, on the first call made while contextWrapper is null; later calls
      // reuse them.
      disableContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @java.lang.Override
  public android.content.Context getContext() {
    // When the fragment is detached this returns null, as a plain fragment would; only with the
    // fix disabled is the existing wrapper returned then.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /** Returns the generated component for this Fragment. */
  @Override
  public final java.lang.Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Returns the component manager for this Fragment, creating it if necessary. */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManagerField == null) {
      synchronized (componentLock) {
        // This second check inside the lock means two threads that both pass the first check still
        // create only one manager.
        if (componentManagerField == null) {
          componentManagerField = createComponentManager();
        }
      }
    }
    return componentManagerField;
  }

  /**
   * Inject this Fragment, if it has not already been injected. Called from both {@code onAttach}
   * variants.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach call during the same attach finds
      // it true and skips injection.
      injected = true;
      ((ChatFragmentInjector) generatedComponent())
          .injectChatFragment(
              (ChatFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @java.lang.Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @java.lang.Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @java.lang.Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = contextWrapper;
    // The check fails if an existing wrapper belongs to a different activity than the one now
    // attaching.
    Preconditions.checkState(
            wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @java.lang.Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
