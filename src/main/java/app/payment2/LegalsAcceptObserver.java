/*
 * Callback for the result of accepting legal terms on CheckoutFragment. At ordinal 0 it dismisses
 * bottomSheet2 and, when data came back, starts a B2C payment through the PaymentViewModel. That
 * call uses the sub-plan's identical name, the optional promo id, the optional subscription cycle
 * id and an optional person id. Without data it only dismisses the dialog. Ordinal 2 shows the
 * loading dialog, and ordinals 1, 3 and 4 log and dismiss.
 */
package app.payment2;

import android.util.Log;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.b2c.ModelSubPlan;
import com.alsatix.doctime.subscription.models.ModelSubscriptionCycle;

import app.network.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LegalsAcceptObserver extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public LegalsAcceptObserver(CheckoutFragment checkoutFragment) {
        super(1);
        this.fragment = checkoutFragment;
    }

    @Override
    public final Object invoke(Object resource) {
        invoke((Resource<BaseModel>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> resource) {
        int ordinal = resource.getStatus().ordinal();
        CheckoutFragment checkoutFragment = this.fragment;
        if (ordinal == 0) {
            BottomSheetDialogFragment bottomSheet = checkoutFragment.bottomSheet2;
            // bottomSheet2 must be set when this status arrives, or checkNotNull throws.
            // dismissAllowingStateLoss does not throw if the fragment's state was already saved.
            Intrinsics.checkNotNull(bottomSheet);
            bottomSheet.dismissAllowingStateLoss();
            if (resource.getData() != null) {
                PaymentViewModel paymentViewModel = checkoutFragment.viewModel;
                Integer personId = null;
                if (paymentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    paymentViewModel = null;
                }
                ModelSubPlan modelSubPlan = checkoutFragment.subPlan;
                // subPlan is required. String.valueOf turns a null identical name into the text
                // "null" rather than failing.
                Intrinsics.checkNotNull(modelSubPlan);
                String identicalName = String.valueOf(modelSubPlan.getIdenticalName());
                // promo and subscriptionCycle are optional, and an absent one sends a null id.
                Integer id = checkoutFragment.promo != null ? checkoutFragment.promo.id : null;
                ModelSubscriptionCycle modelSubscriptionCycle = checkoutFragment.subscriptionCycle;
                Integer id2 = modelSubscriptionCycle != null ? modelSubscriptionCycle.getId() : null;
                ModelPatient modelPatient = checkoutFragment.patient;
                // A person id is sent only when a patient exists and its id is above 0. For
                // example, no patient or id 0 sends null, while id 57 sends 57.
                if ((modelPatient != null ? modelPatient.getPersonId() : 0) > 0) {
                    ModelPatient currentPatient = checkoutFragment.patient;
                    if (currentPatient != null) {
                        personId = currentPatient.getPersonId();
                    }
                }
                paymentViewModel.initB2CPayment(identicalName, id, id2, personId);
            } else {
                checkoutFragment.dismissDialog();
            }
        } else if (ordinal == 1) {
            Log.d(checkoutFragment.logTag, "initObservers: observeAcceptLegals() -> Error");
            checkoutFragment.dismissDialog();
        } else if (ordinal == 3) {
            Log.d(checkoutFragment.logTag, "initObservers: observeAcceptLegals() -> Network error");
            checkoutFragment.dismissDialog();
        } else if (ordinal != 4) {
            if (ordinal == 2) {
                checkoutFragment.showLoadingDialog();
            }
        } else {
            Log.d(checkoutFragment.logTag, "initObservers: observeAcceptLegals() -> Session expired");
            checkoutFragment.dismissDialog();
        }
    }
}
