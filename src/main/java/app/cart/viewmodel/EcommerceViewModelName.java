/*
 * Supplies a constant fully qualified view-model class name as text.
 */
package app.cart.viewmodel;

public final class EcommerceViewModelName {
    public static String provide() {
        return "com.alsatix.doctime.ecommerce.viewmodel.ECommerceViewModel";
    }
}
