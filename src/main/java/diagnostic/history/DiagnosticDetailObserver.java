/*
 * Kotlin callback that turns each Resource status of a diagnostic history-detail request into UI
 * work on a DiagnosticHistoryFragment. Ordinal 0 with data hides the loading dialog and passes the
 * detail to setData. Ordinal 2 shows the fragment's loadingDialog3 directly, while ordinals 1, 3
 * and 4 hide the dialog.
 */
package diagnostic.history;

import app.network.Resource;

import com.alsatix.doctime.diagnostic.model.history_details.ModelDiagnosticDetail;
import com.alsatix.doctime.diagnostic.model.history_details.ModelDiagnosticHistoryDetailsResponse;

import kotlin.Unit;

import app.dialogs.LoadingDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**********
 *
 * Observer for Diagnostic Order Details
 *
 **********/

public final class DiagnosticDetailObserver extends Lambda implements Function1 {
    public final DiagnosticHistoryFragment fragment;

    public DiagnosticDetailObserver(DiagnosticHistoryFragment diagnosticHistoryFragment) {
        super(1);
        this.fragment = diagnosticHistoryFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    /**
     * Ordinals above 4 are ignored.
     */
    public final void invoke(Resource<ModelDiagnosticHistoryDetailsResponse> diagnosticDetailRes) {
        int ordinal = diagnosticDetailRes.getStatus().ordinal();
        if (ordinal == 0) {
            // Ordinal 0 without data leaves the dialog as it is.
            if (diagnosticDetailRes.getData() != null) {
                // The dialog is hidden before the detail is checked, so a null detail throws after
                // the dialog has closed.
                this.fragment.hideLoadingDialog();
                ModelDiagnosticDetail detail = diagnosticDetailRes.getData().getDetail();
                Intrinsics.checkNotNull(detail);
                // setData receives only the nested detail, never the wrapping response.
                this.fragment.setData(detail);
            }
        } else if (ordinal == 1) {
            this.fragment.hideLoadingDialog();
        } else if (ordinal == 2) {
            LoadingDialog loadingDialog = this.fragment.loadingDialog3;
            // The fragment's loading dialog must already be set (init), or ordinal 2 throws.
            Intrinsics.checkNotNull(loadingDialog);
            loadingDialog.show();
        } else if (ordinal == 3) {
            this.fragment.hideLoadingDialog();
        } else if (ordinal == 4) {
            this.fragment.hideLoadingDialog();
        }
    }
}
