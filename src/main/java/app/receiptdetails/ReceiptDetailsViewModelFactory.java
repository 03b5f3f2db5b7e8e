package app.receiptdetails;

import android.app.Application;

import com.alsatix.doctime.ui.fragments.more.receipt_details.presentations.ReceiptDetailsViewModel;

public final class ReceiptDetailsViewModelFactory {
    /**
     * Creates a new view model on every call. Nothing is cached.
     */
    public static ReceiptDetailsViewModel newInstance(Application application) {
        return new ReceiptDetailsViewModel(application);
    }
}
