/*
 * Singleton that loads country codes from the countries.json asset, parses the text with Gson into
 * CountryCodes and returns its list, or a new empty list when that list is null.
 */
package app.countries;

import android.content.Context;

import app.model.CountryCodes;

import com.google.gson.Gson;
import com.alsatix.doctime.models.ModelCountryCode;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class CountryRepository {
    public static final CountryRepository INSTANCE = new CountryRepository();

    /**
     * Each call reopens and reparses the asset; nothing is cached between calls.
     */
    public final ArrayList<ModelCountryCode> getCountries(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Gson gson = new Gson();
        String str = null;
        try {
            InputStream open = context.getAssets().open("countries.json");
            Intrinsics.checkNotNullExpressionValue(open, "context.assets.open(fileName)");
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            str = new String(bArr, Charsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        CountryCodes countryCodes = gson.fromJson(str, CountryCodes.class);
        ArrayList<ModelCountryCode> countries = countryCodes.getCountries();
        return countries == null ? new ArrayList<>() : countries;
    }
}
