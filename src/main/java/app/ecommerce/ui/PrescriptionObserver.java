/*
 * Handles the prescription fetch on the checkout screen and starts the inventory lookup. For
 * status ordinal 0, when the response, its inner data and its prescription are all present, the
 * fragment turns the prescription into a list of drug refs. If that list is not empty, it asks for
 * inventory by those refs. Ordinal 2 shows a loading dialog if none is up, while ordinals 1, 3 and
 * 4 dismiss it and log the status and message.
 */
package app.ecommerce.ui;

import android.util.Log;

import app.network.Resource;

import com.alsatix.doctime.ecommerce.model.ModelDrugList;
import com.alsatix.doctime.ecommerce.model.responsemodel.PrescriptionResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrescriptionObserver extends Lambda implements Function1 {
    public final PrescriptionCheckoutFragment fragment;

    public PrescriptionObserver(PrescriptionCheckoutFragment prescriptionCheckoutFragment) {
        super(1);
        this.fragment = prescriptionCheckoutFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<PrescriptionResponseModel> resource) {
        PrescriptionCheckoutFragment prescriptionCheckoutFragment = this.fragment;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                prescriptionCheckoutFragment.dismissDialog();
                Log.d(prescriptionCheckoutFragment.logTag, "observePrescription: status:" + resource.getStatus() + " error: " + resource.getMessage() + " ");
            } else if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        prescriptionCheckoutFragment.dismissDialog();
                        Log.d(prescriptionCheckoutFragment.logTag, "observePrescription: status:" + resource.getStatus() + " error: " + resource.getMessage() + " ");
                    }
                } else {
                    prescriptionCheckoutFragment.dismissDialog();
                    Log.d(prescriptionCheckoutFragment.logTag, "observePrescription: status:" + resource.getStatus() + " error: " + resource.getMessage() + " ");
                }
            } else if (!prescriptionCheckoutFragment.isDialogShowing()) {
                prescriptionCheckoutFragment.showLoadingDialog();
            }
        } else if (!(resource.getData() == null || resource.getData().getData() == null || resource.getData().getData().getPrescription() == null)) {
            ModelDrugList modelDrugList = new ModelDrugList();
            modelDrugList.setDrugs(PrescriptionCheckoutFragment.generateDrugRefList(prescriptionCheckoutFragment, resource.getData().getData().getPrescription()));
            // An empty ref list skips the inventory request entirely, so no drugs are loaded for
            // that prescription.
            if (!modelDrugList.getDrugs().isEmpty()) {
                PrescriptionCheckoutFragment.getInventoryByPrescription(prescriptionCheckoutFragment, modelDrugList);
            }
        }
    }
}
