/*
 * Declares Retrofit endpoints for a website's prelude, queried with a formatted current time, and
 * for its settings, queried with a numeric timestamp.
 */
package im.crisp.client.internal.settings;

import im.crisp.client.internal.data.Prelude;
import im.crisp.client.internal.model.WebsiteSettings;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Call;

public interface SettingsApi {

    @GET("{WEBSITE_ID}/prelude/")
    Call<Prelude> getPrelude(@Path("WEBSITE_ID") String websiteId,
                             @Query("") String now);

    @GET("{WEBSITE_ID}/")
    Call<WebsiteSettings> getSettings(@Path("WEBSITE_ID") String websiteId,
                                      @Query("") long timestamp);
}
