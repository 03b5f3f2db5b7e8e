/*
 * Hilt entry point installed in the activity component; its method injects fields into the
 * e-commerce activity.
 */
package ecommerce.observers;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.alsatix.doctime.ecommerce.ui.EcommerceActivity;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface EcommerceActivityInjector {
    void injectEcommerceActivity(EcommerceActivity ecommerceActivity);
}
