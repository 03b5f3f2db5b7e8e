/*
 * Kotlin one-argument function that reacts to network Resource updates for diagnostic packages by
 * driving the BackStackHostFragment's loading dialog and adapter. The untyped invoke casts its
 * argument and hands it to the typed one. When packages arrive, the adapter gets the fragment's
 * localized strings, then the package list, then setFilterList is called, in that order.
 */
package diagnostic.packages;

import app.network.Resource;

import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackage;
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackageResponse;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiagnosticPackagesResponseObserver extends Lambda implements Function1 {
    public final BackStackHostFragment fragment;

    public DiagnosticPackagesResponseObserver(BackStackHostFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object resource) {
        // The argument must be a Resource or this throws ClassCastException; the payload type is
        // not checked at runtime.
        invoke((Resource<ModelDiagnosticPackageResponse>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelDiagnosticPackageResponse> it) {
        // Status ordinal 0 carries the packages, 2 shows the loader, the others only close it
        switch (it.getStatus().ordinal()) {
            case 2:
                fragment.showLoadingDialog();
                break;
            case 1:
            case 3:
            case 4:
                fragment.dismissDialog();
                break;
            case 0:
                fragment.dismissDialog();
                ModelDiagnosticPackageResponse data = it.getData();
                Collection<ModelDiagnosticPackage> collection = data != null ? data.getPackages() : null;
                // Null data, a null package list and an empty list all count as empty; the dialog
                // is closed and the adapter is left as it was.
                boolean isEmpty = collection == null || collection.isEmpty();
                if (!isEmpty) {
                    if (fragment.adapter != null) {
                        // Each of the three adapter steps reads the field again and is skipped on
                        // its own if the adapter is null.
                        fragment.adapter.setTexts(fragment.localeStrings);
                    }

                    if (fragment.adapter != null) {
                        ModelDiagnosticPackageResponse packageResponse = it.getData();
                        List<ModelDiagnosticPackage> list = packageResponse != null ? packageResponse.getPackages() : null;
                        // The list was already seen non-empty above, but getData is read again
                        // here, so the check guards that second read.
                        Intrinsics.checkNotNull(list);
                        fragment.adapter.setValue(list);
                    }

                    if (fragment.adapter != null) {
                        fragment.adapter.setFilterList();
                    }
                }
                break;
        }
    }
}
