/*
 * Static setter that puts the given AddressRepository into the fragment's dbHelperImpl field, with
 * no null check.
 */
package app.diagnostic.tests;

import address.AddressRepository;

public final class DbHelperInjector {
    public static void injectDbHelperImpl(DiagnosticTestsFragment fragment, AddressRepository dbHelperImpl) {
        fragment.dbHelperImpl = dbHelperImpl;
    }
}
