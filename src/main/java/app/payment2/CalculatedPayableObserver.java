/*
 * Callback for calculated-payable responses on CheckoutFragment. At ordinal 0 it acts only when
 * data is present and serviceType equals BookingType.DIAGNOSTIC's data value. It stores the
 * payable with VAT in consultationFee2 and passes the VAT amount and the payable with VAT to
 * updateDiagnosticPromoUI. Ordinals 1, 3 and 4 dismiss the dialog and show an error, and ordinal 2
 * shows the loading dialog.
 */
package app.payment2;

import com.alsatix.doctime.patienthome.model.response.ModelCalculatedPayableResponse;

import app.constants.BookingType;
import app.ecommerce.model.ModelCalculatedPayable;
import app.network.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CalculatedPayableObserver extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public CalculatedPayableObserver(CheckoutFragment checkoutFragment) {
        super(1);
        this.fragment = checkoutFragment;
    }

    @Override
    public final Object invoke(Object resource) {
        invoke((Resource<ModelCalculatedPayableResponse>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelCalculatedPayableResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        final CheckoutFragment checkoutFragment = this.fragment;
        switch (ordinal) {
            case 0: {
                checkoutFragment.dismissDialog();
                // For any other service type, a response at ordinal 0 only dismisses the dialog.
                if (resource.getData() != null && checkoutFragment.serviceType == BookingType.DIAGNOSTIC.getData()) {
                    ModelCalculatedPayable modelCalculatedPayable = resource.getData().getCalculatedPayable();
                    Double payableWithVat = modelCalculatedPayable != null ? modelCalculatedPayable.getPayableWithVat() : null;
                    // A missing calculated payable or a null amount becomes 0.0. For example, a
                    // response whose calculated payable is null sets consultationFee2 to 0.0 and
                    // calls updateDiagnosticPromoUI(0.0, 0.0).
                    double payable = payableWithVat != null ? payableWithVat : 0.0;
                    checkoutFragment.consultationFee2 = payable;
                    ModelCalculatedPayable calculatedPayable = resource.getData().getCalculatedPayable();
                    Double vatAmount = calculatedPayable != null ? calculatedPayable.getVatAmount() : null;
                    double vat = vatAmount != null ? vatAmount : 0.0;
                    // getCalculatedPayable is read again rather than reused, and each read is
                    // null-checked on its own.
                    ModelCalculatedPayable promoPayable = resource.getData().getCalculatedPayable();
                    Double promoPayableWithVat = promoPayable != null ? promoPayable.getPayableWithVat() : null;
                    double promoPayableValue = promoPayableWithVat != null ? promoPayableWithVat : 0.0;
                    checkoutFragment.updateDiagnosticPromoUI(vat, promoPayableValue);
                }
                break;
            }
            case 1:
            case 3:
            case 4: {
                checkoutFragment.dismissDialog();
                // The response data, which may be null here, is what reaches showErrorMessage.
                checkoutFragment.showErrorMessage(resource.getData());
                break;
            }
            case 2: {
                checkoutFragment.showLoadingDialog();
                break;
            }
        }
    }
}
