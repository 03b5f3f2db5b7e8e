/*
 * Observes the diagnostic cart request and uses its Resource status to drive the loading dialog
 * and the move to the diagnostic screen. The untyped invoke casts its argument, hands it to the
 * typed one, and returns Unit as Kotlin's Function1 requires. LOADING shows the loading dialog,
 * while SUCCESS, ERROR and STOP_LOADING close it with dismissDialog.
 */
package app.patient.consultationhistory;

import android.content.Context;
import android.os.Bundle;

import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;
import com.alsatix.doctime.models.PostPrescription;
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import navigation.NavigationSource;
import app.network.Resource;

public final class DiagnosticCartObserver extends Lambda implements Function1 {

    public DiagnosticCartObserver(ConsultationHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final ConsultationHistoryFragment fragment;

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource
        );
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelDiagnosticCartItemsResponse> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                fragment.showLoadingDialog();
                return;
            case SUCCESS:
                fragment.dismissDialog();
                if (resource.getData() != null) {
                    Bundle bundle = new Bundle();
                    // Only a non-null cart response leads on. The fragment builds the
                    // PostPrescription, and its visitId and prescriptionRef are passed with it to
                    // DiagnosticActivity, with CONSULTATION_DETAILS as the source.
                    PostPrescription post = fragment.buildPostPrescription();
                    bundle.putSerializable("pp", post);
                    bundle.putSerializable("cf", "V");
                    NavigationSource navigationSource = NavigationSource.CONSULTATION_DETAILS;
                    String visitId = String.valueOf(post.visitId);
                    String prescriptionRef = post.prescriptionRef;
                    Context context = fragment.requireContext();
                    DiagnosticActivity.Companion.newInstance(post, navigationSource, visitId, prescriptionRef, context);
                }
                return;
            case ERROR:
                // The error payload goes to showErrorMessage before the dialog is closed.
                fragment.showErrorMessage(resource.getData());
                fragment.dismissDialog();
                return;
            case STOP_LOADING:
                fragment.dismissDialog();
                return;
            default:
                return;
        }
    }
}
