package ecommerce.observers;

import com.alsatix.doctime.ecommerce.ui.EcommerceActivity;

/**
 * inject() casts the generated component to this type to fill EcommerceActivity's fields.
 */
public interface EcommerceActivityInjector {
    void injectEcommerceActivity(EcommerceActivity ecommerceActivity);
}
