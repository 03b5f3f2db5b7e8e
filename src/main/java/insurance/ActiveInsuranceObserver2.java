/*
 * Reacts to each Resource emitted for an active-insurance request by driving the dependent setup
 * fragment. For ordinal 0 with data, it saves the active insurance to preferences and then passes
 * it to the fragment's dependant-data and button setup. Ordinals 1 and 3 hide the dialog and show
 * the message as an error toast, and ordinal 2 shows the loading dialog.
 */
package insurance;

import com.alsatix.doctime.subscription.insurance_activation.model.ModelActiveInsuranceResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.network.Resource;
import app.network2.AppPreferences;
import app.cart.listener.ToastHelper;

public final class ActiveInsuranceObserver2 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DependentSetupFragment fragment;

    public ActiveInsuranceObserver2(DependentSetupFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        this.invoke((Resource) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelActiveInsuranceResponse> resource) {
        switch (resource.getStatus().ordinal()) {
            case 0:
                this.fragment.dismissDialog();
                // A null payload only dismisses the dialog, so preferences and the fragment's
                // views keep their previous values.
                if (resource.getData() != null) {
                    AppPreferences.setActiveInsurance(this.fragment.getMContext(), resource.getData().getActiveInsurance());
                    this.fragment.setDependantData(resource.getData().getActiveInsurance());
                    this.fragment.buttonSetup(resource.getData().getActiveInsurance());
                }
                break;
            case 1:
            case 3:
                this.fragment.dismissDialog();
                ToastHelper.error(this.fragment.getMContext(), resource.getMessage());
                break;
            case 2:
                // Ordinal 2 runs on into default, which does nothing, and any other ordinal is
                // ignored.
                this.fragment.showLoadingDialog();
            default:
        }
    }
}
