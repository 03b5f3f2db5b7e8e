package ehr.qr;

import injection.DaggerFactory;

import injectionchecks.ProvidesChecks;

public final class QRViewModelProvider implements DaggerFactory {
    public static String provide() {
        // Fails if the provided name is null; otherwise passes it through.
        return ProvidesChecks.checkNotNullFromProvides(QRViewModelClassName.provide());
    }
}
