package app.network2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Static helpers that reduce the active network to an int code: 0 for none, 1 for Wi-Fi, 2 for
 * cellular.
 */
public final class NetworkUtils {
    // Returns the type of the active connection: 0 for none, 1 for Wi-Fi, 2 for cellular.
    public static int getConnectivityStatus(Context context) {
        int status = 0;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            Network activeNetwork = cm.getActiveNetwork();
            // If there are no capabilities, the result stays 0.
            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities != null) {
                // Wi-Fi is tested first, so a network that reports both transports counts as 1.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    status = 1;
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    // Any other transport, such as ethernet, leaves the status at 0.
                    status = 2;
                }
            }
        }
        return status;
    }

    // this will check if have a valid connection either wifi or mobile data, if so return the status
    public static int getConnectivityStatusString(Context context) {
        int connectionStatus = getConnectivityStatus(context);
        int policyStatus = 0;
        // Codes 1 and 2 pass through unchanged; any other value becomes 0.
        if (connectionStatus == 1) {
            policyStatus = 1;
        } else if (connectionStatus == 2) {
            policyStatus = 2;
        }
        return policyStatus;
    }

    /**
     * True only for Wi-Fi or cellular. Other transports give false.
     */
    public static boolean hasInternetConnection(Context context) {
        int status = NetworkUtils.getConnectivityStatusString(context);

        return status != 0;
    }

}
