/*
 * Callback reporting the chosen delivery method and its list position.
 */
package app.callbacks2;

import com.alsatix.doctime.ecommerce.model.ModelDeliveryMethod;

public interface DeliveryMethodListener {
    void onDeliveryMethodSelected(int position, ModelDeliveryMethod deliveryMethod);
}
