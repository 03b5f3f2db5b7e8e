/*
 * Copies the isDiagnosticSet and isOrderPlaced flags from a given PostPrescription onto the
 * fragment's own postPrescription, then refreshes the action buttons so they match the new flags.
 */
package app.patient.ui;

import com.alsatix.doctime.models.PostPrescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrescriptionFlagsUpdater extends Lambda implements Function1 {
    public final PrescriptionFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((PostPrescription) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PostPrescription dg) {
        Intrinsics.checkNotNullParameter(dg, "dg");
        PostPrescription postPrescription = this.fragment.postPrescription;
        // The fragment's postPrescription must already exist, or this check throws before any flag
        // is copied.
        Intrinsics.checkNotNull(postPrescription);
        postPrescription.isDiagnosticSet = dg.isDiagnosticSet;
        PostPrescription postPrescription2 = this.fragment.postPrescription;
        Intrinsics.checkNotNull(postPrescription2);
        postPrescription2.isOrderPlaced = dg.isOrderPlaced;
        // The buttons are refreshed only after both flags are copied, so they never show a state
        // with one flag updated and the other not.
        this.fragment.updateActionButtons();
    }

    public PrescriptionFlagsUpdater(PrescriptionFragment prescriptionFragment) {
        super(1);
        this.fragment = prescriptionFragment;
    }
}
