/*
 * Base for the e-commerce activity that wires in Hilt injection by hand. The constructor registers
 * a listener that calls inject once a context exists. inject fetches the activity component, built
 * lazily by componentManager, and injects through EcommerceActivityInjector. The default ViewModel
 * factory is wrapped so Hilt can supply view models.
 */
package ecommerce.observers;

import androidx.lifecycle.ViewModelProvider;

import com.alsatix.doctime.ecommerce.ui.EcommerceActivity;

import app.ui.base.BaseViewBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class EcommerceBaseActivity<T extends androidx.viewbinding.ViewBinding>
        extends BaseViewBindingActivity<T>
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public EcommerceBaseActivity() {
        super();
        // Injects dependencies once a context is available
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /*
     * Creates a new {@link ActivityComponentManager} for this activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Checks once without the lock and again inside it, so concurrent callers create at most one
     * manager.
     */
    public final ActivityComponentManager componentManager() {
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
        // The flag is set before injecting, so a repeat call does nothing, even one made during
        // injection.
        if (!injected) {
            injected = true;
            ((EcommerceActivityInjector) generatedComponent()).injectEcommerceActivity((EcommerceActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
