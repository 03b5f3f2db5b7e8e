/*
 * One click listener shared by several LocationPickerFragment controls, with the control chosen by
 * the action code passed in. Code 0 opens the place-search overlay, 1 uses the current location
 * and 2 goes back. Any other code opens AddressDetailsFragment with a bundle holding the chosen
 * address, its coordinates, any post-prescription and the "cf" argument.
 */
package app.patient.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.alsatix.doctime.models.PostPrescription;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PrescriptionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0, 1 and 2 all reach the address-details
     * branch.
     */
    public final int action;
    public final LocationPickerFragment fragment;

    public PrescriptionClickListener2(LocationPickerFragment locationPickerFragment, int i) {
        this.action = i;
        this.fragment = locationPickerFragment;
    }

    @Override
    public final void onClick(View view) {
        LocationPickerFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                // Opens the place search overlay limited to the configured country.
                List<Place.Field> fields = CollectionsKt.mutableListOf(new Place.Field[]{Place.Field.ADDRESS, Place.Field.LAT_LNG,
                        Place.Field.NAME});
                Autocomplete.IntentBuilder builder = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY,
                        fields).setCountry("bd");
                Context mContext = fragment.getMContext();
                Intrinsics.checkNotNull(mContext);
                // The place result returns to the fragment under request code 100, which is how it
                // can tell this request apart from others.
                fragment.startActivityForResult(builder.build(mContext), 100);
                return;
            }
            case 1:
                fragment.useCurrentLocation();
                return;
            case 2:
                fragment.onClickBackButton();
                return;
            // Key names pp, add, lat, lng and cf are what AddressDetailsFragment receives in its
            // bundle, so any renaming has to be matched there.
            default: {
                Bundle bundle = new Bundle();
                PostPrescription postPrescription = fragment.postPrescription;
                if (postPrescription != null) {
                    // pp is only added when a post-prescription exists, so it can be absent from
                    // the bundle.
                    bundle.putSerializable("pp", postPrescription);
                }
                bundle.putString("add", fragment.address);
                bundle.putDouble("lat", fragment.latitude);
                bundle.putDouble("lng", fragment.longitude);
                // cf is copied only when the fragment has arguments; if they lack that key,
                // getString returns null and a null string is stored.
                if (fragment.getArguments() != null) {
                    bundle.putString("cf", fragment.requireArguments().getString("cf"));
                }
                // The new screen is added to the stack under the tag "BI".
                fragment.addScreenToStack(AddressDetailsFragment.Companion.newInstance(bundle), "BI");
                return;
            }
        }
    }
}
