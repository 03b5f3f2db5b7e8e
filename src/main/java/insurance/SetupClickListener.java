/*
 * Click handler for the insurance review screen's buttons. Action 0 and 1 push the policyholder
 * and nominee edit screens onto the fragment's stack, action 2 goes back, and any other value
 * submits. Submitting gathers the policyholder and nominee from the activity's model helper into a
 * ModelInsuranceActivation. It logs that model's JSON and passes it, with the plan package's
 * identical name, to the view model's activateInsurance.
 */
package insurance;

import android.view.View;

import com.alsatix.doctime.subscription.insurance_activation.activity.InsuranceActivationActivity;
import com.alsatix.doctime.subscription.insurance_activation.model.ModelInsuranceActivation;
import com.alsatix.doctime.subscription.models.ModelInsurancePackage;

import kotlin.jvm.internal.Intrinsics;

import app.network2.AppPreferences;
import app.tasks.MiscUtilsKt;
import app.insurance.viewmodel.InsuranceActivationViewModel2;

public final class SetupClickListener implements View.OnClickListener {

    // Selects which of the review screen's buttons this listener serves.
    public final int action;

    public final InsuranceSetupReviewAllInfoFragment fragment;

    public SetupClickListener(InsuranceSetupReviewAllInfoFragment insuranceSetupReviewAllInfoFragment, int action) {
        this.action = action;
        this.fragment = insuranceSetupReviewAllInfoFragment;
    }

    @Override
    public void onClick(View view) {
        InsuranceSetupReviewAllInfoFragment insuranceSetupReviewAllInfoFragment = this.fragment;
        // Throws NullPointerException naming "this$0" if the captured fragment is null.
        Intrinsics.checkNotNullParameter(insuranceSetupReviewAllInfoFragment, "this$0");
        switch (this.action) {
            case 0:
                // "EPHI" and "ENI" are the tags passed with each screen to addScreenToStack.
                insuranceSetupReviewAllInfoFragment.addScreenToStack(PolicyholderInformationFragment.Companion.newInstance(), "EPHI");
                return;
            case 1:
                insuranceSetupReviewAllInfoFragment.addScreenToStack(NomineeInformationFragment2.Companion.newInstance(), "ENI");
                return;
            case 2:
                insuranceSetupReviewAllInfoFragment.onBackPressed();
                return;
            default:
                break;
        }
        InsuranceActivationViewModel2 insuranceActivationViewModel2 = null;
        // A new model is built on every submit click, so nothing carries over between attempts.
        ModelInsuranceActivation modelInsuranceActivation = new ModelInsuranceActivation();
        InsuranceActivationActivity insuranceActivationActivity = insuranceSetupReviewAllInfoFragment.act;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never runs; the same holds for every act and viewModel check below.
        if (insuranceActivationActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("act");
            insuranceActivationActivity = null;
        }
        modelInsuranceActivation.setPolicyHolder(insuranceActivationActivity.getInsuranceModelHelper().getPolicyholderPatient());
        InsuranceActivationActivity nomineeActivity = insuranceSetupReviewAllInfoFragment.act;
        if (nomineeActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("act");
            nomineeActivity = null;
        }
        modelInsuranceActivation.setNominee(nomineeActivity.getInsuranceModelHelper().getNomineePatient());
        // Logs the JSON form of the assembled model under the tag "InsuranceSetup" before
        // submitting.
        MiscUtilsKt.logDebugConcat("onProceedNextClicked: ", AppPreferences.gson().toJson(modelInsuranceActivation), "InsuranceSetup");
        InsuranceActivationViewModel2 insuranceActivationViewModel22 = insuranceSetupReviewAllInfoFragment.viewModel;
        if (insuranceActivationViewModel22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        } else {
            insuranceActivationViewModel2 = insuranceActivationViewModel22;
        }
        InsuranceActivationActivity packageActivity = insuranceSetupReviewAllInfoFragment.act;
        if (packageActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("act");
            packageActivity = null;
        }
        ModelInsurancePackage insurancePackage = packageActivity.getInsuranceModelHelper().getModelSubPlan().getInsurancePackage();
        // checkNotNull throws when the plan has no package or the package has no identical name,
        // so activateInsurance is then not called.
        Intrinsics.checkNotNull(insurancePackage);
        String identicalName = insurancePackage.getIdenticalName();
        Intrinsics.checkNotNull(identicalName);
        insuranceActivationViewModel2.activateInsurance(identicalName, modelInsuranceActivation);
    }
}
