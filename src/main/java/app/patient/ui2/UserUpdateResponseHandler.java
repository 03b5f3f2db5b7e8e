/*
 * Reacts to each state of the user-update request by switching on the ordinal of its status.
 * Ordinal 2 shows the fragment's loading dialog. Ordinal 0 closes the dialog and, when the
 * response carries a user, saves that user to preferences, logs, and routes onward with it.
 * Ordinals 1, 3 and 4 only close the dialog.
 */
package app.patient.ui2;

import android.util.Log;

import app.network.Resource;
import app.network2.AppPreferences;

import com.alsatix.doctime.models.ModelUser;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import response.user.UserResponse;

public final class UserUpdateResponseHandler extends Lambda implements Function1 {
    public final PatientInformationFragment this$0;

    public UserUpdateResponseHandler(PatientInformationFragment patientInformationFragment) {
        super(1);
        this.this$0 = patientInformationFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<UserResponse> resource) {
        switch (resource.getStatus().ordinal()) {
            case 2:
                this.this$0.showLoadingDialog();
                return;
            case 0:
                this.this$0.dismissDialog();
                UserResponse data = resource.getData();
                if ((data != null ? data.getUser() : null) != null) {
                    // The user is saved to preferences before routing, so the stored user is
                    // already updated when routeAfterSave runs.
                    AppPreferences.setUser(this.this$0.getMContext(), resource.getData().getUser());
                    Log.d(this.this$0.getLogTag(), "User");
                    PatientInformationFragment patientInformationFragment = this.this$0;
                    ModelUser user = resource.getData().getUser();
                    Intrinsics.checkNotNull(user);
                    // No patient, so routing uses only the user.
                    patientInformationFragment.routeAfterSave(null, user);
                    return;
                }
                // A success with no user only closes the dialog: it shows no toast and does no
                // routing, unlike the add-patient handler.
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
