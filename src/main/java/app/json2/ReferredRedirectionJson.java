/*
 * Room type converters that turn a BmiReferredRedirection into a JSON string with Gson and parse
 * it back. A null value maps to null in both directions, so nullable columns round-trip.
 */
package app.json2;

import androidx.room.TypeConverter;
import app.model.config.BmiReferredRedirection;

import com.google.gson.Gson;

public final class ReferredRedirectionJson {
    @TypeConverter
    public final String fromBmiReferredRedirectionList(BmiReferredRedirection countryLangMap) {
        return countryLangMap != null ? new Gson().toJson(countryLangMap) : null;
    }

    @TypeConverter
    public final BmiReferredRedirection toBmiReferredRedirectionList(String countryLangMapString) {
        return countryLangMapString != null
                ? new Gson().fromJson(countryLangMapString, BmiReferredRedirection.class)
                : null;
    }
}
