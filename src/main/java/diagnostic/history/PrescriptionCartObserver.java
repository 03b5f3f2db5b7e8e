/*
 * Kotlin callback that takes a patient prescription response, stores the prescription on a
 * DiagnosticHistoryFragment and sends its investigations to the cart. It acts only on status
 * ordinal 0 when the nested prescription exists. Next it collects every investigation's ref in
 * order and passes them together to the view model's addItemToCart. It does not touch any loading
 * dialog.
 */
package diagnostic.history;

import app.network.Resource;

import com.alsatix.doctime.diagnostic.model.prescription.Data;
import com.alsatix.doctime.diagnostic.model.prescription.Investigation;
import com.alsatix.doctime.diagnostic.model.prescription.ModelPrescriptionResponse;
import com.alsatix.doctime.diagnostic.model.prescription.Prescription;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import diagnostic.history2.DiagnosticAddToCartViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**********
 *
 *
 * Observer for Fetching patient prescriptions and importing investigations into cart
 *
 **********/

public final class PrescriptionCartObserver extends Lambda implements Function1 {
    public final DiagnosticHistoryFragment fragment;

    public PrescriptionCartObserver(DiagnosticHistoryFragment diagnosticHistoryFragment) {
        super(1);
        this.fragment = diagnosticHistoryFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    /**
     * Every other status is ignored entirely, including loading and errors.
     */
    public final void invoke(Resource<ModelPrescriptionResponse> modelPrescriptionResponse) {
        if (modelPrescriptionResponse.getStatus().ordinal() == 0) {
            ModelPrescriptionResponse data = modelPrescriptionResponse.getData();
            Data prescription;
            Prescription currentPrescription;
            // Null-safe walk from data to the inner prescription: if any step is null, nothing is
            // stored or added.
            if (data != null && (prescription = data.getPrescription()) != null) {
                currentPrescription = prescription.getPrescription();
            } else {
                currentPrescription = null;
            }
            if (currentPrescription != null) {
                // Reads the same chain again; it was just shown non-null, so this cannot fail.
                Prescription prescription3 = modelPrescriptionResponse.getData().getPrescription().getPrescription();
                // Stored before the investigations are checked, so the field is updated even when
                // a later check throws.
                this.fragment.prescription = prescription3;
                DiagnosticAddToCartViewModel viewModel = this.fragment.getViewModel();
                Prescription storedPrescription = this.fragment.prescription;
                Intrinsics.checkNotNull(storedPrescription);
                List<Investigation> investigations = storedPrescription.getInvestigations();
                Intrinsics.checkNotNull(investigations);
                // collectionSizeOrDefault returns the list's size here, or 10 for a
                // non-collection, so the buffer is presized.
                Collection<String> refs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(investigations, 10));
                for (Investigation investigation : investigations) {
                    String ref = investigation.getRef();
                    // A single missing ref throws NullPointerException, and nothing is added to
                    // the cart.
                    Intrinsics.checkNotNull(ref);
                    refs.add(ref);
                }
                // One call for all refs in prescription order; refs "r1" and "r2" give
                // addItemToCart("r1", "r2"), and an empty investigation list still calls it with
                // an empty array.
                viewModel.addItemToCart(refs.toArray(new String[0]));
            }
        }
    }
}
