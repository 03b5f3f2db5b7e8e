package app.receiptdetails;

public final class ReceiptDetailsViewModelName {
  /**
   * This must match ReceiptDetailsViewModel's fully qualified class name, or the name lookup
   * breaks.
   */
  public static String provide() {
    return "com.alsatix.doctime.ui.fragments.more.receipt_details.presentations.ReceiptDetailsViewModel";

  }
}
