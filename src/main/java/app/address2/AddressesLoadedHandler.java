/*
 * Receives a list of addresses for the fragment. A null or empty list makes the view model fetch
 * all addresses instead of updating the screen. A non-empty list hides the no-location group and
 * hands the list to the fragment's processAddressesData.
 */
package app.address2;

import android.view.View;

import com.alsatix.doctime.models.address.ModelAddress;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressesLoadedHandler extends Lambda implements Function1 {
    public final AddLocationPromptFragment fragment;

    public AddressesLoadedHandler(AddLocationPromptFragment addLocationPromptFragment) {
        super(1);
        this.fragment = addLocationPromptFragment;
    }

    @Override
    public Object invoke(Object list) {
        invoke((List<ModelAddress>) (List) list);
        return Unit.INSTANCE;
    }

    public final void invoke(List<ModelAddress> list) {
        List<ModelAddress> addresses = list;
        boolean isEmpty = true;
        // Null and empty are treated alike, so both lead to the fetch and neither changes the
        // no-location group.
        if (addresses != null && !addresses.isEmpty()) {
            isEmpty = false;
        }
        if (isEmpty) {
            this.fragment.getViewModel().getAllAddresses();
            return;
        }
        this.fragment.getBinding().noLocationGroup.setVisibility(View.GONE);
        AddLocationPromptFragment addLocationPromptFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        addLocationPromptFragment.processAddressesData(list);
    }
}
