/*
 * Supplies a constant fully qualified view-model class name as a string.
 */
package app.cart.viewmodel;

public final class CheckoutViewModelName {
    public static String provide() {
        return "com.alsatix.doctime.ecommerce.viewmodel.CheckoutViewModel";
    }
}
