/*
 * Abstract base that connects DiagnosticActivity to Hilt. The constructor registers an
 * InjectOnContextListener, so inject() runs once the activity's context becomes available.
 * inject() gets the generated component through a lazily created ActivityComponentManager and asks
 * it, through DiagnosticActivityInjector, to fill the activity's fields. The default ViewModel
 * factory is wrapped by Hilt's activity factory.
 */
package app.diagnostic.observers;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewBindingActivity;

import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDiagnosticActivity<T extends androidx.viewbinding.ViewBinding> extends BaseViewBindingActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public HiltDiagnosticActivity() {
        addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    /**
     * Double-checked locking: the volatile field plus the lock mean only one manager is created
     * even when threads race.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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

    /**
     * The injected flag is set before injection, so later calls do nothing. The cast means only a
     * DiagnosticActivity instance can pass; any other subclass throws ClassCastException here.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((DiagnosticActivityInjector) generatedComponent()).injectDiagnosticActivity((DiagnosticActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
