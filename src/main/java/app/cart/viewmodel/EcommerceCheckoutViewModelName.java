/*
 * Supplies a constant fully qualified view-model class name as text.
 */
package app.cart.viewmodel;

public final class EcommerceCheckoutViewModelName {
    public static String provide() {
        return "com.alsatix.doctime.ecommerce.viewmodel.EcommerceCheckoutViewModel";
    }
}
