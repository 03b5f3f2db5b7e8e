/*
 * Builds avatar image URLs and fetches avatar bitmaps for operators and the current website. The
 * URL builders return a URL that the caller loads itself. The fetch methods enqueue a call through
 * a lazily built AvatarApi and decode the response body into a Bitmap for an AvatarCallback.
 * Website variants need an active session, whose timestamp keys the request, while operator
 * variants use the current time instead.
 */
package im.crisp.client.internal.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.ResponseBody;

import im.crisp.client.internal.session.SessionManager;
import im.crisp.client.internal.error.CrispException;
import im.crisp.client.internal.error.RequestError;
import im.crisp.client.internal.error.SessionError;
import im.crisp.client.internal.model.SessionInfo;
import im.crisp.client.internal.appearance.SystemUtils;
import im.crisp.client.internal.network.NetworkUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class AvatarLoader {

    private static final String TAG = "CrispImageREST";
    private static final String BASE_URL = "https://image.crisp.chat/";

    /**
     * Computed once when the class loads, from 42 dp through SystemUtils.dpToPx and cast to int.
     * The same size goes into both built URLs and API calls.
     */
    private static final int avatarSize = (int) SystemUtils.dpToPx(42);
    private static AvatarApi api;

    @NonNull
    private static AvatarApi getApi() {
        // Built on the first fetch and reused afterwards, so avatar requests share one OkHttp
        // client and its connectivity interceptor.
        if (api == null) {
            api = new Retrofit.Builder()
                            .baseUrl(BASE_URL)
                            .client(NetworkUtils.createHttpClient())
                            .build()
                            .create(AvatarApi.class);
        }
        return api;
    }

    @Nullable
    public static URL getOperatorAvatarUrl(String userId) {

        URL url = null;
        try {
            // The current time in milliseconds follows the question mark, so calls a moment apart
            // give different URLs for the same user. A malformed URL prints its stack trace and
            // returns null.
            url = new URL(BASE_URL + "avatar/operator/" + userId + "/"
                    + avatarSize + "/?" + new Date().getTime());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return url;
    }

    @Nullable
    public static URL getWebsiteAvatarUrl() {
        SessionInfo sessionInfo = SessionManager.getInstance().getSession();
        // Without a session there is no timestamp to key the URL, so null is returned before the
        // website ID is resolved.
        if (sessionInfo == null) {
            return null;
        }

        URL url = null;
        try {
            url = new URL(BASE_URL + "avatar/website/" + NetworkUtils.getWebsiteId()
                    + "/" + avatarSize + "/?" + sessionInfo.getTimestamp());
        } catch (MalformedURLException | CrispException e) {
            e.printStackTrace();
        }
        return url;
    }

    public static void fetchWebsiteAvatar(final AvatarCallback callback) {

        SessionInfo sessionInfo = SessionManager.getInstance().getSession();
        // No request is sent without a session, and the error reaches the callback synchronously
        // on the calling thread.
        if (sessionInfo == null) {
            callback.onError(new SessionError("no_session"));
            return;
        }
        try {
            getApi().getWebsiteAvatar(NetworkUtils.getWebsiteId(), avatarSize, sessionInfo.getTimestamp()).enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            // decodeStream yields null for bytes that are not a decodable image,
                            // and that becomes a decoding_image RequestError.
                            Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
                            if (bitmap != null) {
                                callback.onLoaded(bitmap);
                            } else {
                                callback.onError(new RequestError("decoding_image"));
                            }
                        }
                    } else {
                        callback.onError(new RequestError(response.code()));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport failures arrive here, including the IOException the connectivity
                    // interceptor raises when offline.
                    callback.onError(new RequestError(t));
                }
            });
        } catch (CrispException e) {
            callback.onError(e);
        }
    }

    public static void fetchOperatorAvatar(final AvatarCallback callback, String userId) {

        getApi().getOperatorAvatar(userId, avatarSize, new Date().getTime()).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
                        if (bitmap != null) {
                            callback.onLoaded(bitmap);
                        } else {
                            callback.onError(new RequestError("decoding_image"));
                        }
                    }
                } else {
                    callback.onError(new RequestError(response.code()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onError(new RequestError(t));
            }
        });
    }

    public interface AvatarCallback {
        void onLoaded(Bitmap avatar);
        void onError(Throwable throwable);
    }
}
