/*
 * Reacts to each insurance activation result on the add-patient screen. Status ordinal 0 saves the
 * returned active insurance into app preferences if data is present, dismisses the dialog and
 * moves on to the common payment overview. Ordinal 2 shows the loading dialog. Ordinals 1, 3 and 4
 * only dismiss the dialog, and any other ordinal does nothing.
 */
package app.patient.ui;

import com.alsatix.doctime.subscription.insurance_activation.model.ModelActiveInsuranceResponse;

import app.network.Resource;
import app.network2.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InsuranceActivationResultHandler extends Lambda implements Function1 {
    public final AddPatientFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((Resource) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelActiveInsuranceResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            AddPatientFragment addPatientFragment = this.fragment;
            // Without data, nothing is saved, yet the screen still goes on to the payment
            // overview.
            if (resource.getData() != null) {
                AppPreferences.setActiveInsurance(addPatientFragment.getMContext(), resource.getData().getActiveInsurance());
            }
            // The dialog is dismissed before the redirect, so it does not stay above the next
            // screen.
            addPatientFragment.dismissDialog();
            addPatientFragment.redirectionToCommonPaymentOverview();
            return;
        }
        // Only this status opens the loading dialog, and every other handled status closes it.
        if (ordinal == 2) {
            this.fragment.showLoadingDialog();
            return;
        }
        if (ordinal == 1) {
            this.fragment.dismissDialog();
        } else if (ordinal == 3) {
            this.fragment.dismissDialog();
        } else {
            if (ordinal != 4) {
                return;
            }
            this.fragment.dismissDialog();
        }
    }

    public InsuranceActivationResultHandler(AddPatientFragment addPatientFragment) {
        super(1);
        this.fragment = addPatientFragment;
    }
}
