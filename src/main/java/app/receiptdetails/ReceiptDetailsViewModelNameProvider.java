package app.receiptdetails;

import dagger.internal.Preconditions;

public final class ReceiptDetailsViewModelNameProvider implements dagger.internal.Factory {
    public static String provide() {
        // Throws if the name is null, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(ReceiptDetailsViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
