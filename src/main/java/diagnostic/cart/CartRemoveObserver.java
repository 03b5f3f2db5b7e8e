/*
 * Reacts to the result of removing a diagnostic cart item, switching on the status ordinal of the
 * Resource. Ordinal 0 closes the dialog and removes the item from the local cart. Ordinals 1 and 3
 * close the dialog and show the message as an error toast. Ordinal 2 shows the loading dialog, and
 * any other ordinal is ignored.
 */
package diagnostic.cart;

import android.content.Context;

import com.alsatix.doctime.diagnostic.model.BaseModel;

import app.network.Resource;

import app.cart.listener.ToastHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartRemoveObserver extends Lambda implements Function1 {

    public final DiagnosticCartFragment cartFragment;

    public CartRemoveObserver(DiagnosticCartFragment fragment) {
        super(1);
        cartFragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // The untyped Function1 entry casts the argument, forwards it to the typed overload and
        // returns Unit, as Kotlin lambdas require.
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> resource) {
        switch (resource.getStatus().ordinal()) {
            case 0:
                cartFragment.dismissDialog();
                cartFragment.removeItemFromLocalCart();
                break;
            case 1:
            case 3:
                cartFragment.dismissDialog();
                Context mContext = cartFragment.getMContext();
                // Throws a NullPointerException when the fragment's stored context is null.
                Intrinsics.checkNotNull(mContext);

                ToastHelper.error(mContext, resource.getMessage());


                break;
            case 2:
                cartFragment.showLoadingDialog();
        }
    }

}
