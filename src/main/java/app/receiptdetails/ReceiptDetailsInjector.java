package app.receiptdetails;

/**
 * The fragment casts its component to this interface to inject itself.
 */
public interface ReceiptDetailsInjector {

    public void injectReceiptDetailsFragment(ReceiptDetailsFragment receiptDetailsFragment);
}
