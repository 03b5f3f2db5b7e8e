/*
 * Supplies EcommerceBkashPaymentViewModel's fully qualified class name as a string key.
 */
package ecommerce.bkash.payment;

public final class EcommerceBkashPaymentViewModelClassName {
  public static String provide() {
    return "com.alsatix.doctime.bkash.EcommerceBkashPaymentViewModel";
  }
}
