package app.json2;

import app.model.config.BmiReferredRedirection;

import com.google.gson.Gson;

/**
 * Converts between a BmiReferredRedirection and its JSON text; a null input gives null in both
 * directions.
 */
public final class ReferredRedirectionJson {
    public final String fromBmiReferredRedirectionList(BmiReferredRedirection countryLangMap) {
        return countryLangMap != null ? new Gson().toJson(countryLangMap) : null;
    }

    public final BmiReferredRedirection toBmiReferredRedirectionList(String countryLangMapString) {
        return countryLangMapString != null
                ? new Gson().fromJson(countryLangMapString, BmiReferredRedirection.class)
                : null;
    }
}
