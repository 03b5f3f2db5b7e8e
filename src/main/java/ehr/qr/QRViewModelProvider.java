/*
 * Dagger Factory that yields the QRViewModel class name. checkNotNullFromProvides rejects a null
 * name from the supplier.
 */
package ehr.qr;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class QRViewModelProvider implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(QRViewModelClassName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
