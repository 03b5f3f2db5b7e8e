/*
 * Forwards a tap on a diagnostic package row to the owning PackageListAdapter's listener. It
 * passes a ServiceAction, the package and the position captured at bind time. Type 0 sends
 * BOOK_NOW and every other type sends DETAILS, so an unknown type opens the details.
 */
package app.adapter;

import android.view.View;

import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackage;

import app.constants.ServiceAction;
import kotlin.jvm.internal.Intrinsics;

public final class PackageClickListener implements View.OnClickListener {
    public final int type;
    public final PackageListAdapter owner;
    public final ModelDiagnosticPackage diagnosticPackage;
    /**
     * Bind-time adapter position. It is not updated if the list changes before the tap.
     */
    public final int position;

    public PackageClickListener(PackageListAdapter owner, ModelDiagnosticPackage diagnosticPackage, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.diagnosticPackage = diagnosticPackage;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        ModelDiagnosticPackage modelDiagnosticPackage = this.diagnosticPackage;
        PackageListAdapter packageListAdapter = this.owner;
        // Only type 0 returns early. All other values fall through to the DETAILS report.
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(packageListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(modelDiagnosticPackage, "$this_with");
                packageListAdapter.listener.onClick(ServiceAction.BOOK_NOW, modelDiagnosticPackage, position);
                return;
            }
        }
        Intrinsics.checkNotNullParameter(packageListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(modelDiagnosticPackage, "$this_with");
        packageListAdapter.listener.onClick(ServiceAction.DETAILS, modelDiagnosticPackage, position);
    }

}
