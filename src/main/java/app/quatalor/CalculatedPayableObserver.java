/*
 * Drives QuataLorFragment's fee display from a calculated-payable request. Ordinal 2 shows the
 * loading dialog. Ordinals 1, 3 and 4 reset the points UI, dismiss the dialog, and show an error
 * built from the response data. Ordinal 0 dismisses the dialog, stores the calculated payable in
 * feeBreakdown, and refreshes the fee UI.
 */
package app.quatalor;

import com.alsatix.doctime.patienthome.model.response.ModelCalculatedPayableResponse;

import app.network.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Observer for the calculated payable fee; updates the fee UI
public final class CalculatedPayableObserver extends Lambda implements Function1 {
    public final QuataLorFragment fragment;

    public CalculatedPayableObserver(QuataLorFragment quataLorFragment) {
        super(1);
        this.fragment = quataLorFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelCalculatedPayableResponse> resource) {
        switch (resource.getStatus().ordinal()) {
            case 2:
                this.fragment.showLoadingDialog();
                break;
            case 1:
            case 3:
            case 4:
                // The points UI is reset before the error appears; the error is given the response
                // data, which may be null.
                this.fragment.resetPointsUI();
                this.fragment.dismissDialog();
                this.fragment.showErrorMessage(resource.getData());
                break;
            case 0:
                this.fragment.dismissDialog();
                ModelCalculatedPayableResponse data = resource.getData();
                // A success with no data sets feeBreakdown to null before updateFeeUI runs, so
                // that refresh must cope with a null breakdown.
                this.fragment.feeBreakdown = data != null ? data.getCalculatedPayable() : null;
                this.fragment.updateFeeUI();
                break;
        }
    }
}
