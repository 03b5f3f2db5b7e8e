package app.patient.ui;

import com.alsatix.doctime.subscription.insurance_activation.model.ModelActiveInsuranceResponse;

import app.network.Resource;
import app.network2.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reacts to each state of an active-insurance request on behalf of AddMemberFragment. LOADING
 * shows the loading dialog, and SUCCESS stores the returned active-insurance value in app
 * preferences, then moves on through redirectionToProperFragment. ERROR and both connection
 * failures only dismiss the dialog. The untyped invoke is the Function1 entry point; it casts its
 * argument and hands it to the typed overload.
 */
public final class ActiveInsuranceObserver extends Lambda implements Function1 {
    public final AddMemberFragment fragment;

    public ActiveInsuranceObserver(AddMemberFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object o) {
        // The cast is unchecked, so an argument that is not a Resource fails here with
        // ClassCastException; the caller always gets Unit back otherwise.
        invoke((Resource<ModelActiveInsuranceResponse>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelActiveInsuranceResponse> it) {
        // There is no default branch, so a status not listed below has no effect at all.
        switch (it.getStatus()) {
            case ERROR:
                fragment.dismissDialog();
                break;
            case SUCCESS:
                // Preferences are written only when data is present, but the dialog is dismissed
                // and redirection runs on SUCCESS either way.
                if (it.getData() != null) {
                    AppPreferences.setActiveInsurance(fragment.getMContext(), it.getData().getActiveInsurance());
                }
                fragment.dismissDialog();
                fragment.redirectionToProperFragment();
                break;
            case LOADING:
                fragment.showLoadingDialog();
                break;
            case INTERNET_CONNECTION:
            case CONNECTION_TIME_OUT:
                fragment.dismissDialog();
                break;
        }
    }
}
