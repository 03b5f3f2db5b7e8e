/*
 * Handles clicks on a diagnostic history row's report card and PDF view, passing the captured test
 * record to the adapter's listener. DiagnosticHistoryAdapter creates one instance per view on each
 * bind.
 */
package app.ehr;

import android.view.View;

import com.alsatix.doctime.models.ehr.diagnostic.ModelZalmeTixHistory;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticClickListener implements View.OnClickListener {
    // 0 for the report card, any other value for the PDF view
    public final int clickSource;
    public final DiagnosticHistoryAdapter adapter;
    public final ModelZalmeTixHistory diagnosticTest;

    public DiagnosticClickListener(DiagnosticHistoryAdapter diagnosticHistoryAdapter, ModelZalmeTixHistory modelZalmeTixHistory, int clickSource) {
        this.clickSource = clickSource;
        this.adapter = diagnosticHistoryAdapter;
        this.diagnosticTest = modelZalmeTixHistory;
    }

    @Override
    public final void onClick(View view) {
        // Whichever code is set, the listener gets the same record. Unlike the consultation
        // handler, a null record or adapter throws here before the listener runs.
        switch (this.clickSource) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.diagnosticTest, "$diagnosticTest");
                this.adapter.listener.invoke(this.diagnosticTest);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.diagnosticTest, "$diagnosticTest");
                this.adapter.listener.invoke(this.diagnosticTest);
                return;
        }
    }
}
