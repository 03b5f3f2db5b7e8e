/*
 * Calls the activity's inject method when its context becomes available, so injection runs at that
 * point in the activity's start-up. The injected flag in inject makes any repeat call do nothing.
 */
package ecommerce.observers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionContextListener implements OnContextAvailableListener {

    public final EcommerceBaseActivity injector;

    public InjectionContextListener(EcommerceBaseActivity injector) {
        this.injector = injector;
    }

    @Override

    public void onContextAvailable(Context context) {
        injector.inject();
    }
}
