/*
 * Activity-result contract that opens the Places autocomplete overlay and returns the chosen
 * Place. The Uri input carries no data; the search is configured entirely here and built from the
 * owning fragment's context.
 */
package addlocation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceSearchContract extends ActivityResultContract<Uri, Place> {
    public final AddLocationFragment fragment;

    public PlaceSearchContract(AddLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Intent createIntent(Context context, Uri input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // Requests only address, coordinates, name and address components, so other Place fields
        // are absent from the result; suggestions are limited to country code "bd".
        Intent build = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, CollectionsKt.listOf(new Place.Field[]{Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS})).setCountry("bd").build(this.fragment.getMContext());
        Intrinsics.checkNotNullExpressionValue(build, "IntentBuilder(Autocomple…       .build(mContext!!)");
        return build;
    }

    @Override
    public final Place parseResult(int resultCode, Intent intent) {
        // A cancelled search or a missing intent yields null, so callers must handle a null
        // Place.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        // On RESULT_OK with an intent, the Places library decodes the Place from the intent's
        // extras.
        return Autocomplete.getPlaceFromIntent(intent);
    }
}
