/*
 * Handles the reply that returns the active insurance for the landing fragment: non-empty data is
 * logged, parsed into ModelActiveInsurance, shown as the add-dependant card when present and
 * stored in preferences. The dialog is closed on every path.
 */
package app.subscription.ui;

import android.util.Log;

import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import com.alsatix.doctime.subscription.insurance_activation.model.ModelActiveInsurance;

public final class InsuranceActivationCallback implements ApiClient.ResultCallback {
    public final EntLandingFragment fragment;

    public InsuranceActivationCallback(EntLandingFragment entLandingFragment) {
        this.fragment = entLandingFragment;
    }

    @Override
    public void onError(String message, String error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        // Errors only close the dialog; no message is shown.
        this.fragment.dismissDialog();
    }

    @Override
    public void onSuccess(String message, String data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        if (data.length() == 0) {
            this.fragment.dismissDialog();
            return;
        }
        try {
            Log.d(this.fragment.logTag, "onSuccess: " + data);
            ModelActiveInsurance modelActiveInsurance = AppPreferences.gson().fromJson(data, ModelActiveInsurance.class);
            if (modelActiveInsurance != null) {
                this.fragment.showAddDependantCard(modelActiveInsurance);
            }
            // Called even when parsing gave null, and that null is passed through.
            AppPreferences.setActiveInsurance(this.fragment.getMContext(), modelActiveInsurance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.fragment.dismissDialog();
    }
}
