/*
 * Redirect strategy for a diagnostic package purchase. It builds the QuataLorFragment from the
 * package and lab list, and the base class helper shows it, either replacing the current screen or
 * stacked on top of it.
 */
package app.purchase.redirect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alsatix.doctime.diagnostic.model.lab.ModelLabsList;
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackage;

import app.quatalor.QuataLorFragment;

public final class DiagnosticPackageRedirection extends PurchaseRedirection {
    public final ModelDiagnosticPackage diagnosticPackage;
    public final ModelLabsList labs;

    public DiagnosticPackageRedirection(ModelDiagnosticPackage diagnosticPackage, ModelLabsList labs) {
        this.diagnosticPackage = diagnosticPackage;
        this.labs = labs;
    }

    @Override
    public void redirect(FragmentManager fragmentManager, boolean replace) {
        Fragment fragment = QuataLorFragment.Companion.newInstance(diagnosticPackage, labs);
        redirection$app_prodRelease(fragmentManager, fragment, replace);
    }

}
