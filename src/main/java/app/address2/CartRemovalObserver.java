/*
 * Observes the result of removing an item from the cart. When the status ordinal is 0 and the
 * response body is present, it closes the dialog and then has the fragment drop the item from its
 * local cart. Any other status, or a null body, does nothing, not even dismissing the dialog.
 */
package app.address2;

import com.alsatix.doctime.diagnostic.model.BaseModel;

import app.network.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartRemovalObserver extends Lambda implements Function1 {
    public final AddLocationPromptFragment fragment;

    public CartRemovalObserver(AddLocationPromptFragment addLocationPromptFragment) {
        super(1);
        this.fragment = addLocationPromptFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<BaseModel>) (Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> resource) {
        if (resource.getStatus().ordinal() == 0 && resource.getData() != null) {
            AddLocationPromptFragment addLocationPromptFragment = this.fragment;
            addLocationPromptFragment.dismissDialog();
            addLocationPromptFragment.removeItemFromLocalCart();
        }
    }
}
