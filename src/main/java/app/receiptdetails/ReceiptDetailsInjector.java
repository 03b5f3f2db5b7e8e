package app.receiptdetails;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * The fragment casts its component to this interface to inject itself.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReceiptDetailsInjector {

    public void injectReceiptDetailsFragment(ReceiptDetailsFragment receiptDetailsFragment);
}
