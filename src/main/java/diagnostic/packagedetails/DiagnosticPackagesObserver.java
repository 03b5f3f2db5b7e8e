/*
 * Resource observer that fills DiagnosticPackageDetailsFragment's package list. It branches on the
 * status ordinal: only ordinal 0 hides the shimmer and copies packages into the fragment before
 * filtering them. Ordinals 1 and 3 just dismiss the dialog, and any other ordinal changes nothing.
 */
package diagnostic.packagedetails;

import android.view.View;

import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackage;
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackageResponse;


import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.network.Resource;

/** Fills the fragment's package list once the packages have loaded. */
public final class DiagnosticPackagesObserver extends Lambda implements Function1 {
    public final DiagnosticPackageDetailsFragment fragment;

    public DiagnosticPackagesObserver(DiagnosticPackageDetailsFragment diagnosticPackageDetailsFragment) {
        super(1);
        this.fragment = diagnosticPackageDetailsFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelDiagnosticPackageResponse> resources) {
        int ordinal = resources.getStatus().ordinal();
        // Every ordinal other than 0 exits in this block, so the code below runs only for ordinal
        // 0.
        if (ordinal != 0) {
            if (ordinal == 1) {
                this.fragment.dismissDialog();
                return;
            } else {
                // Any ordinal besides 0, 1 and 3 returns without dismissing the dialog, so a
                // showing dialog stays up.
                if (ordinal != 3) {
                    return;
                }
                this.fragment.dismissDialog();
                return;
            }
        }
        this.fragment.getBinding().shimmerDiagnosticPackageDetails.getRoot().setVisibility(View.GONE);
        this.fragment.dismissDialog();
        // With null data, or a null or empty package list, the shimmer is hidden and the dialog
        // dismissed. groupDetails and the existing list are left as they were.
        if (resources.getData() != null) {
            List<ModelDiagnosticPackage> packageList = resources.getData().getPackages();
            if (packageList != null && !packageList.isEmpty()) {
                DiagnosticPackageDetailsFragment diagnosticPackageDetailsFragment = this.fragment;
                diagnosticPackageDetailsFragment.getBinding().groupDetails.setVisibility(View.VISIBLE);
                // Clearing before addAll replaces the list instead of appending to it. For
                // example, two ordinal-0 results of 3 packages each leave 3 entries, not 6.
                // filterPackages then works over that fresh list.
                diagnosticPackageDetailsFragment.packages.clear();
                List<ModelDiagnosticPackage> packages = resources.getData().getPackages();
                Intrinsics.checkNotNull(packages);
                diagnosticPackageDetailsFragment.packages.addAll(packages);
                diagnosticPackageDetailsFragment.filterPackages();
            }
        }
    }
}
