/*
 * Base for LoginActivity that wires in Hilt injection. The constructor registers a listener, and
 * once a context is available, inject() asks the lazily built Hilt component to inject the
 * activity. The component manager is created once per instance under double-checked locking. The
 * default ViewModel factory is passed through Hilt's activity factory.
 */
package app.activity.handlers;

import com.alsatix.doctime.ui.activities.LoginActivity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import app.ui.base.BaseViewBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltLoginActivityBase<T extends ViewBinding> extends BaseViewBindingActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a manager fully published by
   * another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltLoginActivityBase() {
    addOnContextAvailableListener(new HiltLoginContextListener(this));
  }

  public final ActivityComponentManager componentManager() {
    // Checked again under the lock, so two threads that both passed the first check still create
    // just one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // A second call finds the flag already set and returns without injecting again.
    if (!injected) {
      injected = true;
      ((LoginActivityMembersInjector) generatedComponent()).injectLoginActivity((LoginActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
