/*
 * Loads a website's settings in two requests: first a prelude that says whether the website is
 * enabled and where its settings live, then the settings themselves. loadSettingsForCurrentWebsite
 * resolves the website ID and starts the prelude request. A usable prelude passes its timestamp
 * and URL to fetchSettings, which stamps the ID and URL onto the parsed WebsiteSettings. Every
 * outcome ends in exactly one SettingsCallback call, and both requests share one lazily built,
 * Gson-backed SettingsApi.
 */
package im.crisp.client.internal.settings;

import android.util.Log;

import androidx.annotation.NonNull;

import im.crisp.client.internal.adapter.GsonHolder;
import im.crisp.client.internal.appearance.SystemUtils;
import im.crisp.client.internal.data.Prelude;
import im.crisp.client.internal.error.CrispException;
import im.crisp.client.internal.error.RequestError;
import im.crisp.client.internal.error.ResponseError;
import im.crisp.client.internal.error.SessionError;
import im.crisp.client.internal.model.WebsiteSettings;
import im.crisp.client.internal.network.NetworkUtils;

import java.net.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public final class SettingsLoader {

    private static final String TAG = "CrispSettingsREST";
    /**
     * Endpoint paths are relative to this base, so the prelude for website abc is requested under
     * client/website/abc/prelude/.
     */
    private static final String BASE_URL = "https://settings.crisp.chat/client/website/";

    private static SettingsApi api;

    public interface SettingsCallback {
        void onLoaded(@NonNull WebsiteSettings websiteSettings);
        void onError(@NonNull Throwable throwable);
    }

    @NonNull
    private static SettingsApi getApi() {
        // Built on first use and reused, with the compact Gson from GsonHolder parsing Prelude and
        // WebsiteSettings bodies.
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(NetworkUtils.createHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(GsonHolder.getCompactGson()))
                    .build()
                    .create(SettingsApi.class);
        }
        return api;
    }

    public static void loadSettingsForCurrentWebsite(@NonNull final SettingsCallback callback) {
        try {
            loadPrelude(NetworkUtils.getWebsiteId(), callback);
        } catch (CrispException e) {
            // An invalid website ID fails synchronously, before any request is enqueued.
            callback.onError(e);
        }
    }

    public static void loadWebsiteSettings(
            final String id,
            final long timestamp,
            final URL settingsUrl,
            @NonNull final SettingsCallback callback
    ) {
        // Public entry point that skips the prelude when the caller already holds the ID,
        // timestamp and settings URL.
        fetchSettings(id, timestamp, settingsUrl, callback);
    }

    private static void loadPrelude(@NonNull final String id, @NonNull final SettingsCallback callback) {
        Log.d(TAG, "Loading prelude.");
        final SettingsApi api = getApi();
        // The prelude is keyed by the formatted current time from SystemUtils.formatNow rather
        // than by a numeric timestamp.
        api.getPrelude(id, SystemUtils.formatNow()).enqueue(
                new Callback<Prelude>() {
                    @Override
                    public void onResponse(
                            Call<Prelude> call,
                            Response<Prelude> response
                    ) {
                        if (!response.isSuccessful()) {
                            // A non-2xx prelude response is reported with the same SessionError as
                            // a disabled website.
                            callback.onError(new SessionError("Socket disabled"));
                        } else {
                            Prelude prelude = response.body();
                            // Only a present, enabled prelude with a non-null URL moves on. Every
                            // other case falls through to the error below.
                            if (prelude != null && prelude.isEnabled()) {
                                final URL settingsUrl = prelude.getUrl();
                                if (settingsUrl != null) {
                                    SettingsLoader.loadWebsiteSettings(
                                            id, prelude.getTimestamp(), settingsUrl, callback
                                    );
                                    // Returning here stops the fall-through error from also
                                    // firing.
                                    return;
                                }
                            }
                            callback.onError(new SessionError("Socket disabled"));
                        }
                    }

                    @Override
                    public void onFailure(Call<Prelude> call, Throwable t) {
                        // Transport failures become a RequestError, including the offline
                        // IOException from the connectivity interceptor.
                        callback.onError(new RequestError(t));
                    }
                }
        );
    }

    private static void fetchSettings(
            String id,
            long timestamp,
            final URL settingsUrl,
            @NonNull final SettingsCallback callback
    ) {
        Log.d(TAG, "Loading settings.");
        final SettingsApi api = getApi();
        // The request path uses only the ID and timestamp. settingsUrl is not sent; it is only
        // attached to the result.
        api.getSettings(id, timestamp).enqueue(
                new Callback<WebsiteSettings>() {
                    @Override
                    public void onResponse(
                            Call<WebsiteSettings> call,
                            Response<WebsiteSettings> response
                    ) {
                        if (!response.isSuccessful()) {
                            // A non-2xx response is reported with the same ResponseError as a
                            // missing body.
                            callback.onError(new ResponseError("Empty response"));
                        } else {
                            final WebsiteSettings settings = response.body();
                            if (settings != null) {
                                // Stamped before delivery so the callback receives the website ID
                                // and prelude URL along with the parsed settings.
                                settings.setWebsiteId(id);
                                settings.setUrl(settingsUrl);
                                callback.onLoaded(settings);
                            } else {
                                callback.onError(new ResponseError("Empty response"));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WebsiteSettings> call, Throwable t) {
                        callback.onError(new RequestError(t));
                    }
                }
        );
    }
}
