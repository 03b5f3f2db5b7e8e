/*
 * Handles each state of the patient request made by AddMemberFragment. Ordinal 2 shows the loading
 * dialog, ordinals 1 and 3 toast the error and dismiss it, and ordinal 4 only dismisses it. On
 * ordinal 0, a returned patient raises the stored operating profile count. The patient then goes
 * to the view model's addDependant when extra details are shown; otherwise the handler toasts
 * success and redirects. An ordinal-0 result without a patient is reported as an error.
 */
package app.patient.ui;

import android.content.Context;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelPatientResponse;

import app.cart.listener.ToastHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.network.Resource;
import app.network2.AppPreferences;
import app.resources2.StringResourceIds;
import app.viewmodel.InsuranceActivationViewModel;

public final class PatientResponseHandler extends Lambda implements Function1 {
    public final AddMemberFragment this$0;

    public PatientResponseHandler(AddMemberFragment addMemberFragment) {
        super(1);
        this.this$0 = addMemberFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelPatientResponse> resource) {
        ModelPatient modelPatient;
        String errorMessage;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                this.this$0.showLoadingDialog();
            } else if (ordinal == 1 || ordinal == 3) {
                ToastHelper.error(this.this$0.getMContext(), resource.getMessage());
                this.this$0.dismissDialog();
            } else if (ordinal == 4) {
                this.this$0.dismissDialog();
            }
        } else {
            // The count is read before the checks but written only when a patient came back, for
            // example a stored 2 becomes 3.
            int operatingProfileCount = AppPreferences.getOperatingProfileCount(this.this$0.getMContext());
            ModelPatientResponse data = resource.getData();
            if (data != null) {
                modelPatient = data.getPatient();
            } else {
                modelPatient = null;
            }
            if (modelPatient != null) {
                AppPreferences.setOperatingProfileCount(this.this$0.getMContext(), operatingProfileCount + 1);
                // In this branch there is no toast or dismissal; the addDependant request takes
                // over, using the fragment's insuranceName.
                if (this.this$0.showExtraDetails) {
                    InsuranceActivationViewModel viewModel = this.this$0.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        viewModel = null;
                    }
                    viewModel.addDependant(this.this$0.insuranceName, modelPatient);
                    return;
                }
                ToastHelper.success(this.this$0.getMContext(), resource.getMessage());
                this.this$0.dismissDialog();
                this.this$0.redirectionToProperFragment();
                return;
            }
            // A missing context throws here, before the fallback below. The fragment's
            // genericErrorMessage is used first, and the resource string only if that message is
            // empty.
            Context context = this.this$0.getMContext();
            Intrinsics.checkNotNull(context);
            String genericErrorMessage = this.this$0.genericErrorMessage;
            if (genericErrorMessage == null || genericErrorMessage.length() == 0) {
                Context messageContext = this.this$0.getMContext();
                if (messageContext != null) {
                    errorMessage = messageContext.getString(StringResourceIds.message_something_went_wrong_try_again_later);
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = genericErrorMessage;
            }
            ToastHelper.error(context, errorMessage);
            this.this$0.dismissDialog();
        }
    }
}
