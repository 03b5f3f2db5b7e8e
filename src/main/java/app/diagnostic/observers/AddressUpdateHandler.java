/*
 * Kotlin Function1 callback that copies a received ModelAddress into the activity's userAddress
 * field. The typed invoke ignores null, so a null emission keeps the previous address. The Object
 * overload casts its argument and returns Unit, as Function1 requires.
 */
package app.diagnostic.observers;

import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;
import com.alsatix.doctime.models.address.ModelAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressUpdateHandler extends Lambda implements Function1 {
    public final DiagnosticActivity activity;

    public AddressUpdateHandler(DiagnosticActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(ModelAddress modelAddress) {
        if (modelAddress != null) {
            this.activity.userAddress = modelAddress;
        }
    }

    @Override
    public Object invoke(Object modelAddress) {
        invoke((ModelAddress) modelAddress);
        return Unit.INSTANCE;
    }
}
