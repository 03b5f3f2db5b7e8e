/*
 * Turns each status update of the insurance activation request into a reaction on the review
 * fragment. On ordinal 0 the loading dialog is closed and the returned insurance's status picks
 * the outcome: a success dialog, a missing-data dialog, a generic not-activated dialog, or an
 * error toast with the server message when no insurance came back. Ordinals 1 and 3 show
 * activation errors from the response data, ordinal 4 closes the dialog with an error toast, and
 * ordinal 2 opens the loading dialog.
 */
package insurance;

import app.cart.listener.ToastHelper;
import app.network.Resource;
import com.alsatix.doctime.subscription.insurance_activation.model.ModelInsurance;
import com.alsatix.doctime.subscription.insurance_activation.model.ModelInsuranceActivationResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class InsuranceActivationObserver extends Lambda implements Function1 {

    public final InsuranceSetupReviewAllInfoFragment fragment;

    public InsuranceActivationObserver(final InsuranceSetupReviewAllInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(final Object o) {
        this.invoke((Resource<ModelInsuranceActivationResponse>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(final Resource<ModelInsuranceActivationResponse> response) {
        switch (response.getStatus().ordinal()) {
            case 2: {
                this.fragment.showLoadingDialog();
                break;
            }
            case 0: {
                final ModelInsuranceActivationResponse data = response.getData();
                // A null response body and a body without insurance both lead to the error toast
                // in the else branch.
                final ModelInsurance insurance = (data != null) ? data.getInsurance() : null;
                this.fragment.dismissDialog();
                if (insurance != null) {
                    // The comparison ignores case, so "ACTIVE" also counts; a null status matches
                    // neither text and falls through to the generic not-activated dialog.
                    if (StringsKt.equals(insurance.getStatus(), "active", true)) {
                        this.fragment.showSuccessDialog();
                        break;
                    }
                    if (StringsKt.equals(insurance.getStatus(), "info_pending", true)) {
                        this.fragment.showNotActivatedDialog("Insurance is not activated", "Some of the required data missing. Please enter them to activate the insurance.");
                        break;
                    }
                    this.fragment.showNotActivatedDialog("Insurance is not activated", "Something went wrong. Please try again later.");
                    break;
                }
                else {
                    ToastHelper.error(this.fragment.getMContext(), response.getMessage());
                    break;
                }
            }
            case 1:
            case 3: {
                this.fragment.dismissDialog();
                // Unlike ordinal 0, these branches pass the whole response data to the fragment
                // instead of reading its insurance.
                this.fragment.showInsuranceActivationErrors(response.getData());
                break;
            }
            case 4: {
                this.fragment.dismissDialog();
                ToastHelper.error(this.fragment.getMContext(), response.getMessage());
                break;
            }
        }
    }
}
