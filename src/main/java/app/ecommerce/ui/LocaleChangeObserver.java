/*
 * Reapplies the locale to the prescription management fragment's UI each time the observed flag is
 * true. False values are ignored.
 */
package app.ecommerce.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LocaleChangeObserver extends Lambda implements Function1 {
    public final PrescriptionManagementFragment fragment;

    public LocaleChangeObserver(PrescriptionManagementFragment prescriptionManagementFragment) {
        super(1);
        this.fragment = prescriptionManagementFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean bool) {
        // A null value throws here instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            this.fragment.setLocaleToUI();
        }
    }
}
