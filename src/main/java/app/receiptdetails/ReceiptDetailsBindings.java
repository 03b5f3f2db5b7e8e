package app.receiptdetails;

/**
 * Declares no members. Default offers a shared INSTANCE.
 */
public interface ReceiptDetailsBindings {

    final class Default implements ReceiptDetailsBindings {
        public static final ReceiptDetailsBindings.Default INSTANCE = new ReceiptDetailsBindings.Default();
    }
}
