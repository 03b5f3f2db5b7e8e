/*
 * Handles the diagnostic cart result on the prescription screen. Statuses other than ordinal 0 are
 * ignored. On ordinal 0 it dismisses the dialog, and if data came back it opens the diagnostic
 * screen through the DiagnosticActivity companion's newInstance. That call gets the fragment's
 * post-prescription, the post-consultation source, the visit id as text, the prescription
 * reference and the context.
 */
package app.patient.ui;

import android.content.Context;
import android.os.Bundle;

import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;
import com.alsatix.doctime.models.PostPrescription;
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse;

import app.network.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation.NavigationSource;

public final class DiagnosticCartResultHandler extends Lambda implements Function1 {
    public final PrescriptionFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((Resource) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelDiagnosticCartItemsResponse> resource) {
        if (resource.getStatus().ordinal() != 0) {
            return;
        }
        // The dialog is dismissed even when the result carries no data, so a blank success still
        // ends the loading state.
        this.fragment.dismissDialog();
        if (resource.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("pp", this.fragment.postPrescription);
            bundle.putString("cf", "PP");
            DiagnosticActivity.DiagnosticLauncher diagnosticLauncher = DiagnosticActivity.Companion;
            PostPrescription postPrescription = this.fragment.postPrescription;
            // postPrescription must be set before this handler runs with data, or this check
            // throws.
            Intrinsics.checkNotNull(postPrescription);
            PrescriptionFragment prescriptionFragment = this.fragment;
            NavigationSource navigationSource = NavigationSource.POST_CONSULTATION;
            PostPrescription postPrescription2 = prescriptionFragment.postPrescription;
            // visitId is turned into text. For example, 42 becomes "42". The null branch cannot be
            // reached here because postPrescription was checked non-null above.
            String valueOf = String.valueOf(postPrescription2 != null ? Integer.valueOf(postPrescription2.visitId) : null);
            PostPrescription postPrescription3 = prescriptionFragment.postPrescription;
            Intrinsics.checkNotNull(postPrescription3);
            String str = postPrescription3.prescriptionRef;
            Context mContext = prescriptionFragment.getMContext();
            // newInstance needs a context, so a fragment without one fails at this check instead
            // of inside the launch.
            Intrinsics.checkNotNull(mContext);
            diagnosticLauncher.newInstance(postPrescription, navigationSource, valueOf, str, mContext);
        }
    }

    public DiagnosticCartResultHandler(PrescriptionFragment prescriptionFragment) {
        super(1);
        this.fragment = prescriptionFragment;
    }
}
