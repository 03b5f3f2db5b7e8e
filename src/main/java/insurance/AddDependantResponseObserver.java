/*
 * Reacts to each update of the add-dependant request by its status ordinal. Ordinal 2 shows the
 * fragment's loading dialog. Ordinal 0 confirms with a success toast, raises the stored operating
 * profile count and leaves the screen. Ordinals 1 and 3 hand the response data to the fragment's
 * error display, and ordinal 4 only closes the dialog; any other ordinal does nothing.
 */
package insurance;

import app.network.Resource;
import app.network2.AppPreferences;
import app.cart.listener.ToastHelper;
import com.alsatix.doctime.subscription.insurance_activation.model.ModelAddDependantResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddDependantResponseObserver extends Lambda<Unit> implements Function1<Object, Unit> {

    public final AddEditDependentFragment fragment;

    public AddDependantResponseObserver(final AddEditDependentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(final Object o) {
        // The cast is unchecked, so a value that is not a Resource fails here with a
        // ClassCastException.
        this.invoke((Resource<ModelAddDependantResponse>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(final Resource<ModelAddDependantResponse> response) {
        switch (response.getStatus().ordinal()) {
            case 2: {
                this.fragment.showLoadingDialog();
                break;
            }
            case 0: {
                // The count is read before the toast and dialog steps, so the saved value is one
                // above the count at response time; for example, a stored 2 becomes 3.
                final int operatingProfileCount = AppPreferences.getOperatingProfileCount(this.fragment.getMContext());
                ToastHelper.success(this.fragment.getMContext(), response.getMessage());
                this.fragment.dismissDialog();
                // The count is raised only when the response carries data.
                if (response.getData() != null) {
                    AppPreferences.setOperatingProfileCount(this.fragment.getMContext(), operatingProfileCount + 1);
                }
                // getParentFragmentManager throws IllegalStateException when the fragment is not
                // attached, so the back stack is popped only while it is added.
                if (this.fragment.isAdded()) {
                    this.fragment.getParentFragmentManager().popBackStack();
                    break;
                }
                break;
            }
            case 1:
            case 3: {
                this.fragment.dismissDialog();
                // The data may be null here, and it is passed to the error display as is.
                this.fragment.showDependentErrorMessage(response.getData());
                break;
            }
            case 4: {
                this.fragment.dismissDialog();
                break;
            }
        }
    }
}
