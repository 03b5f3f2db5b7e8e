/*
 * Gates HTTP traffic on device connectivity, relays system network changes to registered
 * listeners, and normalizes the configured website ID. createHttpClient installs an interceptor
 * that calls isConnected, which reads ConnectivityManager through a passed or global context.
 * registerNetworkCallback installs one system callback whose events fan out to the synchronized
 * listener list; unregisterNetworkCallback removes it so it can be registered again. getWebsiteId
 * caches its parsed result and recomputes it only when the raw ID from Crisp changes.
 */
package im.crisp.client.internal.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import im.crisp.client.Crisp;
import im.crisp.client.internal.error.CrispException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;

public final class NetworkUtils {

    private static final String BASE_URL = "https://crisp.chat/";
    /**
     * Parsed ID returned by getWebsiteId. It is valid only while Crisp.getWebsiteId still equals
     * lastWebsiteId, the raw value it was parsed from.
     */
    private static String websiteId;
    private static String lastWebsiteId;
    /**
     * Guarded by the class lock through the synchronized add, remove and notify methods.
     */
    private static final ArrayList<NetworkListener> listeners = new ArrayList<>();
    /**
     * Non-null exactly while a callback is registered, so registration happens at most once until
     * it is unregistered.
     */
    private static ConnectivityManager.NetworkCallback networkCallback;

    public interface NetworkListener {
        void onAvailable();
        void onLost();
    }

    private static Response proceedIfConnected(Interceptor.Chain chain) throws IOException {
        if (isConnected()) {
            return chain.proceed(chain.request());
        } else {
            // Thrown from an OkHttp interceptor, this IOException fails the call and reaches a
            // Retrofit caller's onFailure.
            throw new IOException("No network connectivity");
        }
    }

    public static OkHttpClient createHttpClient() {
        // Requests fail fast when no network is available
        final Interceptor requestAllowed = NetworkUtils::proceedIfConnected;
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // As a network interceptor it runs each time a request is about to go to the network,
        // including follow-up requests for redirects.
        builder.addNetworkInterceptor(requestAllowed);
        return builder.build();
    }

    public static void notifyAvailable() {
        notifyListenersAvailable();
    }

    public static void notifyLost() {
        notifyListenersLost();
    }

    public static void unregisterNetworkCallback(final Context context) {
        if (networkCallback != null) {
            final ConnectivityManager connectivityManager =
                    (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.unregisterNetworkCallback(networkCallback);
            // Cleared so that a later registerNetworkCallback installs a fresh callback. With
            // nothing registered, the method does nothing.
            networkCallback = null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            // If no context is available, we fallback at least on this one
            context = Crisp.getContext();
        }
        if (context == null) {
            // no context available at all, we lack connectivity information
            return false;
        }

        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // On API 29 and later, the active network counts only if it has a cellular, Wi-Fi or
            // Ethernet transport. With no active network the capabilities are null, which gives
            // false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final Network activeNetwork = connectivityManager.getActiveNetwork();
                final NetworkCapabilities capabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork);

                return capabilities != null && (
                        capabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_ETHERNET));
            } else {
                final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                // Before API 29, a network that is still connecting already counts as available.
                return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            }
        } catch (SecurityException ignored) {
            // Without permission to read connectivity, assume no connectivity
        }
        return false;
    }

    public static void registerNetworkCallback(final Context context) {
        if (networkCallback == null) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull final Network network) {
                    NetworkUtils.notifyAvailable();
                }

                @Override
                public void onLost(@NonNull final Network network) {
                    NetworkUtils.notifyLost();
                }
            };
            final ConnectivityManager connectivityManager =
                    (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A default NetworkRequest is used, and each matching network's onAvailable and onLost
            // events are forwarded to the listeners.
            connectivityManager.registerNetworkCallback(
                    new NetworkRequest.Builder().build(), networkCallback);
        }
    }

    /**
     * Duplicates are rejected by equals, and the return value tells whether the listener was
     * added.
     */
    public static synchronized boolean addListener(final NetworkListener listener) {
        if (listeners.contains(listener)) {
            return false;
        } else {
            listeners.add(listener);
            return true;
        }
    }

    public static synchronized boolean removeListener(final NetworkListener listener) {
        if (!listeners.contains(listener)) {
            return false;
        } else {
            listeners.remove(listener);
            return true;
        }
    }

    /**
     * Listeners run in registration order on the calling thread while the class lock is held.
     */
    private static synchronized void notifyListenersAvailable() {
        for (final NetworkListener listener : listeners) {
            listener.onAvailable();
        }
    }

    private static synchronized void notifyListenersLost() {
        for (final NetworkListener listener : listeners) {
            listener.onLost();
        }
    }

    @NonNull
    public static String getWebsiteId() throws CrispException {
        final String currWebsiteId = Crisp.getWebsiteId();
        // Parses only when nothing is cached or the raw ID has changed; otherwise the cached value
        // comes back without parsing.
        if (websiteId == null || !currWebsiteId.equals(lastWebsiteId)) {
            try {
                final URL url = new URL(BASE_URL + currWebsiteId);
                // The multi-argument URI constructor percent-encodes characters that are illegal
                // in a path, so a raw ID of abc def comes back as abc%20def.
                final URL cUrl = new URI(url.getProtocol(), url.getHost(), url.getPath(), null).toURL();
                final String[] split = cUrl.getPath().split("/");
                // The last path segment wins. For abc, the path /abc splits into an empty string
                // and abc, giving abc. abc/ gives the same result because split drops trailing
                // empty strings, and x/abc also gives abc.
                websiteId = split[split.length - 1];
                lastWebsiteId = currWebsiteId;
            } catch (MalformedURLException | URISyntaxException e) {
                // The cache is left unchanged, so the next call retries the parse.
                throw new CrispException("Invalid WebsiteID", e);
            }
        }
        return websiteId;
    }

    public static boolean isConnected() {
        return isNetworkAvailable(null);
    }
}
