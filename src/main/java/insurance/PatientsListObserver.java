/*
 * Turns each Resource of a patient list into state for the nominee setup fragment. On ordinal 0 it
 * configures the adapter's texts and sets the "someone else" text view. Whether any patients came
 * back decides that view's label and the visibility of the select-nominee layout. It then adds
 * each patient who is not the policyholder and is at least 18. Ordinal 1 shows an error and
 * dismisses the dialog, 3 and 4 only dismiss, and 2 shows loading.
 */
package insurance;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.subscription.insurance_activation.activity.InsuranceActivationActivity;
import com.alsatix.doctime.utilities.TextViewUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.PatientListResponse;
import app.network.Resource;
import nominee.NomineeSelectionAdapter;
import app.resources2.StringResourceIds;
import app.cart.listener.ToastHelper;

public final class PatientsListObserver extends Lambda implements Function1 {
    public final InsuranceSetupNomineeFragment fragment;

    public PatientsListObserver(InsuranceSetupNomineeFragment nominee) {
        super(1);
        this.fragment = nominee;
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((Resource) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<PatientListResponse> resource) {
        switch (resource.getStatus().ordinal()) {
            case 0:
                this.fragment.dismissDialog();
                NomineeSelectionAdapter adapter = this.fragment.patientAdapter;
                // The fragment's adapter must exist before a result arrives; the check throws
                // otherwise.
                Intrinsics.checkNotNull(adapter);
                HashMap labelPatientList = new HashMap();
                adapter.configureTexts(labelPatientList, this.fragment.getLocale());
                PatientListResponse response = resource.getData();
                List<ModelPatient> patientList = null;
                if (response != null) {
                    patientList = response.getPatients();
                }

                // A missing response or a missing list counts as empty, which takes the
                // add-nominee branch below and adds nobody.
                if (patientList == null) {
                    patientList = CollectionsKt.emptyList();
                }

                boolean isBlank;
                TextViewUtils textViewUtils;
                // With patients, the view shows the fragment's someone-else label. When that label
                // is null or empty, it shows the string resource instead, and the select-nominee
                // layout is made visible.
                if (!patientList.isEmpty()) {
                    textViewUtils = TextViewUtils.INSTANCE;
                    TextView someoneElseView = this.fragment.getBinding().someoneElseText;
                    Intrinsics.checkNotNullExpressionValue(someoneElseView, "binding.tvSomeoneElse");
                    CharSequence textString = this.fragment.someoneElseLabel;
                    if (textString != null && textString.length() != 0) {
                        isBlank = false;
                    } else {
                        isBlank = true;
                    }

                    String someoneElseString;
                    if (isBlank) {
                        Context context = this.fragment.getMContext();
                        if (context != null) {
                            someoneElseString = context.getString(StringResourceIds.label_someone_else);
                        } else {
                            // Without a context, the text handed to setLocaleText is null.
                            someoneElseString = null;
                        }
                    } else {
                        someoneElseString = this.fragment.someoneElseLabel;
                    }

                    textViewUtils.setLocaleText(someoneElseView, someoneElseString);
                    this.fragment.getBinding().labelSelectNomineeLayout.setVisibility(View.VISIBLE);
                } else {
                    textViewUtils = TextViewUtils.INSTANCE;
                    TextView someoneElseView = this.fragment.getBinding().someoneElseText;
                    Intrinsics.checkNotNullExpressionValue(someoneElseView, "binding.tvSomeoneElse");
                    CharSequence addNomineeText = this.fragment.addNomineeLabel;
                    isBlank = true;
                    if (addNomineeText != null && addNomineeText.length() != 0) {
                        isBlank = false;
                    }

                    String addNomineeString;
                    if (isBlank) {
                        Context context = this.fragment.getMContext();
                        if (context != null) {
                            addNomineeString = context.getString(StringResourceIds.label_add_nominee);
                        } else {
                            addNomineeString = null;
                        }
                    } else {
                        addNomineeString = this.fragment.addNomineeLabel;
                    }

                    textViewUtils.setLocaleText(someoneElseView, addNomineeString);
                    this.fragment.getBinding().labelSelectNomineeLayout.setVisibility(View.GONE);
                }

                // Offer every adult patient except the policyholder as a nominee
                Iterator<ModelPatient> iterator = patientList.iterator();

                while (iterator.hasNext()) {
                    ModelPatient item = iterator.next();
                    int who = item.getPersonId();
                    // The activity reference is read and checked for every patient, so it must
                    // stay set for the whole loop.
                    InsuranceActivationActivity patientRef = this.fragment.insuranceActivity;
                    Intrinsics.checkNotNull(patientRef);
                    int policyholderID = patientRef.getInsuranceModelHelper().getPolicyholderPatient().getPersonId();
                    // Example: a non-policyholder aged 17 is skipped and one aged 18 is added; the
                    // policyholder is skipped at any age.
                    if (who != policyholderID && item.age >= 18) {
                        NomineeSelectionAdapter patientAdapter = this.fragment.patientAdapter;
                        Intrinsics.checkNotNull(patientAdapter);
                        // Patients are added one at a time in the order the list returned them.
                        patientAdapter.add(item);
                    }
                }

                // Returns so the success path does not run on into the dialog and loading cases
                // below.
                return;
            case 1:
                // Runs on into cases 3 and 4, so the dialog is also dismissed after the toast.
                ToastHelper.error(this.fragment.getMContext(), resource.getMessage(), true);
            case 3:
            case 4:
                this.fragment.dismissDialog();
                break;
            case 2:
                this.fragment.showLoadingDialog();
        }

    }
}
