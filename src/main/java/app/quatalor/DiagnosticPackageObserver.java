/*
 * Reacts to the diagnostic package details request. Ordinal 2 shows the loading dialog. Ordinal 0
 * closes it and either passes the package to the fragment or, when none came back, shows the
 * no-labs bottom sheet. Ordinals 1, 3 and 4 close the dialog and write the error message to the
 * debug log.
 */
package app.quatalor;

import app.network.Resource;

import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackageDetailsResponse;

import kotlin.Unit;

import app.tasks.MiscUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiagnosticPackageObserver extends Lambda implements Function1 {
    public final QuataLorFragment fragment;

    public DiagnosticPackageObserver(QuataLorFragment quataLorFragment) {
        super(1);
        this.fragment = quataLorFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelDiagnosticPackageDetailsResponse> resource) {
        Resource<ModelDiagnosticPackageDetailsResponse> resource2 = resource;
        int ordinal = resource2.getStatus().ordinal();
        if (ordinal == 0) {
            this.fragment.dismissDialog();
            if ((resource2.getData() == null ? null : resource2.getData().getDiagnosticPackage()) == null) {
                this.fragment.showBottomSheetNoLabsFound();
            } else {
                this.fragment.setDiagnosticPackage(resource2.getData().getDiagnosticPackage());
            }
        } else if (ordinal == 1 || ordinal == 3 || ordinal == 4) {
            this.fragment.dismissDialog();
            // Nothing is shown to the user on these statuses. The message, which may be null, only
            // reaches the debug log under tag "TAG".
            MiscUtilsKt.logDebugConcat("observeDeleteAddress: error : ", resource2.getMessage(), "TAG");
        } else if (ordinal == 2) {
            this.fragment.showLoadingDialog();
        }
    }
}
