/*
 * Kotlin callback that reacts to each Resource status of a diagnostic cart-items request for a
 * DiagnosticHistoryFragment. It switches on the status ordinal: loading shows the fragment's
 * dialog, and the other handled states dismiss it. The launch happens only when ordinal 0 carries
 * data.
 */
package diagnostic.history;

import android.content.Context;

import app.network.Resource;

import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse;

import kotlin.Unit;

import navigation.NavigationSource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**********
 *
 *
 * Observer for Cart Items, opens the Diagnostic screen on success
 *
 **********/

public final class CartItemsObserver extends Lambda implements Function1 {
    public final DiagnosticHistoryFragment fragment;

    public CartItemsObserver(DiagnosticHistoryFragment diagnosticHistoryFragment) {
        super(1);
        this.fragment = diagnosticHistoryFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    /**
     * Ordinals above 3 are ignored and leave the dialog as it is.
     */
    public final void invoke(Resource<ModelDiagnosticCartItemsResponse> modelDiagnosticCartItemsResponse) {
        int ordinal = modelDiagnosticCartItemsResponse.getStatus().ordinal();
        // Ordinal 0 with null data does nothing at all, so a dialog shown earlier stays open.
        if (ordinal == 0) {
            if (modelDiagnosticCartItemsResponse.getData() != null) {
                // Dismisses before launching so the dialog is not left over the fragment.
                this.fragment.dismissDialog();
                DiagnosticActivity.DiagnosticLauncher diagnosticLauncher = DiagnosticActivity.Companion;
                NavigationSource navigationSource = NavigationSource.DIAGNOSTIC_HISTORY;
                Context context = this.fragment.getMContext();
                // A fragment with no context throws NullPointerException here, after the dialog is
                // already gone.
                Intrinsics.checkNotNull(context);
                diagnosticLauncher.newInstance(navigationSource, context);
            }
        } else if (ordinal == 1) {
            this.fragment.dismissDialog();
        } else if (ordinal == 2) {
            // Ordinal 2 is the only state that opens the dialog; 1 and 3 both close it.
            this.fragment.showLoadingDialog();
        } else if (ordinal == 3) {
            this.fragment.dismissDialog();
        }
    }
}
