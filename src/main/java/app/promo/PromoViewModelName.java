/*
 * Returns one fixed, fully qualified view model class name string.
 */
package app.promo;

public final class PromoViewModelName {
    public static String provide() {
        return "com.alsatix.doctime.common.ui.PromoViewModel";
    }
}
