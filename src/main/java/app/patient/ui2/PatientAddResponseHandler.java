/*
 * Reacts to each state of the add-patient request by switching on the ordinal of its status.
 * Ordinal 2 shows the fragment's loading dialog. Ordinal 0 closes the dialog and then takes one of
 * two paths. If a patient came back, it raises the stored operating-profile count by one and
 * routes onward with that patient; otherwise it shows an error toast. Ordinals 1, 3 and 4 only
 * close the dialog.
 */
package app.patient.ui2;

import android.content.Context;

import app.network.Resource;
import app.network2.AppPreferences;
import app.resources2.StringResourceIds;
import app.cart.listener.ToastHelper;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelPatientResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PatientAddResponseHandler extends Lambda implements Function1 {
    public final PatientInformationFragment this$0;

    public PatientAddResponseHandler(PatientInformationFragment patientInformationFragment) {
        super(1);
        this.this$0 = patientInformationFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Resource) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelPatientResponse> resource) {
        // The branches are keyed on ordinal values, so reordering the status enum's constants
        // would change which branch each state reaches.
        switch (resource.getStatus().ordinal()) {
            case 2:
                this.this$0.showLoadingDialog();
                return;
            case 0:
                // The count is read before anything else and is written back as count + 1 only
                // when a patient is present. For example, 3 becomes 4 after a save with a patient,
                // and stays 3 when the response has none.
                int operatingProfileCount = AppPreferences.getOperatingProfileCount(this.this$0.getMContext());
                this.this$0.dismissDialog();
                ModelPatientResponse data = resource.getData();
                ModelPatient patient = data != null ? data.getPatient() : null;
                if (patient != null) {
                    AppPreferences.setOperatingProfileCount(this.this$0.getMContext(), operatingProfileCount + 1);
                    // The mask 2 tells routeAfterSave$default to use the default for the second
                    // parameter, so only the patient is supplied.
                    PatientInformationFragment.routeAfterSave$default(this.this$0, patient, null, 2);
                    return;
                }
                Context mContext = this.this$0.getMContext();
                Intrinsics.checkNotNull(mContext);
                String str = null;
                String errorMessage = this.this$0.errorMessage;
                // A null or empty errorMessage falls back to the generic retry string. If the
                // context is null at that lookup, str stays null and the toast is given null.
                if (errorMessage == null || errorMessage.length() == 0) {
                    Context context = this.this$0.getMContext();
                    if (context != null) {
                        str = context.getString(StringResourceIds.message_something_went_wrong_try_again_later);
                    }
                } else {
                    str = this.this$0.errorMessage;
                }
                ToastHelper.error(mContext, str);
                return;
            case 1:
                this.this$0.dismissDialog();
                return;
            case 3:
                this.this$0.dismissDialog();
                return;
            case 4:
                this.this$0.dismissDialog();
                return;
            default:
                return;
        }
    }
}
