/*
 * Stores the given AddressRepository in the activity's addressHelper field; the static method does
 * just that one assignment, with no null check.
 */
package app.diagnostic.observers;

import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;

import address.AddressRepository;

public final class AddressHelperInjector {
    public static void injectAddressHelper(DiagnosticActivity diagnosticActivity, AddressRepository addressRepository) {
        diagnosticActivity.addressHelper = addressRepository;
    }
}
